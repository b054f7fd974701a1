/*
 * Short-drama feed fragment: once the media service reports the SDK ready, it builds a DPSdk draw
 * widget and places the widget's fragment in R.id.fl_container. Opening a drama from the feed goes
 * through an enter delegate that starts DramaDetailActivity with the drama and the current
 * playback time. The feed and drama listeners only write their callbacks to the log.
 * BaseDanceFragment calls initDrawWidget once to start the build, and any retry here calls the
 * method directly.
 */
package com.caldedor.shortplay.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPDrawListener
import com.caldedor.basemodel.base.BaseViewModel
import com.caldedor.shortplay.R
import com.caldedor.shortplay.activity.DramaDetailActivity
import com.caldedor.shortplay.databinding.FrammentDramaBinding
import com.caldedor.shortplay.media.MediaServiceImpl

/**
 * Uses the plain BaseViewModel; all setup happens in initDrawWidget rather than in initView.
 */
class DramaFragment : BaseDanceFragment<BaseViewModel, FrammentDramaBinding>() {
    companion object {
        private const val TAG = "DramaTabFragment"

        /**
         * Returns a new instance typed as Fragment; no arguments bundle is set, so every instance
         * is configured the same way.
         */
        fun newInstance(): Fragment {
            return DramaFragment()
        }
    }

    /**
     * Inflates without the parent container, so the root view's layout attributes are not resolved
     * against a parent at this point.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FrammentDramaBinding {
        return FrammentDramaBinding.inflate(inflater)
    }

    /**
     * Nothing to set up here; the container is filled later, when the widget fragment is
     * committed.
     */
    override fun initView() {
    }

    override fun initDrawWidget() {
        // Retry shortly until the media service reports the SDK as ready
        if (!MediaServiceImpl.getInstance().isDPInited) {
            // Each attempt that finds the SDK not ready posts another attempt 100 ms later on the
            // main thread, with no limit on the number of attempts. The isAdded check ends the
            // chain once the fragment is detached, which leaves dpWidget null. BaseDanceFragment
            // marks itself initialized as soon as the first call returns, so a later DPInitEvent
            // does not start a second chain.
            Handler(Looper.getMainLooper()).postDelayed({ if (isAdded) this.initDrawWidget() }, 100)
            return
        }
        // Detail-page configuration handed to the draw widget; the mode string is passed to the
        // SDK as given.
        val dramaConfig = DPDramaDetailConfig.obtain("specific")
        // The SDK calls this when a drama is opened from the feed. FLAG_ACTIVITY_NEW_TASK lets
        // startActivity succeed when the supplied context is not an Activity. The detail screen
        // receives the drama object, the value 5 under key_drama_unlock_index, and the playback
        // position reached in the feed.
        dramaConfig.setEnterDelegate { context, drama, currentDuration ->
            val intent = Intent(context, DramaDetailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("key_drama", drama)
            intent.putExtra("key_drama_unlock_index", 5)
            intent.putExtra("drama_current_duration", currentDuration)
            context.startActivity(intent)
        }

        // Builds the widget with the ad offset and the channel and content type codes set below,
        // hides the close button and channel name, and wires both listeners. The result goes into
        // the base-class field, which is what lets lifecycle forwarding start working.
        dpWidget = DPSdk.factory().createDraw(
            DPWidgetDrawParams.obtain()
                .adOffset(0)
                .drawChannelType(1)
                .drawContentType(4)
                .hideClose(true, null)
                .hideChannelName(true)
                .dramaDetailConfig(dramaConfig)
                .listener(object : IDPDrawListener() {
                    // Every feed callback in this listener only logs its name and payload; none of
                    // them changes any state.
                    override fun onDPRefreshFinish() {
                        Log.d(TAG, "onDPRefreshFinish")
                    }

                    override fun onDPPageChange(position: Int) {
                        Log.d(TAG, "onDPPageChange: $position")
                    }

                    override fun onDPVideoPlay(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoPlay: $map")
                    }

                    override fun onDPVideoPause(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoPause: $map")
                    }

                    override fun onDPVideoContinue(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoContinue: $map")
                    }

                    override fun onDPVideoCompletion(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoCompletion: $map")
                    }

                    override fun onDPVideoOver(map: Map<String, Any>) {
                        Log.d(TAG, "onDPVideoOver: $map")
                    }

                    override fun onDPClose() {
                        Log.d(TAG, "onDPClose")
                    }

                    // Request start, request fail and share may deliver a null map, which is then
                    // logged as null.
                    override fun onDPRequestStart(map: Map<String, Any>?) {
                        Log.d(TAG, "onDPRequestStart: $map")
                    }

                    override fun onDPRequestSuccess(list: List<Map<String, Any>>) {
                        Log.d(TAG, "onDPRequestSuccess: $list")
                    }

                    override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {
                        Log.d(TAG, "onDPRequestFail: code = $code, msg = $msg, map = $map")
                    }

                    override fun onDPClickAuthorName(map: Map<String, Any>) {
                        Log.d(TAG, "onDPClickAuthorName: $map")
                    }

                    override fun onDPClickAvatar(map: Map<String, Any>) {
                        Log.d(TAG, "onDPClickAvatar: $map")
                    }

                    override fun onDPClickLike(isLike: Boolean, map: Map<String, Any>) {
                        Log.d(TAG, "onDPClickLike: isLike = $isLike, map = $map")
                    }

                    override fun onDPClickComment(map: Map<String, Any>) {
                        Log.d(TAG, "onDPClickComment: $map")
                    }

                    override fun onDPClickShare(map: MutableMap<String, Any>?) {
                        Log.d(TAG, "onDPClickShare $map")
                    }
                })
                .dramaListener(object : IDPDramaListener() {
                    /**
                     * 滑动 Seek 回调
                     */
                    override fun onDPSeekTo(position: Int, time: Long) {
                        // Each drama-listener override calls the SDK default first and then logs;
                        // this one logs only its name, not the position or time.
                        super.onDPSeekTo(position, time)
                        Log.d(
                            TAG,
                            "onDPSeekTo:"
                        )
                    }

                    /**
                     * 短剧切换
                     *
                     * @param data
                     */
                    override fun onDramaSwitch(data: MutableMap<String, Any>?) {
                        super.onDramaSwitch(data)
                        // data is nullable, and Kotlin's toString on a null receiver yields the
                        // text null, so this logging cannot throw.
                        Log.d(
                            TAG,
                            "onDramaSwitch:" + data.toString()
                        )
                    }

                    /**
                     * 短剧页面切换回调
                     *
                     * @param data 回调参数
                     */
                    override fun onDPPageChange(index: Int, data: MutableMap<String, Any>?) {
                        super.onDPPageChange(index, data)
                        Log.d(
                            TAG,
                            "onDPPageChange:" + data.toString()
                        )
                    }

                    /**
                     * 视频播放回调
                     *
                     * @param data 回调参数
                     */
                    override fun onDPVideoPlay(data: MutableMap<String, Any>?) {
                        super.onDPVideoPlay(data)
                        Log.d(
                            TAG,
                            "onDPVideoPlay:" + data.toString()
                        )
                    }

                    /**
                     * 视频暂停回调
                     *
                     * @param data 回调参数
                     */
                    override fun onDPVideoPause(data: MutableMap<String, Any>?) {
                        super.onDPVideoPause(data)
                        Log.d(
                            TAG,
                            "onDPVideoPause:" + data.toString()
                        )
                    }

                    /**
                     * 继续播放回调
                     *
                     * @param data 回调参数
                     */
                    override fun onDPVideoContinue(data: MutableMap<String, Any>?) {
                        super.onDPVideoContinue(data)
                        Log.d(
                            TAG,
                            "onDPVideoContinue:" + data.toString()
                        )
                    }

                    /**
                     * 视频播放结束回调
                     *
                     * @param data 回调参数
                     */
                    override fun onDPVideoCompletion(data: MutableMap<String, Any>?) {
                        super.onDPVideoCompletion(data)
                        Log.d(
                            TAG,
                            "onDPVideoCompletion:" + data.toString()
                        )
                    }

                    /**
                     * 看完视频回调
                     *
                     * @param data 回调参数
                     */
                    override fun onDPVideoOver(data: MutableMap<String, Any>?) {
                        super.onDPVideoOver(data)
                        Log.d(
                            TAG,
                            "onDPVideoOver:" + data.toString()
                        )
                    }

                    /**
                     * 关闭详情页
                     */
                    override fun onDPClose() {
                        super.onDPClose()
                        Log.d(TAG, "onDPClose")
                    }

                    /**
                     * 请求开始的回调，例如 loading 显示
                     *
                     * @param data 回调参数
                     */
                    override fun onDPRequestStart(data: MutableMap<String, Any>?) {
                        super.onDPRequestStart(data)
                        Log.d(
                            TAG,
                            "onDPRequestStart:" + data.toString()
                        )
                    }

                    /**
                     * 请求失败回调
                     *
                     * @param code 错误码
                     * @param msg  错误信息
                     * @param data 回调参数
                     */
                    override fun onDPRequestFail(code: Int, msg: String?, data: MutableMap<String, Any>?) {
                        // Only the data map is logged; the error code and message are not written
                        // out.
                        super.onDPRequestFail(code, msg, data)
                        Log.d(
                            TAG,
                            "onDPRequestFail:" + data.toString()
                        )
                    }

                    /**
                     * 请求成功回调
                     *
                     * @param data 回调参数
                     */
                    override fun onDPRequestSuccess(data: MutableList<MutableMap<String, Any>>?) {
                        super.onDPRequestSuccess(data)
                        // A null list logs nothing; otherwise each map gets its own log line.
                        data?.forEach {
                            Log.d(
                                TAG,
                                "onDPRequestSuccess:" + it.toString()
                            )
                        }
                    }
                })
        )


        // Applies the current visibility hint to the new widget fragment. Any setUserVisibleHint
        // call made before the widget existed found dpWidget null and was not forwarded.
        if (dpWidget?.fragment != null) {
            dpWidget!!.fragment.setUserVisibleHint(userVisibleHint)
        }

        if (dpWidget != null) {
            // If the fragment was detached in the meantime, the widget stays created but
            // unattached; onDestroy still destroys it if onDestroy runs.
            if (!isAdded) return
            val ft = childFragmentManager.beginTransaction()
            ft.replace(R.id.fl_container, dpWidget!!.fragment)
            // Commits synchronously so the widget fragment is in place when this method returns.
            // State loss is allowed because a delayed retry may run after the state has been
            // saved.
            ft.commitNowAllowingStateLoss()
        }

    }
}
