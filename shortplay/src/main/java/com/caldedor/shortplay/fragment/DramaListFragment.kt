/*
 * Shows all dramas as vertical ViewPager2 pages through a DramaListAdapter built over dpDramaList
 * and the child fragment manager. Loading goes through getData, which requests only while the host
 * MainActivity has currentPosition 1; pull-to-refresh calls requestAllDrama(true) directly. The
 * observer replaces the list contents in place and ends the refresh animation. Resume and pause
 * are broadcast on EventBus under dramaPageType.
 */
package com.caldedor.shortplay.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.dp.DPDrama
import com.caldedor.basemodel.constant.EventConstant
import com.caldedor.shortplay.activity.MainActivity
import com.caldedor.shortplay.adapter.DramaListAdapter
import com.caldedor.shortplay.databinding.FragmentDramaListBinding
import com.caldedor.shortplay.event.EventMessage
import com.caldedor.shortplay.viewModel.DramaListViewModel
import org.greenrobot.eventbus.EventBus

class DramaListFragment : BaseDanceFragment<DramaListViewModel, FragmentDramaListBinding>() {

    private val dpDramaList = mutableListOf<DPDrama>()
    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentDramaListBinding {
        return FragmentDramaListBinding.inflate(inflater)
    }

    override fun initDrawWidget() {
        getData()
    }

    override fun initView() {
        binding.mViewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps one page on each side of the current one alive.
        binding.mViewPager.offscreenPageLimit = 1
        binding.mViewPager.adapter = adapter

        // The list passed to the adapter is cleared and refilled in place rather than replaced, so
        // the adapter sees the new items after notifyDataSetChanged.
        vm?.dpDramaLiveData?.observe(this, { response ->
            dpDramaList.apply {
                clear()
                addAll(response)
            }
            adapter.notifyDataSetChanged()
            // Ends the pull-to-refresh animation once data arrives; it does not run when no
            // response is emitted.
            binding.smartRefreshLayout.finishRefresh()
        })
        binding.smartRefreshLayout.setOnRefreshListener {
            vm?.requestAllDrama(true)
        }

    }

    /**
     * Created on first access in initView, after childFragmentManager and lifecycle are available.
     */
    private val adapter by lazy {
        DramaListAdapter(childFragmentManager, lifecycle, dpDramaList)
    }

    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        Log.d(TAG, "onFragmentResume: $first")
        // Only the first resume reloads; later resumes keep the current pages.
        if (first) {
           getData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts the same event type with "onResume" or "onPause" so subscribers can follow this
        // page's visibility.
        EventBus.getDefault().post(EventMessage(EventConstant.dramaPageType, "onResume"))
        Log.d(TAG, "onResume: 11111111")
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().post(EventMessage(EventConstant.dramaPageType, "onPause"))
        Log.d(TAG, "onPause: 111111111")
    }

    private fun getData(){
        // Requests data only when hosted by MainActivity and that activity's currentPosition is 1;
        // otherwise nothing is loaded.
        if (activity is MainActivity) {
            val activity = (activity as MainActivity)
            if (activity.currentPosition == 1) {
                vm?.requestAllDrama()
            }
        }
    }

    companion object {
        private const val TAG = "DramaListFragment"

        fun newInstance(): Fragment {
            return DramaListFragment()
        }
    }
}
