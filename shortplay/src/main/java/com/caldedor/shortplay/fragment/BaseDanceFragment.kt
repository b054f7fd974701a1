/*
 * Base fragment that builds a DPSdk content widget once the SDK is ready and passes its own
 * lifecycle on to the widget's inner fragment. On creation it registers on the default EventBus.
 * If the SDK already reports success, it builds at once; otherwise a successful DPInitEvent starts
 * the build. Subclasses create the widget in initDrawWidget and store it in dpWidget, and the
 * resume, pause, hidden and visibility calls then reach it.
 */
package com.caldedor.shortplay.fragment

import android.os.Bundle
import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidget
import com.caldedor.basemodel.base.BaseMVVMFragment
import com.caldedor.shortplay.event.DPInitEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseDanceFragment<VM : ViewModel, B : ViewDataBinding> : BaseMVVMFragment<VM, B>() {

    private val TAG = "BaseDanceFragment"

    protected var dpWidget: IDPWidget? = null

    /**
     * Limits initDrawWidget to a single call even if both the create-time check and the event
     * succeed.
     */
    private var isInited = false

    @Subscribe
    fun dpInit(dpInitEvent: DPInitEvent) {
        if (dpInitEvent.isSuccess) {
            initWidget()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        if (DPSdk.isInitSuccess()) {
            initWidget()
        }
    }

    private fun initWidget() {
        if (isInited) {
            return
        }
        initDrawWidget()
        // Set as soon as initDrawWidget returns, even if the subclass returned early without
        // building anything.
        isInited = true
    }

    abstract fun initDrawWidget()

    override fun onResume() {
        super.onResume()

        Log.d(TAG, "onResume")

        // dpWidget stays null until a subclass builds the widget, so lifecycle calls made before
        // then are skipped.
        if (dpWidget?.fragment != null) {
            dpWidget!!.fragment.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")

        if (dpWidget?.fragment != null) {
            dpWidget!!.fragment.onPause()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (dpWidget?.fragment != null) {
            dpWidget!!.fragment.onHiddenChanged(hidden)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        dpWidget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        dpWidget?.destroy()
    }
}
