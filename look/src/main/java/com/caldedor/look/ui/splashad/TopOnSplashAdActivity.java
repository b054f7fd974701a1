/*
 * Shows a splash ad at launch and then moves on to MainActivity at most once. onCreate sends a
 * launch statistics event and sets up the ad with the container size. It then either shows a
 * cached ad or starts a load. The ATSplashExListener callbacks show the ad, send statistics events
 * that share one trace id, or continue to the main screen. inForeBackground holds back an ad that
 * loads while the activity is paused. needJump delays a jump requested while paused until the next
 * onResume.
 */
package com.caldedor.look.ui.splashad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.caldedor.look.R;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.myInterface.SnowFlake;
import com.caldedor.look.myInterface.StatisticsHelper;
import com.caldedor.look.ui.activity.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

public class TopOnSplashAdActivity extends AppCompatActivity implements ATSplashExListener, CancelAdapt{
    private static final String TAG = "TopOnSplashAdActivity";
    ATSplashAd splashAd;

    /**
     * Main-looper handler, used only for the short delayed show of a cached ad.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    FrameLayout container;

    //预防启动页多次调用
    boolean hasHandleJump = false;
    /**
     * False before the first onResume and while paused. A jump request in that state only sets it
     * to true, and onResume then performs the jump.
     */
    boolean needJump;
    //是否处于前台
    boolean inForeBackground;
    /**
     * Set when an ad finishes loading while the activity is in the background; onResume clears it
     * and shows the ad if it is still ready.
     */
    boolean needShowSplashAd;

    /**
     * One trace id shared by all statistics events of this launch, so they can be joined.
     */
    private String snowFlakeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topon_splash_ad);
        final String PLACEMENT_ID = AppConfig.kaipingID;

        container = findViewById(R.id.splash_ad_container);
        // The layout params are read before layout, so the values are whatever the XML declares,
        // e.g. -1 for match_parent.
        ViewGroup.LayoutParams params = container.getLayoutParams();

        // Runs before the ad is created so the trace id exists for every later event.
        triggerAd();


        // 5000 is the load timeout handed to the SDK, in milliseconds; this activity is also the
        // listener for all ad callbacks.
        splashAd = new ATSplashAd(this, PLACEMENT_ID, this, 5000, "");
        //容器的宽高，加载广告时传入
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("key_width", params.width);
        localMap.put("key_height", params.height);
        splashAd.setLocalExtra(localMap);

        // These source-level callbacks only log bidding and loading progress and do not affect
        // navigation.
        splashAd.setAdSourceStatusListener(new ATAdSourceStatusListener() {
            @Override
            public void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {
                if (atAdInfo == null){
                    return;
                }
                Log.i(TAG, "onAdSourceBiddingAttempt: " + atAdInfo.toString());
                Log.i(TAG, "onAdSourceBiddingAttempt111: " + atAdInfo.getAdsourceId());
            }

            @Override
            public void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {
                if (atAdInfo == null){
                    return;
                }
                Log.i(TAG, "onAdSourceBiddingFilled: " + atAdInfo.toString());
            }

            @Override
            public void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {
                if (atAdInfo == null){
                    return;
                }
                if (adError == null){
                    return;
                }
                Log.i(TAG, "onAdSourceBiddingFail Info: " + atAdInfo.toString());
                Log.i(TAG, "onAdSourceBiddingFail error: " + adError.getFullErrorInfo());
            }

            @Override
            public void onAdSourceAttempt(ATAdInfo atAdInfo) {
                if (atAdInfo == null){
                    return;
                }
                Log.i(TAG, "onAdSourceAttempt: " + atAdInfo.toString());
                Log.i(TAG, "onAdSourceAttempt111: " + atAdInfo.getAdsourceId());
            }

            @Override
            public void onAdSourceLoadFilled(ATAdInfo atAdInfo) {
                if (atAdInfo == null){
                    return;
                }
                Log.i(TAG, "onAdSourceLoadFilled: " + atAdInfo.toString());
            }

            @Override
            public void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {
                if (atAdInfo == null){
                    return;
                }
                Log.i(TAG, "onAdSourceLoadFail Info: " + atAdInfo.toString());
                Log.i(TAG, "onAdSourceLoadFail error: " + adError.getFullErrorInfo());
            }
        });

        //Check if there is SplashAd ready
        if (splashAd.isAdReady()) {
            Log.i(TAG, "SplashAd is ready to show.");
            //Show SplashAd
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showAd();
                }
            }, 10);
        } else {
            Log.i(TAG, "SplashAd isn't ready to show, start to request.");
            //Request SplashAd
            splashAd.loadAd();
        }
    }

    private void triggerAd() {

        snowFlakeId = SnowFlake.getID() + "";

        Map<String, Object> params = new HashMap<>();
        // Every event code here and below (2000, 2010, 2020, 2030) uses position 100 and this
        // trace id; the events differ only in which callback sends them.
        params.put("event", 2000);
        params.put("position", 100);
        params.put("trace_id", snowFlakeId);
        StatisticsHelper.get().track(params);

    }

    @Override
    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
        if (atAdInfo == null){
            return;
        }
        Log.i(TAG, "onDeeplinkCallback:" + atAdInfo.toString() + "--status:"+isSuccess);
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        Log.i(TAG, "onAdLoaded---------isTimeout:" + isTimeout);
        // If the load ends while paused, the ad is not shown now; needShowSplashAd hands it to
        // onResume.
        if(!inForeBackground){
            needShowSplashAd = true;
            return;
        }
        // A load that ends without a ready ad goes straight to the main screen instead of leaving
        // the splash empty.
        if(!splashAd.isAdReady()){
            Log.e(TAG, "onAdLoaded: no cache" );
            jumpToMainActivity();
            return;
        }
        showAd();
    }

    @Override
    public void onAdLoadTimeout() {
        Log.i(TAG, "onAdLoadTimeout---------");

        // A timeout, like a no-ad error, ends the splash and continues to the main screen.
        jumpToMainActivity();
    }

    @Override
    public void onNoAdError(AdError adError) {
        if (adError == null){
            return;
        }
        Log.i(TAG, "onNoAdError---------:" + adError.getFullErrorInfo());
        jumpToMainActivity();
    }

    @Override
    public void onAdShow(ATAdInfo entity) {
        if (entity == null){
            return;
        }
        Log.i(TAG, "onAdShow:" + "\n" + entity.toString());
    }

    @Override
    public void onAdClick(ATAdInfo entity) {

        if (entity == null){
            return;
        }
        Log.i(TAG, "onAdClick:" + "\n" + entity.toString());

        Map<String, Object> params = new HashMap<>();
        params.put("event", 2010);
        params.put("position", 100);
        params.put("trace_id", snowFlakeId);
        params.put("ad_id", entity.getAdsourceId());
        StatisticsHelper.get().track(params);
    }

    @Override
    public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {

        Map<String, Object> params = new HashMap<>();
        params.put("event", 2020);
        params.put("position", 100);
        // ad_id is added only when the SDK supplies ad info; the dismiss event is sent either way
        // before navigating.
        if(entity!=null) {
            params.put("ad_id", entity.getAdsourceId());
        }
        params.put("trace_id", snowFlakeId);
        StatisticsHelper.get().track(params);

        jumpToMainActivity();
    }

    public void jumpToMainActivity(){
        // Two-step gate: a call made while needJump is false only arms it. For example, if dismiss
        // arrives while paused it sets needJump, then onResume calls here again and the jump goes
        // ahead.
        if(!needJump) {
            needJump = true;
            return;
        }

        // hasHandleJump allows the start and finish at most once, even when dismiss, timeout and
        // error callbacks all arrive.
        if (!hasHandleJump) {
            hasHandleJump = true;
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        inForeBackground = true;
        // Carries out a jump that was armed while the activity was paused, since onPause always
        // resets needJump to false.
        if (needJump) {
            jumpToMainActivity();
        }
        // From this point, jump requests go through at once while the activity stays in the
        // foreground.
        needJump = true;
        if(needShowSplashAd){
            needShowSplashAd = false;
            // The held-back ad is shown only if it is still cached; otherwise nothing happens, and
            // a later jump request ends the splash.
            if(splashAd.isAdReady()){
                showAd();
            }
        }
    }

    private void showAd(){
        splashAd.show(this, container);

        Map<String, Object> params = new HashMap<>();
        params.put("event", 2030);
        params.put("position", 100);
        params.put("trace_id", snowFlakeId);
        // The ad source id is added only when both the status and its top ad info are present.
        if(splashAd.checkAdStatus()!=null && splashAd.checkAdStatus().getATTopAdInfo() !=null) {
            params.put("ad_id", splashAd.checkAdStatus().getATTopAdInfo().getAdsourceId());
        }
        StatisticsHelper.get().track(params);
    }

    @Override
    protected void onPause() {
        super.onPause();
        inForeBackground = false;
        // Resetting needJump here makes any jump requested while paused wait for the next
        // onResume.
        needJump = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            // Clears the listeners so no further SDK callbacks reach this destroyed activity.
            splashAd.setAdListener(null);
            splashAd.setAdDownloadListener(null);
            splashAd.setAdSourceStatusListener(null);
        }
    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo currentNetworkConfirmInfo){
        // Only logs the request; no confirmation UI is shown.
        Log.e("LOGTAG:::", "TopOnSplashAdActivity.onDownloadConfirm: "
                + atAdInfo.toString());
    }
}
