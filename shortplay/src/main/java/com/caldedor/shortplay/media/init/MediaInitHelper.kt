/*
 * Starts the content SDK once at app launch and reports the outcome through the init listener.
 * init calls initDp, which reads the font choice from private preferences and builds the config:
 * debug mode follows the app's debug build, a privacy controller is attached and the luck feature
 * is turned off. It then calls DPSdk.init with a bundled settings file. isDPInited and the
 * DPInitEvent only change when the listener runs, so screens should wait for the event rather than
 * read the flag right after init.
 */
package com.caldedor.shortplay.media.init

import android.app.Application
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.ILiveListener
import com.caldedor.shortplay.event.DPInitEvent
import com.caldedor.shortplay.media.ContentDPPrivacyController
import org.greenrobot.eventbus.EventBus

/**
 * DPSdk 初始化
 */
object MediaInitHelper {
    
    const val TAG = "MediaInitHelper"

    /**
     * Written only by the init listener, so it stays false until the SDK reports back and after a
     * failed start.
     */
    var isDPInited = false
    @JvmField
    var isTeenMode = false
    var newUser = false
    var disableABTest = false
    var aliveSec = 0
    /**
     * Any Exception thrown while setting up is only printed, so startup goes on; in that case no
     * DPInitEvent is posted.
     */
    fun init(application: Application) {
        try {
            this.initDp(application)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    

    private val liveListener = ILiveListener { success -> Log.d(TAG, "live init result=$success") }

    private fun initDp(application: Application){
        val sp = application.getSharedPreferences("sp_dpsdk", Context.MODE_PRIVATE)
        // A missing key means the normal font size.
        val xlFont = sp?.getBoolean("sp_key_xl_font", false) ?: false
        var config = DPSdkConfig.Builder()
            .debug(AppUtils.isAppDebug())
            .needInitAppLog(true)
            .privacyController(ContentDPPrivacyController())
            .initListener { isSuccess, msg ->
                isDPInited = isSuccess
                Log.e(TAG, "init result=$isSuccess, msg=$msg")
                // Subscribers on the default EventBus receive the success flag.
                EventBus.getDefault().post(DPInitEvent(isSuccess))
            }
            .fontStyle(
                if (xlFont) DPSdkConfig.ArticleDetailListTextStyle.FONT_XL
                else DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL
            )
        var luckConfig = DPSdkConfig.LuckConfig()
        luckConfig.application(application)
        luckConfig.enableLuck(false)
        config.luckConfig(luckConfig)
        // All builder settings above must be applied before build() here.
        DPSdk.init(application, "SDK_Setting_5175152.json", config.build())


    }


}
