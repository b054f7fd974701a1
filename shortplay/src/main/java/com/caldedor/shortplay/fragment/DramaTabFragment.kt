/*
 * Shows the drama tab as a two-column grid. A DramaTabAdapter is wrapped by QuickAdapterHelper
 * together with a trailing load-state adapter, so a load-more footer follows the items. The tab
 * builds no SDK widget, so initDrawWidget is left empty.
 */
package com.caldedor.shortplay.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.caldedor.shortplay.adapter.DramaTabAdapter
import com.caldedor.shortplay.databinding.FragmentDramaTabBinding
import com.caldedor.shortplay.viewModel.DramaHomeViewModel

class DramaTabFragment : BaseDanceFragment<DramaHomeViewModel, FragmentDramaTabBinding>() {

    companion object{
        private const val TAG = "DramaTabFragment"
        fun newInstance(): Fragment {
            return DramaTabFragment()
        }
    }
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDramaTabBinding {
        return FragmentDramaTabBinding.inflate(inflater)
    }


    override fun initDrawWidget() {
    }

    override fun initView() {
        // Two spans, so items lay out in pairs per row.
        binding.rvDramaTab.layoutManager = GridLayoutManager(activity,2)
       val dataList= ArrayList<String>()
        for (i in 0 until 111) {
            dataList.add("$i")
        }
        val adapter = DramaTabAdapter()
        val helper =  QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // TODO: "真实场景中替换为实际加载数据逻辑"

                }

                override fun onFailRetry() {
                }
            })
            .build()
        // The helper's combined adapter must be set, not DramaTabAdapter alone, or the trailing
        // footer and its callbacks would never be attached.
        binding.rvDramaTab.adapter=helper.adapter
    }


}
