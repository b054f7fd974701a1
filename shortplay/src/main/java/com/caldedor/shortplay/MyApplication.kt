/*
 * Sets up app-wide utilities when the process starts. Full initialisation of the analytics and
 * media SDKs waits until privacy consent has been stored.
 */
package com.caldedor.shortplay

import android.app.Application
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.caldedor.basemodel.constant.SpConstant
import com.caldedor.shortplay.media.init.MediaInitHelper
import com.hjq.toast.Toaster
import com.umeng.commonsdk.UMConfigure

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        Toaster.init(this)
        // The pre-init runs on every launch, while the full init in initAd needs the consent flag
        // to be true.
        UMConfigure.preInit(this, UMENG_APP_KEY, CHANNEL)
        //已同意隐私政策时直接初始化，首次同意时由 SplashActivity 调用
        if (SPUtils.getInstance().getBoolean(SpConstant.privacy)) {
            initAd()
        }
    }

    /**
     * 用户同意隐私政策后初始化统计与短剧 SDK
     */
    fun initAd() {
        // The pre-init in onCreate always runs before this, because the Application is created
        // before any activity.
        UMConfigure.init(this, UMENG_APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
        MediaInitHelper.init(this)
    }

    companion object {
        private const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
        private const val CHANNEL = "official"
    }
}
