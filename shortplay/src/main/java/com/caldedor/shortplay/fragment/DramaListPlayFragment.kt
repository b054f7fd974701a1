/*
 * Shows one drama as a page with a cover image that turns into an embedded player. The DPDrama
 * comes from the arguments: initView loads its cover into ivBg and wires a button that opens
 * DramaDetailActivity, and initDrawWidget builds the SDK drama-detail widget. replaceFragment puts
 * the widget's fragment into fl_container, but only while isOnResume is true, which onResume sets
 * and onPause clears. Both onResume (when MainActivity is on tab 1) and a dramaPageType event
 * carrying "onResume" call it. Any other dramaPageType event removes the player and shows the
 * cover again, and the widget listener hides the cover once a video starts playing.
 */
package com.caldedor.shortplay.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.caldedor.basemodel.base.BaseViewModel
import com.caldedor.basemodel.constant.EventConstant
import com.caldedor.basemodel.extension.hide
import com.caldedor.basemodel.extension.show
import com.caldedor.basemodel.util.GlideUtil
import com.caldedor.shortplay.R
import com.caldedor.shortplay.activity.DramaDetailActivity
import com.caldedor.shortplay.activity.MainActivity
import com.caldedor.shortplay.databinding.FragmentDramaListPalyBinding
import com.caldedor.shortplay.event.EventMessage
import org.greenrobot.eventbus.Subscribe

class DramaListPlayFragment : BaseDanceFragment<BaseViewModel,FragmentDramaListPalyBinding>() {

    /**
     * Read from the arguments in both initView and initDrawWidget. It is null when the argument is
     * missing or is not a DPDrama, and then no cover is loaded and no widget is built.
     */
    private var drama: DPDrama? = null

    /**
     * True only between onResume and onPause. replaceFragment and the "onResume" event check it,
     * so the child transaction never runs on a fragment that is not resumed.
     */
    private var isOnResume=false;
    companion object{
        private const val TAG = "DramaTabFragment3"
        private const val KEY_DRAMA = "DPDrama"
        fun newInstance(drama: DPDrama?, index: Int): Fragment {
            val fragment = DramaListPlayFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DRAMA, drama)
            // The Int is stored as a boxed Serializable, and initView reads it back with getInt.
            bundle.putSerializable("index", index)
            fragment.arguments = bundle
            return fragment
        }

    }
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDramaListPalyBinding {
        return FragmentDramaListPalyBinding.inflate(inflater)
    }


    override fun initView() {
        // If arguments is null, the safe call gives null and the label shows "null", not "0".
        binding.tv1.text=arguments?.getInt("index",0).toString()

        // The cover stays visible until onDPVideoPlay fires, so the page is not blank while the
        // player loads.
        binding.ivBg.show()
        drama = arguments?.getSerializable(KEY_DRAMA) as? DPDrama
        drama?.let {
            GlideUtil.load(activity,it.coverImage,binding.ivBg)
        }
        binding.llToDetail.setOnClickListener {
            val intent = Intent(context, DramaDetailActivity::class.java)
            // The detail screen opens at unlock index 5 with a playback position of 0.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("key_drama", drama)
            intent.putExtra("key_drama_unlock_index", 5)
            intent.putExtra(
                "drama_current_duration",
                0
            )
            context?.startActivity(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        drama?.let {
            outState.putSerializable(KEY_DRAMA, it)
        }
    }

    /**
     * For dramaPageType events, "onResume" re-attaches the player only when this page is itself
     * resumed. Any other data shows the cover and removes the widget's fragment at once with
     * commitNowAllowingStateLoss.
     */
    @Subscribe
    fun event(eventMessage: EventMessage<String>){
        if (eventMessage.type==EventConstant.dramaPageType){
            if(eventMessage.data=="onResume"){
                if (isOnResume){
                    replaceFragment()
                }

            }else{
                binding.ivBg.show()
                val beginTransaction = childFragmentManager.beginTransaction()
                beginTransaction.remove(dpWidget!!.fragment).commitNowAllowingStateLoss()
            }
        }


    }


    override fun onResume() {
        super.onResume()
        isOnResume=true
        // 当前选中Tab的索引
        (activity as? MainActivity)?.let { mainActivity ->
            // 如果是DramaFragment所在的Tab（即索引为1的Tab），则添加Fragment
            if (mainActivity.currentPosition == 1) {
                // The player is attached only when the host activity's current tab is index 1. On
                // other tabs the page stays on its cover until an "onResume" event arrives.
                replaceFragment()
            }
        }

        Log.d(TAG, "onResume: ")
    }

    override fun onPause() {
        super.onPause()
        isOnResume=false
    }


    /**
     * The widget starts at duration 0 with a bottom offset of 20, hides the more and close
     * controls, and takes its script-tip margin from DramaDetailActivity.tipsTopMargin.
     */
    override fun initDrawWidget() {
        drama =arguments?.getSerializable(KEY_DRAMA) as? DPDrama
        if (drama!=null){
            Log.d(TAG, "onCreate: 3333333")
            dpWidget = DPSdk.factory().createDramaDetail(
                DPWidgetDramaDetailParams.obtain()
                    .drama(drama)
                    .bottomOffset(20)
                    .currentDuration(0)
                    .scriptTipsTopMargin(
                        DramaDetailActivity.tipsTopMargin
                    )
                    .hideMore(true)
                    .hideClose(true, null)
                    .listener(object : IDPDramaListener() {
                            override fun onDPVideoPlay(map: Map<String, Any?>?) {
                                super.onDPVideoPlay(map)
                                // The first play swaps the cover for the player container.
                                binding.ivBg.hide()
                                binding.flContainer.show()
                            }
                        }
                    ))
        }

        // This runs even when drama was null. In that case dpWidget?.let in replaceFragment
        // decides whether anything is attached.
        replaceFragment()



    }

    private fun replaceFragment(){
        if(isOnResume){
            dpWidget?.let {
                val beginTransaction = childFragmentManager.beginTransaction()
                // replace rather than add, so repeated calls from onResume and events swap the
                // same fragment into fl_container instead of stacking copies. commitNow applies
                // the change synchronously.
                beginTransaction.replace(R.id.fl_container, it.fragment)
                beginTransaction.commitNowAllowingStateLoss()
            }
        }
    }


}
