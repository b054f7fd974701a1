/*
 * Builds a drama home screen with three lists: a horizontal category tab row, a horizontal
 * watch-history strip filled from the SDK's drama history, and a two-column drama grid fed by the
 * view model's dramaLiveData. initView sets up every adapter and the grid observer, and
 * initDrawWidget then requests the history and the first category. Tapping a tab records
 * currentPosition, redraws the tab row and requests that category through onHomeHeaderClick.
 * Tapping a grid or history item opens DramaDetailActivity with the drama and the same extra
 * values. listHistory is shared: the history callback appends to it and the history adapter is
 * built over it.
 */
package com.caldedor.shortplay.fragment

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.caldedor.basemodel.extension.hide
import com.caldedor.basemodel.extension.show
import com.caldedor.basemodel.util.GlideUtil
import com.caldedor.shortplay.R
import com.caldedor.shortplay.activity.DramaDetailActivity
import com.caldedor.shortplay.adapter.DramaTabAdapter
import com.caldedor.shortplay.databinding.FragmentDramaHomeBinding
import com.caldedor.shortplay.databinding.ItemHeadDramaTabBinding
import com.caldedor.shortplay.databinding.ItemHeadHistoryBinding
import com.caldedor.shortplay.viewModel.DramaHomeViewModel
import com.gyf.immersionbar.ImmersionBar
import java.io.Serializable
import kotlin.math.min

class DramaHomeFragment : BaseDanceFragment<DramaHomeViewModel, FragmentDramaHomeBinding>() {

    /**
     * Holds one entry, the same string initDrawWidget requests first, so tab 0 and the initial
     * grid load refer to the same category.
     */
    private val mTitles = arrayOf(
        "推荐",
    )
    private lateinit var helper: QuickAdapterHelper
    /**
     * Filled only by the history success callback; entries are appended and not cleared here.
     */
    private val listHistory = mutableListOf<DPDrama>()
    /**
     * Index of the selected tab, compared against each bound position to place the indicator and
     * the bold text. It starts at 0, matching the first category loaded in initDrawWidget.
     */
    var currentPosition = 0

    companion object {
        const val TAG = "DramaRecommendFragment"

        fun newInstance(): Fragment {
            return DramaHomeFragment()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentDramaHomeBinding {
        return FragmentDramaHomeBinding.inflate(inflater)
    }

    override fun initDrawWidget() {
        // Both an error and an empty or null result hide the history strip.
        DPSdk.factory().getDramaHistory(1, object : IDPWidgetFactory.DramaCallback {
            override fun onError(code: Int, msg: String?) {
                binding.llHistory.hide()
            }

            override fun onSuccess(result: List<DPDrama>?, extra: MutableMap<String, Any>?) {
                result?.let {
                    listHistory.addAll(it)
                }
                if (result.isNullOrEmpty()) {
                    binding.llHistory.hide()
                } else {
                    binding.llHistory.show()
                    // The adapter reads listHistory, so it is notified after the append to show
                    // the new entries.
                    binding.rvHistory.adapter?.notifyDataSetChanged()
                }
            }
        })
        // Loads the grid for the category that tab 0 shows as selected.
        onHomeHeaderClick("推荐")
    }

    fun onHomeHeaderClick(category: String) {
        // Results arrive asynchronously through dramaLiveData, which initView observes. If vm is
        // null, nothing is requested.
        vm?.getDPDrama(category, true)

    }


    override fun initView() {
        binding.rvHome.layoutManager = GridLayoutManager(activity, 2)
        val adapter = DramaTabAdapter()
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            //播放页面
            val intent = Intent(context, DramaDetailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The item is cast to Serializable for the extra, so a non-serializable item throws
            // ClassCastException here. These keys and values are the same ones the history strip
            // sends.
            intent.putExtra("key_drama", baseQuickAdapter.getItem(position) as Serializable)
            intent.putExtra("key_drama_unlock_index", 5)
            intent.putExtra("drama_current_duration", 0)
            context?.startActivity(intent)

        }
        // Wraps the grid adapter with a trailing load-state footer; onLoad only logs, so no
        // further page is requested from here.
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    Log.d(TAG, "onLoad: 11111")
                }

                override fun onFailRetry() {

                }

            })
            .build()
        binding.rvHome.adapter = helper.adapter
        binding.rvHome.isNestedScrollingEnabled = false
        // Each emission replaces the grid contents and resets the footer. NotLoading takes an
        // end-of-pagination flag, derived from whether the size is a multiple of 20: 40 items
        // gives false, so more may load, while 35 gives true.
        vm?.dramaLiveData?.observe(this) {
            helper.trailingLoadState =
                LoadState.NotLoading(it.size % 20 != 0)
            Log.d(TAG, "initView: 1111")
            val list = mutableListOf<DPDrama>()
            for (i in it) {
                list.add(i)
            }
            adapter.submitList(list)
        }

        //播放历史
        binding.rvHistory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHistory.adapter = object : BaseQuickAdapter<DPDrama, DataBindingHolder<ItemHeadHistoryBinding>>(listHistory) {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemHeadHistoryBinding> {
                return DataBindingHolder(R.layout.item_head_history, parent)
            }

            // Shows at most three history entries: with 5 entries 3 rows are shown, with 2 entries
            // both are shown.
            override fun getItemCount(items: List<DPDrama>): Int {
                return min(3, super.getItemCount(items))
            }

            override fun onBindViewHolder(holder: DataBindingHolder<ItemHeadHistoryBinding>, position: Int, item: DPDrama?) {
                item?.let {
                    // A status of 0 shows the completed label; any other value shows the ongoing
                    // label.
                    val status = if (it.status == 0) "已完结" else "连载中"
                    GlideUtil.load(context, it.coverImage, holder.binding.ivBg)
                    holder.binding.tvName.text = it.title
                    holder.binding.tvAll.text = "$status" + "共" + "${item.total}集"
                    holder.binding.tvLook.text = "观看到第${item.index}集"
                }
                // Opens the detail screen with the same extras as a grid tap, using the item bound
                // at this position.
                holder.itemView.setOnClickListener {
                    context.let {
                        val intent = Intent(it, DramaDetailActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("key_drama", item as Serializable)
                        intent.putExtra("key_drama_unlock_index", 5)
                        intent.putExtra("drama_current_duration", 0)
                        it.startActivity(intent)
                    }
                }
            }
        }


        binding.rvDramaTab.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDramaTab.adapter = object : BaseQuickAdapter<String, DataBindingHolder<ItemHeadDramaTabBinding>>(mTitles.toList()) {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemHeadDramaTabBinding> {
                return DataBindingHolder(R.layout.item_head_drama_tab, parent)
            }

            override fun onBindViewHolder(holder: DataBindingHolder<ItemHeadDramaTabBinding>, position: Int, item: String?) {
                holder.binding.apply {
                    tvTabTitle.text = item
                    val paint = tvTabTitle.paint
                    // Only the tab whose position equals currentPosition shows the indicator and
                    // fake-bold text; every other tab has both cleared, because holders are
                    // reused.
                    if (currentPosition == position) {
                        viewIndicator.show()
                        paint.isFakeBoldText = true
                    } else {
                        viewIndicator.hide(false)
                        paint.isFakeBoldText = false
                    }
                    holder.itemView.setOnClickListener {
                        // The position captured at bind time becomes the selection.
                        // notifyDataSetChanged then rebinds every tab so the indicator moves, and
                        // afterwards the tapped category is requested.
                        currentPosition = position
                        notifyDataSetChanged()
                        item?.let { it1 -> onHomeHeaderClick(it1) }
                    }
                }
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume, so dark status-bar text is restored after returning from
        // another screen.
        ImmersionBar.with(requireActivity()).statusBarDarkFont(true).init()
    }
}
