/*
 * Hosts the SDK draw widget. initDrawWidget derives a title top margin from the status bar height
 * and builds the widget through DPHolder with a listener that only logs. It then copies this
 * fragment's userVisibleHint onto the widget's fragment and places that fragment in fl_container
 * if this fragment is attached. None of the callbacks change state here, so paging, playback and
 * requests behave as the SDK handles them by default. initView has nothing to set up because the
 * whole screen is the widget.
 */
package com.caldedor.shortplay.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.caldedor.basemodel.base.BaseViewModel
import com.caldedor.basemodel.util.DensityUtils
import com.caldedor.shortplay.R
import com.caldedor.shortplay.databinding.FragmentDrawBinding
import com.caldedor.shortplay.util.DPHolder

class DrawFragment : BaseDanceFragment<BaseViewModel, FragmentDrawBinding>() {

    companion object {
        const val TAG = "DrawFragment"
        fun newInstance(): Fragment {
            return DrawFragment()
        }
    }
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDrawBinding {
        return FragmentDrawBinding.inflate(inflater)
    }

    override fun initDrawWidget() {
        // The status bar height from BarUtils goes through DensityUtils.px2dp and is passed as
        // titleTopMargin, so the widget's title is placed below the status bar.
        val titleTop: Int = DensityUtils.px2dp(BarUtils.getStatusBarHeight()).toInt()


        dpWidget = DPHolder.getInstance().buildDrawWidget(
            DPWidgetDrawParams.obtain()
                .titleTopMargin(titleTop)
                .drawContentType(1)
                .hideClose(true, null)
                .listener(object : IDPDrawListener() {
                    override fun onDPRefreshFinish() {
                        Log.d(TAG, "onDPRefreshFinish")
                    }

                    override fun onDPPageChange(position: Int) {
                        // position is the page the feed has moved to, as reported by the SDK.
                        Log.d(TAG, "onDPPageChange: $position")
                    }

                    override fun onDPVideoPlay(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoPlay")
                    }

                    override fun onDPVideoCompletion(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoCompletion: ")
                    }

                    override fun onDPVideoOver(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoOver")
                    }

                    override fun onDPClose() {
                        Log.d(TAG, "onDPClose")
                    }

                    override fun onDPRequestStart(map: Map<String, Any>?) {
                        Log.d(TAG, "onDPRequestStart")
                    }

                    override fun onDPRequestSuccess(list: List<Map<String, Any>>) {
                        Log.d(TAG, "onDPRequestSuccess")
                    }

                    // Carries the deprecation of the overridden Java callback so the override
                    // compiles without a warning.
                    @Deprecated("Deprecated in Java")
                    override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {
                        Log.d(TAG, "onDPRequestFail")
                    }

                    override fun onDPClickAuthorName(map: Map<String, Any>) {
                        Log.d(TAG, "onDPClickAuthorName")
                    }

                    override fun onDPClickAvatar(map: Map<String, Any>) {
                        Log.d(TAG, "onDPClickAvatar")
                    }

                    override fun onDPClickComment(map: Map<String, Any>) {
                        Log.d(TAG, "onDPClickComment")
                    }

                    override fun onDPClickLike(isLike: Boolean, map: Map<String, Any>) {
                        Log.d(TAG, "onDPClickLike")
                    }

                    override fun onDPVideoPause(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoPause")
                    }

                    override fun onDPVideoContinue(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoContinue")
                    }

                    override fun onDPClickShare(map: MutableMap<String, Any>?) {
                        // The only callback that logs its argument. The map is nullable and prints
                        // as "null" when absent.
                        Log.d(TAG, "onDPClickShare $map")
                    }
                })
        )
        dpWidget?.let {
            // The widget's fragment inherits whether this host is currently marked visible, so it
            // can tell if it is shown on screen.
            it.fragment?.userVisibleHint = userVisibleHint
        }

        dpWidget?.let {
            // Returns from initDrawWidget when detached, because childFragmentManager throws if
            // the fragment is not attached.
            if (!isAdded) {
                return
            }
            val beginTransaction = childFragmentManager.beginTransaction()
            beginTransaction.replace(R.id.fl_container, it.fragment)
            // Replaces whatever is in fl_container synchronously and tolerates running after state
            // has been saved.
            beginTransaction.commitNowAllowingStateLoss()
        }

    }


    override fun initView() {

    }


}
