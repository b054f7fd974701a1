/*
 * Base activity that adds shared behaviour to every screen. It finds the TitleBar in the content
 * view, caches it and sets itself as the bar's listener. It builds an ImmersionBar status bar
 * config once and applies it. It reports resume and pause to MobclickAgent, adjusts density in
 * getResources, and hides the soft keyboard on finish. Subclasses change this by overriding
 * isStatusBarEnabled, isStatusBarDarkFont, createStatusBarConfig and getContentView.
 */
package com.caldedor.basemodel.base

import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.caldedor.basemodel.action.TitleBarAction
import com.caldedor.basemodel.util.AutoSizeHelper
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.umeng.analytics.MobclickAgent
import me.jessyan.autosize.AutoSizeCompat

open class BaseActivity : AppCompatActivity(), TitleBarAction {

    val TAG = "BaseActivity"

    /** 标题栏对象  */
    private var titleBar: TitleBar? = null

    /** 状态栏沉浸管理器  */
    private var immersionBar: ImmersionBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        //检测适配框架是否设置正确
        AutoSizeHelper.check(this)
        super.onCreate(savedInstanceState)

    }

    override fun onStart() {
        // Runs on every start, not only the first, so the listener and status bar config are
        // applied again each time the activity comes back from stopped.
        super.onStart()
        // 初始化标题栏
        val titleBar = getTitleBar()
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this)
        }
        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            // 应用状态栏配置
            getStatusBarConfig().init()

            // 设置标题栏沉浸
            if (titleBar != null) {
                ImmersionBar.setTitleBar(this, titleBar)
            }
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 让 getIntent() 返回最新的 Intent
        setIntent(intent)
    }


    open fun getStatusBarConfig(): ImmersionBar {
        // Built once through createStatusBarConfig and kept, so isStatusBarDarkFont is read only
        // on the first call; changing what it returns later has no effect.
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig()
        }
        return immersionBar!!
    }

    /**
     * 状态栏字体深色模式
     */
    open fun isStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected open fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            // 默认状态栏字体颜色为黑色
            .statusBarDarkFont(isStatusBarDarkFont())
            // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
            // 原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设置不支持状态栏字体变色，会使状态栏透明度加深
            // 如果当前设备不支持修改导航栏图标颜色，会使导航栏透明度加深
            .autoDarkModeEnable(true, 0.2f)
    }

    override fun setTitle(id: Int) {
        // Assigning title calls setTitle(CharSequence) below, so resource titles also go to the
        // title bar.
        title = getString(id)
    }

    override fun setTitle(title: CharSequence?) {
        // Does not call super, so the text goes only to the TitleBar; with no bar found the title
        // is dropped.
        val titleBar = getTitleBar()
        if (titleBar != null) {
            titleBar.setTitle(title)
        }
    }

    override fun getTitleBar(): TitleBar? {
        // A null lookup is not cached, so a call before setContentView does not stop a later call
        // from finding the bar.
        if (titleBar == null) {
            // 自动查找 TitleBar
            titleBar = obtainTitleBar(getContentView())
        }
        return titleBar
    }


    open fun getContentView(): ViewGroup? {
        return findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)
    }

    override fun onLeftClick(titleBar: TitleBar) {
        // Runs the interface's default handling first, then goes back like the system back key.
        super<TitleBarAction>.onLeftClick(titleBar)
        //如果你不想finish界面，重写该方法即可
        onBackPressed()
    }

    /**
     * 基于今日头条适配
     */
    override fun getResources(): Resources {
        // The density adjustment is applied to the returned Resources on every call, not just
        // once.
        val resources = super.getResources()
        AutoSizeHelper.adapterDensity(this, resources)
        AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        return resources
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun finish() {
        super.finish()
        KeyboardUtils.hideSoftInput(this)
    }
}
