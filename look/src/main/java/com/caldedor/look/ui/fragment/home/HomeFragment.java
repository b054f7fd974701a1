/*
 * Builds the home screen, which has a banner, a ranking list, a row of drama types and a paged
 * three-column drama grid. initData asks the presenter for banners, rankings and types. The drama
 * list is requested only after the types arrive, and again on each type tap or load-more. The
 * presenter reports back through the success and failure callbacks, and these update the adapters
 * and the mPage counter they share. Every drama tap copies a BannerBean into a DramaBean, reports
 * the click through UserBiz and opens playback. A main-thread Handler also keeps a countdown to
 * the next full hour, and a native ad object is requested and passed to the grid adapter.
 */
package com.caldedor.look.ui.fragment.home;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.utils.DensityUtils;
import com.caldedor.look.BasicInformation;
import com.caldedor.look.R;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.DramaTypeBean;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentHomev3Binding;
import com.caldedor.look.myInterface.InterstitialAd;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity2;
import com.caldedor.look.ui.adapter.HomeBannerAdapter;
import com.caldedor.look.ui.adapter.HomeDramaListAdapter;
import com.caldedor.look.ui.adapter.HomeDramaRankAdapter;
import com.caldedor.look.ui.adapter.HomeDramaTypeAdapter;
import com.caldedor.look.ui.dialog.UpdataDialog;
import com.caldedor.look.utils.CommonUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment<FragmentHomev3Binding, IHomeView, HomePresenter> implements IHomeView {

    /**
     * Backing list for the drama grid; it is cleared on page 1 and appended to on later pages.
     */
    private final List<BannerBean> dramaList = new ArrayList<>();

    private static String TAG = HomeFragment.class.getSimpleName();
    /**
     * Page of the drama list last requested; it starts at 1.
     */
    private int mPage = 1;
    /**
     * Type filter sent with each list request; an empty string means all types.
     */
    private String mType = "";
    private HomeBannerAdapter homeBannerAdapter;
    private HomeDramaRankAdapter homeDramaRankAdapter;
    private HomeDramaTypeAdapter homeDramaTypeAdapter;
    private HomeDramaListAdapter homeDramaListAdapter;
    private ATNative mATNative;


    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_homev3;
    }

    /**
     * Starts three separate presenter requests. The drama list itself is not requested here but
     * once the type list arrives.
     */
    @Override
    public void initData() {
        //首页BANNER
        mPresenter.getHomeBannerList();
        //排行榜
        mPresenter.getRankDramaList();
        //分类
        mPresenter.getDramaTypeList();
    }



    @Override
    public void initView() {
        ImmersionBar
                .with(this)
                .titleBar(binding.idToolbar)
                .init();

        // Runs before setNativeAdHandler below, so mATNative is already built when it is handed to
        // the list adapter.
        requestNativeAd();
        /**
         * 是vip就隐藏 开通vip
         */


        if (UserBiz.getInstance().isVip()) {
            binding.idTvTopVip.setVisibility(View.GONE);
        }


        /**
         * 应用信息
         */
        for (int i = 0; i < BasicInformation.values().length; i++) {

            // The channel metadata is read again on every pass. When it is null, every pass is
            // skipped and the icon and name views keep what the layout gave them.
            String channel = CommonUtils.getMetaData(XgAppUtils.getContext(), "BUGLY_APP_CHANNEL");

            if (channel == null) {
                continue;
            }
            // The first BasicInformation entry whose channel matches supplies the app icon, drawn
            // with 8 dp rounded corners, and the app name; then the loop stops.
            if (channel.equals("" + BasicInformation.values()[i].getAppChannel())) {

                Glide.with(this).asBitmap()
                        .load(BasicInformation.values()[i].getAppIcon())
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(8)))
                        .into(binding.idIvDd);


                binding.idTvDd.setText(BasicInformation.values()[i].getAppName());
                break;
            }
        }


        homeDramaRankAdapter = new HomeDramaRankAdapter();
        binding.in.idRvDramaRank.setAdapter(homeDramaRankAdapter);

        homeDramaTypeAdapter = new HomeDramaTypeAdapter();
        binding.idRvDramaType.setAdapter(homeDramaTypeAdapter);

        homeDramaListAdapter = new HomeDramaListAdapter();
        homeDramaListAdapter.setItems(dramaList);
        binding.idRvDramaList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.idRvDramaList.setAdapter(homeDramaListAdapter);


        binding.idSrlRe.setRefreshFooter(new ClassicsFooter(mContext));

        homeDramaListAdapter.setNativeAdHandler(mATNative);

        // Starts the countdown loop. The handler reschedules itself, and onDestroyView removes it.
        handler.sendEmptyMessage(1);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so a VIP status gained elsewhere hides the button row when the
        // user comes back.
        if (UserBiz.getInstance().isVip()) {
            binding.idLlBtnLay.setVisibility(View.GONE);
        } else {
            binding.idLlBtnLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initClickListener() {
        binding.idTvStartVip.setOnClickListener(v -> {
            VipOpenActivity2.start(getContext());
        });
        binding.idTvDd.setOnClickListener(v -> {
        });



        binding.idTvTopVip.setOnClickListener(v -> {

            UserBiz.getInstance().sendUserData(
                    HomeFragment.this.getClass().getSimpleName(),
                    "1",
                    "首页右上角vip图标点击",
                    "");
            VipOpenActivity2.start(getContext());});

        binding.idSrlRe.setOnLoadMoreListener(refreshLayout -> {


            UserBiz.getInstance().sendUserData(
                    HomeFragment.this.getClass().getSimpleName(),
                    "1",
                    "首页上拉加载点击",
                    "");
            // The page is advanced before the request; getFailure rolls it back if this load
            // fails.
            mPage = mPage + 1;

            mPresenter.getDramaList(mType, mPage);
        });
        homeDramaTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            homeDramaTypeAdapter.setCurrentPosition(position);
            homeDramaTypeAdapter.notifyDataSetChanged();

            // A new type restarts paging at 1, so getDramaListSuccess replaces the old items
            // instead of appending.
            mPage = 1;

            // Position 0 is the 全部 entry inserted in getDramaTypeListSuccess. It maps to an empty
            // type, which means no filter.
            mType = position == 0 ? "" : adapter.getItem(position).getType_name();

            mPresenter.getDramaList(mType, mPage);

            UserBiz.getInstance().sendUserData(
                    HomeFragment.this.getClass().getSimpleName(),
                    "1",
                    "首页分类点击",
                    "type:"+mType);


        });

        homeDramaRankAdapter.setOnItemClickListener((adapter, view, position) -> {

            BannerBean item = adapter.getItem(position);
            // Copies each field of the clicked BannerBean into a DramaBean for playback, with
            // from_type turned into a string. The grid and banner handlers repeat the same
            // mapping, so a new field must be added in all three places.
            DramaBean dramaBean = new DramaBean();
            dramaBean.id = item.getId();
            dramaBean.title = item.getTitle();
            dramaBean.coverImage = item.getCoverImage();
            dramaBean.status = item.getStatus();
            dramaBean.total = item.getTotal();
            //已经上线几集
            dramaBean.index = item.getIndex();
            dramaBean.type = item.getType();
            dramaBean.desc = item.getDesc();
            dramaBean.scriptName = item.getScriptName();
            dramaBean.scriptAuthor = item.getScriptAuthor();
            dramaBean.createTime = item.getCreateTime();
            dramaBean.setFrom_type(item.getFrom_type() + "");
            UserBiz.getInstance().sendUserData(
                    HomeFragment.this.getClass().getSimpleName(),
                    "1",
                    "首页排行榜单点击",
                    "name:"+dramaBean.title+",id:"+dramaBean.id);
            XgAppUtils.startActivity(mContext, dramaBean);


        });
        homeDramaListAdapter.setOnItemClickListener((adapter, view, position) -> {


            BannerBean item = adapter.getItem(position);
            DramaBean dramaBean = new DramaBean();
            dramaBean.id = item.getId();
            dramaBean.title = item.getTitle();
            dramaBean.coverImage = item.getCoverImage();
            dramaBean.status = item.getStatus();
            dramaBean.total = item.getTotal();
            //已经上线几集
            dramaBean.index = item.getIndex();
            dramaBean.type = item.getType();
            dramaBean.desc = item.getDesc();
            dramaBean.scriptName = item.getScriptName();
            dramaBean.scriptAuthor = item.getScriptAuthor();
            dramaBean.createTime = item.getCreateTime();
            dramaBean.setFrom_type(item.getFrom_type() + "");

            UserBiz.getInstance().sendUserData(
                    HomeFragment.this.getClass().getSimpleName(),
                    "1",
                    "首页剧集点击",
                    "name:"+dramaBean.title+",id:"+dramaBean.id);
            XgAppUtils.startActivity(mContext, dramaBean);

        });
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void getFailure(String error) {
        showToast(error);
        // Only a failed load-more undoes the page increment and closes the footer as failed. Other
        // failures just show the toast.
        if (binding.idSrlRe.getState() == RefreshState.Loading) {
            mPage = mPage - 1;
            binding.idSrlRe.finishLoadMore(false);
        }
    }


    @Override
    public void getHomeBannerListSuccess(List<BannerBean> list) {

        // The banner adapter and its click listener are rebuilt each time banners arrive.
        homeBannerAdapter = new HomeBannerAdapter(list);
        binding.in.idBanner.setAdapter(homeBannerAdapter);
        homeBannerAdapter.setOnBannerListener((data, position) -> {
            DramaBean dramaBean = new DramaBean();
            dramaBean.id = data.getId();
            dramaBean.title = data.getTitle();
            dramaBean.coverImage = data.getCoverImage();
            dramaBean.status = data.getStatus();
            dramaBean.total = data.getTotal();
            //已经上线几集
            dramaBean.index = data.getIndex();
            dramaBean.type = data.getType();
            dramaBean.desc = data.getDesc();
            dramaBean.scriptName = data.getScriptName();
            dramaBean.scriptAuthor = data.getScriptAuthor();
            dramaBean.createTime = data.getCreateTime();
            dramaBean.setFrom_type(data.getFrom_type() + "");

            UserBiz.getInstance().sendUserData(
                    HomeFragment.this.getClass().getSimpleName(),
                    "1",
                    "首页banner点击",
                    "name:"+dramaBean.title+",id:"+dramaBean.id);
            XgAppUtils.startActivity(mContext, dramaBean);
        });
    }

    @Override
    public void getRankDramaListSuccess(List<BannerBean> list) {
        homeDramaRankAdapter.submitList(list);
    }

    @Override
    public void getDramaTypeListSuccess(List<DramaTypeBean> list) {
        // Inserts the 全部 entry at position 0, which the type click handler treats as no filter;
        // this changes the received list itself.
        list.add(0, new DramaTypeBean(0, "全部"));
        homeDramaTypeAdapter.submitList(list);

        // The first page of the drama list, with no type, is requested only after the types are
        // shown.
        mPresenter.getDramaList("",1);
    }



    private void requestNativeAd() {


        // Creates the ATNative once and reuses it on later calls.
        if (mATNative == null) {
            mATNative = new ATNative(mContext, "YOUR_PLACEMENT_ID", nativeNetworkListener);
        }
        Map<String, Object> localExtra = new HashMap<>();
        // Requested ad size in pixels, converted from 111 by 148 dp.
        localExtra.put("key_width", DensityUtils.dp2px(111));
        localExtra.put("key_height", DensityUtils.dp2px(148));
        localExtra.put("tt_image_height", 0);
        localExtra.put("gdtad_height", -2);
        mATNative.setLocalExtra(localExtra);
        mATNative.makeAdRequest();
        Log.i(TAG, "native ad start to load ad------------- ");
    }

    /**
     * Only logs load results; nothing here shows an ad.
     */
    ATNativeNetworkListener nativeNetworkListener = new ATNativeNetworkListener() {

        @Override
        public void onNativeAdLoaded() {
            Log.i(TAG, "native ad onNativeAdLoaded------------- ");
        }

        @Override
        public void onNativeAdLoadFail(AdError adError) {
            Log.e(TAG, "native ad onNativeAdLoadFail------------- "+ adError.getFullErrorInfo());
        }

    };

    @Override
    public void getDramaListSuccess(List<BannerBean> list) {

        // Copies the received items into a new list before they are appended.
        List<BannerBean> bannerBeans=new ArrayList<>();
        for (BannerBean data : list) {
            bannerBeans.add(data);
        }

        // Both finish calls run whichever action started the request, so neither the refresh
        // header nor the load-more footer is left spinning.
        binding.idSrlRe.finishRefresh();
        binding.idSrlRe.finishLoadMore();
        // Page 1 replaces the old items, and later pages append to them.
        if (mPage == 1) {
            dramaList.clear();
            homeDramaListAdapter.notifyDataSetChanged();
        }

        dramaList.addAll(bannerBeans);



        homeDramaListAdapter.notifyDataSetChanged();


    }



     /**
      * Each message recomputes the time left until the next full hour and shows it as minutes,
      * seconds and hundredths. At 10:47:12.345, for example, the gap is 767655 ms. That gives
      * 767655 / 60000 = 12 minutes, 47655 / 1000 = 47 seconds and 655 / 10 = 65 hundredths.
      */
     Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            //每小整点倒数计时
            Calendar now = Calendar.getInstance();
            Calendar nextHour = (Calendar) now.clone();
            nextHour.add(Calendar.HOUR_OF_DAY, 1);
            nextHour.set(Calendar.MINUTE, 0);
            nextHour.set(Calendar.SECOND, 0);
            nextHour.set(Calendar.MILLISECOND, 0);

            long timeDiff = nextHour.getTimeInMillis() - now.getTimeInMillis();
            long minutes = timeDiff / (1000 * 60);
            long second = (timeDiff % (1000 * 60)) / 1000;
            long Millisecond = (timeDiff % (1000 * 60))%1000/10;

            // Values below 10 get a leading zero so that each field shows two digits.
            if (minutes<10){
                binding.idTvTimeH.setText("0"+minutes);
            }else{
                binding.idTvTimeH.setText(String.valueOf(minutes));
            }

            if (second<10){
                binding.idTvTimeF.setText("0"+second);
            }else{
                binding.idTvTimeF.setText(String.valueOf(second));
            }

            if (Millisecond<10){
                binding.idTvTimeM.setText("0"+Millisecond);
            }else{
                binding.idTvTimeM.setText(String.valueOf(Millisecond));
            }

            // Reschedules itself every 100 ms, so the hundredths field changes about ten times a
            // second until onDestroyView clears the queue.
            handler.sendEmptyMessageDelayed(1,100);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing every pending message stops the loop from writing to a binding whose view is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }



    InterstitialAd interstitialAd;
    private UpdataDialog updataDialog;


}
