/*
 * Plays one drama in the drama SDK's detail widget and locks episodes past a free count until the
 * user pays or watches a reward ad. start() passes the drama id and episode index; initView reads
 * them, requests the drama if the SDK has started (otherwise dpInit does it later), and fetches
 * already-unlocked episodes for non-VIP users. The request callback fills the header and init()
 * builds the widget once and places its fragment. The widget listener checks mUnlockIndexMap and
 * mHasUnlockIndexMap to block episodes, runs the pay-then-ad popups, and records ad unlocks
 * locally and on the server; onPause reports the current episode.
 */
package com.caldedor.look.ui.activity.detail;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.beanc.AdExperienceBean;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityDramaDetailBinding;
import com.caldedor.look.media.DPInitEvent;
import com.caldedor.look.myInterface.SimpleAdInterface;
import com.caldedor.look.ui.dialog.ADUnlockGatherPayPopupView;
import com.caldedor.look.ui.dialog.DetailGatherPopupView;
import com.caldedor.look.ui.dialog.UnlockGatherPayPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The view half of the detail screen's presenter pair: the presenter's callbacks land in the
 * IDramaDetailView methods below, which update the unlock list and price text.
 */
public class DramaDetailActivity extends BaseActivity<ActivityDramaDetailBinding, IDramaDetailView, DramaDetailPresenter> implements IDramaDetailView {

    /**
     * Built only by initWidget, and only once a drama has loaded; stays null if the request fails.
     */
    private IDPWidget dpWidget = null;
    private DPDrama drama = null;
    /**
     * Set by init() so the fragment is added once, even though requestDrama can run from both
     * initView and dpInit.
     */
    private boolean isInited = false;

    // number of free episodes, and the episodes already unlocked
    private int mUnlockIndexMap = 3;
    /**
     * Only ever appended to, by getUnlockList and handleUnlock, so it may hold repeats; contains()
     * in isNeedBlock is unaffected by them.
     */
    private final List<Integer> mHasUnlockIndexMap = new ArrayList<>();

    /**
     * A 1-based episode number; every place that reads it from an intent turns 0 into 1.
     */
    private int currentIndex = 1;
    private long dramaId = 0;

    /**
     * Defaults kept until getPriceTxt replaces both with the first server entry.
     */
    private String price = "0.01元";
    private String priceName = "1小时SVIP试用";

    /**
     * The new-task flag lets callers without an activity context, such as a service or application
     * context, start this screen.
     */
    public static void start(Context context, DPDrama drama) {
        Intent intent = new Intent(context, DramaDetailActivity.class);
        intent.putExtra("id", drama.id);
        intent.putExtra("key_switch_index", drama.index);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected DramaDetailPresenter createPresenter() {
        return new DramaDetailPresenter();
    }

    @Override
    public void initParams() {
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A stored 0 counts as "not set", so the default of 3 free episodes stays.
        if(KVUtils.get().getInt("UnlockIndexMap", 0)!=0){
            mUnlockIndexMap = KVUtils.get().getInt("UnlockIndexMap", 0);
        }
    }

    /**
     * Returns early when the intent asks for the episode already showing. Otherwise, for example
     * with currentIndex 2 and an extra of 0, currentIndex becomes 1 and the widget jumps there. If
     * the widget is not built yet, the new index is still used because initWidget reads
     * currentIndex.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            int index = intent.getIntExtra("key_switch_index", 1);
            if(index==currentIndex){
                return;
            }else {
                currentIndex = index==0 ? 1: index;
            }

            if (dpWidget!=null){
                dpWidget.setCurrentDramaIndex(currentIndex);
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_drama_detail;
    }

    @Override
    public void initView() {


        if(getIntent()!=null){
            dramaId = getIntent().getLongExtra("id", 0);
            currentIndex = getIntent().getIntExtra("key_switch_index",1);
            currentIndex = currentIndex==0 ? 1 : currentIndex;
        }
        // If the SDK is not started yet, loading waits for the DPInitEvent handled in dpInit.
        if (DPSdk.isStartSuccess()) {
            requestDrama();
        }
        // VIP users never hit a block in isNeedBlock, so their unlock list is not fetched.
        if(!UserBiz.getInstance().isVip()){
            getUnlock();
        }
    }

    /**
     * Needs a logged-in user; without one nothing is fetched and only the free episodes and this
     * session's ad unlocks play.
     */
    private void getUnlock() {
        UserMesBean userMesBean = UserBiz.getInstance().getUserMes();
        if (userMesBean != null) {
            Map<String,Object> map = new HashMap<>();
            map.put("user_id",userMesBean.getId());
            map.put("drama_id",dramaId);

            mPresenter.getUnlock(map);
        }
    }

    /**
     * Asynchronous: the drama, header and widget are set up only in onSuccess.
     */
    private void requestDrama() {
        if (DPSdk.factory() == null) {
            return;
        }

        List<Long> ids = new ArrayList<>();
        ids.add(dramaId);
        DPSdk.factory().requestDrama(ids, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int code, String msg) {
                Log.e("LOATAG", "requestDrama.onError: "+msg );
            }

            @Override
            public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extraInfo) {
                Log.e("LOATAG", "onSuccess: " + dramas.toString());
                if (!dramas.isEmpty()) {
                    drama = dramas.get(0);
                    // The drama's index is overwritten so the header and widget start at the
                    // requested episode.
                    drama.index = currentIndex;
                    setDetailContent();
                }
                if (currentIndex==0){
                    currentIndex = 1;
                }
                init();
            }
        });

    }

    /**
     * A status of 0 picks the finished label, anything else the ongoing one. For a drama titled X
     * with 20 episodes the header reads 《X》, the label, then 共20集, and the second line shows the
     * current episode number.
     */
    private void setDetailContent() {
        if (drama != null) {
            String status;
            if (drama.status == 0) {
                status = "已完结";
            } else {
                status = "连载中";
            }
            String title = "《" + drama.title + "》" + status + "共" + drama.total + "集";
            binding.tvIndex.setText(title);
            binding.tvDramaMes.setText("第" + drama.index + "集");
        }
    }

    private void init() {
        if (isInited) {
            return;
        }

        // Committing a fragment transaction while the activity is finishing would fail, so setup
        // stops here.
        if (isFinishing()) {
            return;
        }

        initWidget();

        // put the widget's fragment into the container
        if (dpWidget != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, dpWidget.getFragment()).commit();
        }
        isInited = true;
    }

    private void initWidget() {
        if (drama != null) {
            DPDramaDetailConfig config = DPDramaDetailConfig.obtain("specific")
                    .hideMore(true) // hide the more button
                    .bottomOffset(5)
                    .hideLeftTopTips(true, null)
                    .listener(new IDPDramaListener() {
                        @Override
                        public void onDPPageChange(int position, Map<String, Object> extraInfo) {
                            super.onDPPageChange(position, extraInfo);
                            if(extraInfo!=null){
                                binding.tvDramaMes.setText("第"+extraInfo.get("index")+"集");
                                binding.tvTitle.setText(extraInfo.get("title").toString());
                                currentIndex = (int) extraInfo.get("index");
                                UserBiz.getInstance().ig("DramaDetailActivity","2","防抖音页面页面改变",""+ GsonUtils.toJson(extraInfo));
                            }

                        }

                        @Override
                        public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extraInfo) {
                            Log.e("LOATAG", "isNeedBlock: " );
                            if (DramaDetailActivity.this.drama == null) {
                                return false;
                            }
                            if(UserBiz.getInstance().isVip()){//vip
                                return false;
                            }
                            return index>mUnlockIndexMap&&!mHasUnlockIndexMap.contains(index);
                        }

                        @Override
                        public void showAdIfNeeded(DPDrama  drama, Callback callback, Map<String, Object> extraInfo) {
                            super.showAdIfNeeded(drama, callback, extraInfo);

                            if (DramaDetailActivity.this.drama == null) {
                                return;
                            }
                            if(extraInfo==null){
                                return;
                            }
                            int index = (int)extraInfo.get("index");

                            // Built here but shown only from the pay popup's onDismiss; neither
                            // popup closes on an outside tap.
                            BasePopupView adUnlockPopup = new XPopup.Builder(DramaDetailActivity.this) .dismissOnTouchOutside(false).asCustom(new ADUnlockGatherPayPopupView(DramaDetailActivity.this, new SimpleAdInterface() {
                                @Override
                                public void onAdClose(boolean isComplete, AdExperienceBean adExperienceBean) {
                                    super.onAdClose(isComplete, adExperienceBean);
                                    if(isComplete){
                                        handleUnlock(index);
                                        if(callback!=null){
                                            callback.onDramaRewardArrived();
                                        }
                                    }
                                }
                            }));
                            BasePopupView payPopup = new XPopup.Builder(DramaDetailActivity.this)
                                    .dismissOnTouchOutside(false)
                                    .setPopupCallback(new SimpleCallback(){
                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            super.onDismiss(popupView);
                                            // Checked after dismissal so that a purchase which
                                            // made the user VIP skips the ad.
                                            if(!UserBiz.getInstance().isVip()){
                                                adUnlockPopup.show();
                                            }
                                        }
                                    })
                                    .asCustom(new UnlockGatherPayPopupView(DramaDetailActivity.this));
                            payPopup.show();
                        }

                    });
            // Starts the widget at currentIndex, which may have changed since start() through
            // onNewIntent.
            dpWidget = DPSdk.factory().createDramaDetail(DPWidgetDramaDetailParams.obtain().id(drama.id).index(currentIndex).detailConfig(config));
        }
    }

    @Override
    public void initData() {
        mPresenter.getPriceTxt();
        mPresenter.getFloatingIcon();
    }

    @Override
    public void initEvent() {
        binding.ivBack.setOnClickListener(view->{
            finish();
        });

        binding.llSelectNum.setOnClickListener(view->{
            // The picker gets the live unlock list, not a copy, plus the drama, which is still
            // null if the request has not finished.
            BasePopupView popupView = new XPopup.Builder(DramaDetailActivity.this).asCustom(new DetailGatherPopupView(DramaDetailActivity.this, drama, currentIndex, mHasUnlockIndexMap));
            popupView.show();
        });
    }

    /**
     * Covers the SDK finishing start-up after initView; the isInited guard in init() stops a
     * second fragment.
     */
    @Subscribe
    public void dpInit(DPInitEvent initEvent) {
        if (initEvent.isSuccess()) {
            requestDrama();
        }
    }

    @Override
    public void getPriceTxt(List<PriceTxtBean> list) {
        if (list.size()>0){
            PriceTxtBean priceTxtBean = list.get(0);
            price = priceTxtBean.getPrice();
            priceName = priceTxtBean.getName();
        }
    }

    @Override
    public void addUserView(BaseBean baseBean) {

    }

    @Override
    public void getUnlockList(List<Integer> episodes) {
        if (episodes!=null){
            // New episodes are appended, so local ad unlocks made before the fetch returns are
            // kept.
            mHasUnlockIndexMap.addAll(episodes);
        }
    }

    @Override
    public void getFloatingIcon(String icon) {}

    @Override
    public void getFailure(String msg) {

    }

    @Override
    protected void onPause() {
        // Every pause reports the current episode, so leaving the screen records progress.
        super.onPause();

        UserMesBean userMesBean = UserBiz.getInstance().getUserMes();
        if (userMesBean!=null){
            mPresenter.addUserView(userMesBean.getId(),dramaId,currentIndex);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK widget before this subscriber unregisters from EventBus.
        if (dpWidget != null) {
            dpWidget.destroy();
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * Unlocks AD_UNLOCK_NUM episodes starting at index; if the constant were 2 and index 5,
     * episodes 5 and 6 unlock. The local list changes even without a logged-in user, but only a
     * logged-in user's unlock is sent to the server.
     */
    private void handleUnlock(int index) {
        List<Integer> unlockList = new ArrayList<>();
        for (int i = index; i < (AppConfig.AD_UNLOCK_NUM+index); i++) {
            mHasUnlockIndexMap.add(i);
            unlockList.add(i);
        }
        UserMesBean userMesBean = UserBiz.getInstance().getUserMes();
        if (userMesBean!=null){
            Map<String,Object> map = new HashMap<>();
            map.put("user_id",userMesBean.getId());
            map.put("drama_id",dramaId);
            map.put("episodes",unlockList);
            mPresenter.unlock(map);
        }
    }
}
