/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to one request and
 * returns an RxJava Observable of the server's BaseBean envelope. The envelope is typed with a
 * payload class where one is parsed and left raw where it is not. Form-encoded methods send their
 * @Field arguments as a URL-encoded body, @Body methods serialize a Map through the configured
 * converter, and @GET methods put their @Query arguments in the query string. DataManager calls
 * these methods and fills in some of their arguments.
 */
package com.caldedor.look.network;

import com.ck.basemodel.base.BaseBean;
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
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * A POST with no parameters, so it sends an empty request body.
     */
    @POST("/api/v1/drama/banner/list")
    Observable<BaseBean<List<BannerBean>>> getBannerList();

    @FormUrlEncoded
    @POST("/api/v2/app_config")
    Observable<BaseBean<AppConfigBean>> getAppConfigInfo(@Field("uid") String uid);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * the slash-prefixed paths resolve from the host root; the two agree only when the base URL
     * has no path segment.
     */
    @POST("api/v1/drama/rank/list")
    Observable<BaseBean<List<BannerBean>>> getRankList();

    @GET("/api/v1/drama/type")
    Observable<BaseBean<List<DramaTypeBean>>> getDramaTypeList();//剧分类

    /**
     * Shares its endpoint with getSearchDramaList: this one sends type and parses BannerBean
     * items, while the search sends key and parses DramaBean items.
     */
    @FormUrlEncoded
    @POST("/api/v1/drama/list")
    Observable<BaseBean<List<BannerBean>>> getDramaList(@Field("type") String type, @Field("page") int page);


    @POST("/api/v1/drama/pop")
    Observable<BaseBean<List<BannerBean>>> getDramaPop();//弹窗推荐

    /**
     * Raw BaseBean: the response data is not bound to a payload type, so callers get only the
     * envelope fields.
     */
    @FormUrlEncoded
    @POST("/api/v1/q_sub")
    Observable<BaseBean> gerSub(@Field("user_id") String userId);//是否订阅


    @FormUrlEncoded
    @POST("/api/v1/drama/likeView")
    Observable<BaseBean> getlikeView(@Field("user_id") String userId, @Field("drama_id") long drama_id, @Field("episode") int episode);//喜欢剧
    @GET("/api/v2/init")
    Observable<BaseBean<AppInitBean>> getCommonInit();


    @GET("/api/v2/user/me")
    Observable<BaseBean<UserMesBean>> getMe();

    @FormUrlEncoded
    @POST("/api/v1/drama/vipDrama")
    Observable<BaseBean<List<DramaBean>>> getVipDramaList(@Field("type") String type, @Field("page") int page);


    @FormUrlEncoded
    @POST("/api/v1/drama/getUserView")
    Observable<BaseBean<List<DramaBean>>> getUserView(@Field("user_id") String userId);//用户看剧记录

    /**
     * The Map becomes the whole request body, and the reply data stays an untyped JsonObject.
     */
    @POST("/api/v2/buy_vip")
    Observable<BaseBean<JsonObject>> buyVip(@Body Map map);

    //查找
    @FormUrlEncoded
    @POST("/api/v1/drama/list")
    Observable<BaseBean<List<DramaBean>>> getSearchDramaList(@Field("key") String key, @Field("page") int page);


    @FormUrlEncoded
    @POST("/api/v1/drama/addUserView")
    Observable<BaseBean> addUserView(@Field("user_id") String userId,
                                     @Field("drama_id") long dramaId,
                                     @Field("episode") int episode);


    //剧详情
    @FormUrlEncoded
    @POST("/api/v1/drama/dramaInfo")
    Observable<BaseBean<DramaInfo>> getDramaInfo(@Field("user_id") String userId,
                                                 @Field("drama_id") long dramaId,
                                                 @Field("episode") int episode);

    @POST("/api/v1/user/experience")
    Observable<BaseBean<AdExperienceBean>> getExperience(@Body Map map);

    /**
     * is_bazaar is a string flag; DataManager sets it to 0 or 1.
     */
    @FormUrlEncoded
    @POST("/api/v1/vip_list")
    Observable<BaseBean<List<PriceTxtBean>>> getPriceTxt(@Field("is_bazaar") String isBazaar, @Field("uid") String userId);//获取会员列表

    @POST("/api/v2/url_carousel")
    Observable<BaseBean<String>> getFloatingIcon();


    @FormUrlEncoded
    @POST
    Observable<BaseBean> active_reg(@Url String url, @Field("type") int id);

    /**
     * The id is substituted into {id}, so getUser(7) requests /api/v1/user/7.
     */
    @GET("/api/v1/user/{id}")
    Observable<BaseBean<UserMesBean>> getUser(@Path("id") int id);


    @POST("/api/v1/ads")
    Observable<BaseBean> ads();

    /**
     * ditch is filled by DataManager from the app channel, not by the callers of sendDataInfo.
     */
    @POST("/api/v1/statistics")
    @FormUrlEncoded
    Observable<BaseBean> sendDataInfo(@Field("unique_id") String unique_id,
                                      @Field("pagename") String pagename,
                                      @Field("event_name") String event_name,
                                      @Field("type") String type,
                                      @Field("ditch") String ditch,
                                      @Field("event_content") String event_content);
    //订阅记录
    @FormUrlEncoded
    @POST("/api/v2/sub_order")
    Observable<BaseBean<List<SubOrderBean>>> sub_order(@Field("uid") String uid);

    //订单查询
    @FormUrlEncoded
    @POST("/api/v2/find_order")
    Observable<BaseBean<FindOrderBean>> find_order(@Field("order_no") String order_no);


    @FormUrlEncoded
    @POST("/api/v1/order_refund_submit")
    Observable<BaseBean> order_refund_submit(@Field("user_id") String user_id);

    /**
     * unlockDrama and getUnlock both send a caller-built Map as the body; only getUnlock parses an
     * UnlockBean.
     */
    @POST("/api/v1/drama/unlock")
    Observable<BaseBean> unlockDrama(@Body Map map);

    @POST("/api/v1/drama/get_unlock")
    Observable<BaseBean<UnlockBean>>  getUnlock(@Body Map map);


    //-----------聊天/红果--------------------

    @GET("/api/v1/ai_list")
    Observable<BaseBean<List<AiChatBean>>> ai_list();

    //红果下发

    @GET("/api/v1/get_ai_first")
    Observable<BaseBean<List<RedGroupBean>>> get_ai_first(@Query("page") int page, @Query("ai_id") int add_id);

    /**
     * Unlike ai_list, this is a POST and sends an empty body.
     */
    @POST("/api/v1/get_ai_all")
    Observable<BaseBean<List<AiChatBean>>>  get_ai_list();

    @FormUrlEncoded
    @POST("/api/v1/add_ai")
    Observable<BaseBean<Object>> add_ai(@Field("ai_id") int ai);//添加用户为好友

    /**
     * Sends the id as a query parameter on a GET, while add_ai posts it as a form field.
     */
    @GET("/api/v1/del_ai")
    Observable<BaseBean<Object>> del_ai(@Query("ai_id") int ai);//删除用户

    /**
     * ai_id is a String here while the other AI calls take an int; either way it goes out as text.
     */
    @FormUrlEncoded
    @POST("/api/v1/get_ai_desc")
    Observable<BaseBean<AiChatBean>> get_ai_desc(@Field("ai_id") String ai);//获取聊天界面信息

    /**
     * Both values go in a form body, so the content is URL-encoded and may hold any text.
     */
    @FormUrlEncoded
    @POST("/api/v1/ai_ser_send")
    Observable<BaseBean<AiUserSendBean>> ai_user_send(@Field("ai_id") int ai_id, @Field("content") String content);//发送消息

    @GET("/api/v1/list_red_share")
    Observable<BaseBean<List<RedGroupBean>>> list_red_share();

    /**
     * share_id goes in the query string; unlock_red_share below posts the same id as a form field
     * and parses a DramaRedBean.
     */
    @GET("/api/v1/first_red_share")
    Observable<BaseBean<NovelBean>> first_red_share(@Query("share_id") int share_id);

    @FormUrlEncoded
    @POST("/api/v1/unlock_red_share")
    Observable<BaseBean<DramaRedBean>> unlock_red_share(@Field("share_id") int share_id);

    @FormUrlEncoded
    @POST("/api/v1/user_ai_unlock")
    Observable<BaseBean<Object>> user_ai_unlock(@Field("ai_id") int ai_id);

    //GPT生成故事
    @GET("/api/v1/gpt_write")
    Observable<BaseBean<GtpAnswerBean>> gpt_write(@Query("question") String question, @Query("task_id") String task_id, @Query("token") String token);
}
