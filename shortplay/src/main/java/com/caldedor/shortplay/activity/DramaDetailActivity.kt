/*
 * Plays one drama in the drama SDK's detail widget, starting at the playback position passed in,
 * and holds back episodes past a free count until the user confirms a dialog. The widget is built
 * once the SDK reports success: at once in onCreate if it is already initialised, otherwise when a
 * successful DPInitEvent arrives over EventBus. initWidget ignores any call after the first. Each
 * confirmed dialog raises unlockIndex, which isNeedBlock reads, so episodes open up one at a time
 * as the user confirms them.
 */
package com.caldedor.shortplay.activity

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.caldedor.basemodel.base.BaseActivity
import com.caldedor.basemodel.util.DensityUtils
import com.caldedor.shortplay.R
import com.caldedor.shortplay.event.DPInitEvent
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 短剧详情播放：extras key_drama、key_drama_unlock_index（免费集数）、drama_current_duration
 */
class DramaDetailActivity : BaseActivity() {

    companion object {
        /** 剧本提示距顶部的距离（dp），放在状态栏下方 */
        val tipsTopMargin: Int
            get() = DensityUtils.px2dp(BarUtils.getStatusBarHeight()).toInt() + 10
    }

    private var drama: DPDrama? = null
    private var unlockIndex = 0
    private var currentDuration = 0
    private var dpWidget: IDPWidget? = null

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drama_detail)
        // A missing extra, or one of another type, leaves drama null, and initWidget then builds
        // nothing.
        drama = intent.getSerializableExtra("key_drama") as? DPDrama
        unlockIndex = intent.getIntExtra("key_drama_unlock_index", 0)
        currentDuration = intent.getIntExtra("drama_current_duration", 0)
        // Registered before the init check, so an init event posted after onCreate still reaches
        // dpInit.
        EventBus.getDefault().register(this)
        if (DPSdk.isInitSuccess()) {
            initWidget()
        }
    }

    @Subscribe
    fun dpInit(dpInitEvent: DPInitEvent) {
        if (dpInitEvent.isSuccess) {
            initWidget()
        }
    }

    private fun initWidget() {
        // Guards against a second widget when both the onCreate path and the init event fire, and
        // against having no drama to show.
        if (dpWidget != null || drama == null) {
            return
        }
        dpWidget = DPSdk.factory().createDramaDetail(
            DPWidgetDramaDetailParams.obtain()
                .drama(drama)
                .currentDuration(currentDuration)
                .scriptTipsTopMargin(tipsTopMargin)
                .hideClose(false) { finish() }
                .listener(object : IDPDramaListener() {
                    //免费集数之后的剧集需要解锁
                    override fun isNeedBlock(drama: DPDrama?, index: Int, map: MutableMap<String, Any>?): Boolean {
                        // An episode numbered above unlockIndex is blocked; with unlockIndex 3,
                        // episode 3 plays and episode 4 is blocked.
                        return index > unlockIndex
                    }

                    override fun showAdIfNeeded(drama: DPDrama?, callback: Callback?, map: MutableMap<String, Any>?) {
                        // Uses the map's "index" entry when it is an Int, otherwise the first
                        // locked episode; with unlockIndex 3 and no entry, this gives 4.
                        val index = map?.get("index") as? Int ?: (unlockIndex + 1)
                        // Cancelling the dialog runs nothing, so unlockIndex stays the same and
                        // the callback is not called.
                        XPopup.Builder(this@DramaDetailActivity).asConfirm(
                            "解锁剧集", "观看激励视频即可解锁第${index}集",
                            {
                                // unlockIndex is raised before the callback, so isNeedBlock no
                                // longer blocks this episode when the SDK asks again.
                                unlockIndex = index
                                callback?.onDramaRewardArrived()
                            }, null
                        ).show()
                    }

                    override fun onDPClose() {
                        finish()
                    }
                })
        )
        // The synchronous commit places the player fragment at once. Allowing state loss lets the
        // commit go through even when the init event arrives after the activity's state was saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, dpWidget!!.fragment)
            .commitNowAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onCreate, so no init event is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }
}
