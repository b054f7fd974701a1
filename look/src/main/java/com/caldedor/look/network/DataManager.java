/*
 * Gives the rest of the app one object for its network calls by forwarding each method to the
 * ApiService it is built with. Most methods pass their arguments straight through. Others first
 * fill in values the caller does not supply: the user id and token from UserBiz, the channel from
 * CommonUtils, a price flag from XgAppUtils, or a URL from string resources. These values are read
 * when the method is called, so each returned Observable carries the values current at that
 * moment.
 */
package com.caldedor.look.network;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.R;
import com.caldedor.look.bean.AiChatBean;
import com.caldedor.look.bean.AiUserSendBean;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.DramaRedBean;
import com.caldedor.look.bean.DramaTypeBean;
import com.caldedor.look.bean.GtpAnswerBean;
import com.caldedor.look.bean.NovelBean;
import com.caldedor.look.bean.RedGroupBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.beanc.AdExperienceBean;
import com.caldedor.look.beanc.AppInitBean;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.beanc.DramaInfo;
import com.caldedor.look.beanc.FindOrderBean;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.beanc.SubOrderBean;
import com.caldedor.look.beanc.UnlockBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.utils.CommonUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataManager {
    /**
     * Set once by the constructor; every method delegates to it.
     */
    private final ApiService apiService;

    public DataManager(ApiService apiService) {
        this.apiService = apiService;

    }

    public Observable<BaseBean<List<BannerBean>>> getBannerList() {
        return apiService.getBannerList();
    }

    public Observable<BaseBean<List<BannerBean>>> getRankList() {
        return apiService.getRankList();
    }


    public Observable<BaseBean<List<DramaTypeBean>>> getDramaTypeList() {
        return apiService.getDramaTypeList();
    }

    public Observable<BaseBean<List<BannerBean>>> getDramaList(String type, int page) {
        return apiService.getDramaList(type, page);
    }

    public Observable<BaseBean<List<BannerBean>>> getDramaPop() {
        return apiService.getDramaPop();
    }

    /**
     * The uid is read from UserBiz now, not at subscribe time, so an Observable built before login
     * still sends the earlier uid; Retrofit leaves out a form field whose value is null.
     */
    public Observable<BaseBean> gerSub() {
        String userId = UserBiz.getInstance().getUid();
        return apiService.gerSub(userId);
    }

    public Observable<BaseBean> getlikeView(long dramaId, int episode) {
        String userId = UserBiz.getInstance().getUid();
        return apiService.getlikeView(userId, dramaId, episode);
    }

    public Observable<BaseBean<UserMesBean>> getMe() {
        return apiService.getMe();
    }


    public Observable<BaseBean<AppInitBean>> getCommonInit() {
        return apiService.getCommonInit();
    }

    public Observable<BaseBean<List<DramaBean>>> getVipDramaList(String type, int page) {
        return apiService.getVipDramaList(type, page);
    }

    /**
     * Unlike gerSub or getDramaInfo, this method takes the user id from the caller instead of
     * UserBiz.
     */
    public Observable<BaseBean<List<DramaBean>>> getUserView(String userId) {
        return apiService.getUserView(userId);
    }

    /**
     * Takes a HashMap while ApiService accepts any Map; the map is forwarded unchanged as the
     * request body.
     */
    public Observable<BaseBean<JsonObject>> buyVip(HashMap psram) {
        return apiService.buyVip(psram);
    }


    public Observable<BaseBean<List<DramaBean>>> getSearchDramaList(String key, int page) {
        return apiService.getSearchDramaList(key, page);
    }

    /**
     * The caller supplies userId here too, so it may differ from the uid that UserBiz holds.
     */
    public Observable<BaseBean> addUserView(String userId, long dramaId, int episode) {
        return apiService.addUserView(userId, dramaId, episode);
    }

    /**
     * Example: getDramaInfo(12, 3) sends the current uid with drama_id 12 and episode 3.
     */
    public Observable<BaseBean<DramaInfo>> getDramaInfo(long dramaId, int episode) {
        String userId = UserBiz.getInstance().getUid();
        return apiService.getDramaInfo(userId, dramaId, episode);
    }

    public Observable<BaseBean<AdExperienceBean>> getExperience(HashMap psram) {
        return apiService.getExperience(psram);
    }


    public Observable<BaseBean<List<PriceTxtBean>>> getPriceTxt() {
        // Example: when getPriceType() returns true the request sends is_bazaar=0, otherwise
        // is_bazaar=1.
        String isBazaar = XgAppUtils.getPriceType() ? "0" : "1";
        String userId = UserBiz.getInstance().getUid();
        return apiService.getPriceTxt(isBazaar, userId);
    }

    public Observable<BaseBean<String>> getFloatingIcon() {
        return apiService.getFloatingIcon();
    }

    public Observable<BaseBean<UserMesBean>> getUser(int id) {
        return apiService.getUser(id);
    }


    public Observable<BaseBean> ads() {
        return apiService.ads();
    }

    /**
     * Callers give five values; the sixth, ditch, is looked up from the app channel on each call.
     */
    public Observable<BaseBean> sendDataInfo(String unique_id,
                                             String pagename,
                                             String event_name,
                                             String type,
                                             String event_content) {
        String ditch = CommonUtils.getChannel();
        return apiService.sendDataInfo(unique_id, pagename, event_name, type, ditch, event_content);
    }

    public Observable<BaseBean<List<SubOrderBean>>> sub_order() {
        String uid = UserBiz.getInstance().getUid();
        return apiService.sub_order(uid);
    }

    public Observable<BaseBean<AppConfigBean>> getAppConfigInfo(String uid) {
        return apiService.getAppConfigInfo(uid);
    }

    public Observable<BaseBean> order_refund_submit() {
        String userId = UserBiz.getInstance().getUid();
        return apiService.order_refund_submit(userId);
    }


    /*登陆/激活/userId更新*/
    public Observable<BaseBean> active_reg(int id) {
        // The target comes from the active_reg_url string resource through @Url, so changing that
        // resource redirects the request without touching ApiService.
        return apiService.active_reg(XgAppUtils.getContext().getString(R.string.active_reg_url), id);
    }

    /*订单查询*/
    public Observable<BaseBean<FindOrderBean>> find_order(String order_no) {
        return apiService.find_order(order_no);
    }

    /**
     * The map is forwarded as the body unchanged; callers define its keys.
     */
    public Observable<BaseBean> unlockDrama(Map map){
        return apiService.unlockDrama(map);
    }

    public Observable<BaseBean<UnlockBean>> getUnlock(Map map){
        return apiService.getUnlock(map);
    }

    //--------------聊天/红果--------------
    public Observable<BaseBean<List<AiChatBean>>> ai_list(){
        return apiService.ai_list();
    }

    /*获取添加人*/
    public Observable<BaseBean<List<RedGroupBean>>> get_ai_first(int page,int ai_id){
        // Forwards page and ai_id in that order; ApiService sends them as the page and ai_id query
        // parameters.
        return apiService.get_ai_first(page,ai_id);//获取添加人的信息
    }

    /*获取聊天界面用户信息*/
    public Observable<BaseBean<List<AiChatBean>>> get_ai_list(){
        return apiService.get_ai_list();
    }

    public Observable<BaseBean<Object>> add_ai(int ai_id){
        return apiService.add_ai(ai_id);
    }

    public Observable<BaseBean<AiChatBean>> get_ai_desc(String ai_id){
        return apiService.get_ai_desc(ai_id);
    }

    public Observable<BaseBean<AiUserSendBean>> ai_user_send(int ai_id,String content){
        return apiService.ai_user_send(ai_id,content);//返回消息
    }


    /*获取红果信息*/
    public Observable<BaseBean<List<RedGroupBean>>> list_red_share(){
        return apiService.list_red_share();
    }

    public Observable<BaseBean<NovelBean>> first_red_share(int share_id){
        return apiService.first_red_share(share_id);//首次解锁
    }

    /**
     * first_red_share fetches with a GET and a query id, while this method posts the same id as a
     * form field.
     */
    public Observable<BaseBean<DramaRedBean>> unlock_red_share(int share_id){
        return apiService.unlock_red_share(share_id);//次次解锁
    }

    public Observable<BaseBean<Object>> user_ai_unlock(int ai_id){
        return apiService.user_ai_unlock(ai_id);//用户手动退出聊天
    }

    public Observable<BaseBean<GtpAnswerBean>> gpt_write(String question,String task_id){
        // The token is read from UserBiz on each call and sent as a query parameter next to the
        // question and task id.
        String token = UserBiz.getInstance().getToken();
        return apiService.gpt_write(question,task_id,token);
    }
    /**
     * Sends the id as a query parameter on a GET, while add_ai posts it in a form body.
     */
    public Observable<BaseBean<Object>> del_ai(int ai_id){
        return apiService.del_ai(ai_id);//删除
    }


}
