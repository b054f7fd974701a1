/*
 * The callbacks the home screen implements. Each receives a list already taken out of BaseBean,
 * and one failure callback serves every request.
 */
package com.caldedor.look.ui.fragment.home;

import com.ck.basemodel.base.BaseView;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.DramaTypeBean;

import java.util.List;

public interface IHomeView extends BaseView {
    /**
     * All four home requests share this callback, so the message alone does not say which request
     * failed.
     */
    void getFailure(String error);
    void getHomeBannerListSuccess(List<BannerBean> list);//首页banner
    void getRankDramaListSuccess(List<BannerBean> list);//排行榜
    void getDramaTypeListSuccess(List<DramaTypeBean> list);//分类
    void getDramaListSuccess(List<BannerBean> list);//短剧列表
}
