/*
 * Single-item header for the drama home list that holds two horizontal rows. One row shows up to
 * three watch-history cards from list, and the other shows category tabs built from mTitles. The
 * header's height and the visibility of the history section are fixed when the view holder is
 * created. Tab clicks are forwarded to the owning DramaHomeFragment. Which tab is selected is read
 * from SharedPreferences on every bind instead of being kept in the adapter.
 */
package com.caldedor.shortplay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.caldedor.basemodel.constant.SpConstant
import com.caldedor.basemodel.extension.hide
import com.caldedor.basemodel.extension.show
import com.caldedor.basemodel.util.DensityUtils
import com.caldedor.basemodel.util.GlideUtil
import com.caldedor.shortplay.R
import com.caldedor.shortplay.databinding.ItemHeadDramaTabBinding
import com.caldedor.shortplay.databinding.ItemHeadHistoryBinding
import com.caldedor.shortplay.fragment.DramaHomeFragment

/**
 * list is read when the holder is created, to size the header, and again when it is bound, to feed
 * the history row.
 */
class HomeHeaderAdapter(
    private val dramafrg: DramaHomeFragment,
    private val mTitles: Array<String>,
    val list: List<DPDrama>
):
    BaseSingleItemAdapter<Any, HomeHeaderAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.home_head_view, parent, false)
        // Forces the header to the full screen width, whatever width the parent RecyclerView
        // offers.
        var screenWidth = ScreenUtils.getScreenWidth()
        val params = ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        var h: Int
        // A non-empty history gives a 190dp header with the history section shown. An empty
        // history gives a 40dp header with it hidden.
        if (list.size>0) {
            h = DensityUtils.dp2px(190f)
            view.findViewById<View>(R.id.ll_history).show()
        } else {
            h = DensityUtils.dp2px(40f)
            view.findViewById<View>(R.id.ll_history).hide()

        }
        params.height =  h
        view.layoutParams = params
        return VH(view)
    }

    /**
     * The item argument is unused. Each bind builds new layout managers and new inner adapters for
     * both rows.
     */
    override fun onBindViewHolder(holder: VH, item: Any?) {

        holder.itemView.findViewById<RecyclerView>(R.id.rv_history).apply {
            setLayoutManager(LinearLayoutManager(this@HomeHeaderAdapter.context, LinearLayoutManager.HORIZONTAL, false))
            setAdapter(object :
                BaseQuickAdapter<DPDrama, DataBindingHolder<ItemHeadHistoryBinding>>(list) {
                override fun onBindViewHolder(
                    holder: DataBindingHolder<ItemHeadHistoryBinding>,
                    position: Int,
                    item: DPDrama?
                ) {
                    // Null entries leave the card unbound.
                    item?.let {
                        val status = if (it.status == 0) "已完结" else "连载中"
                        GlideUtil.load(context, it.coverImage, holder.binding.ivBg)
                        holder.binding.tvName.text = it.title
                        holder.binding.tvAll.text = "$status" + "共" + it.total + "集"
                        // index is the episode reached. For example, an index of 5 shows 观看到第5集.
                        holder.binding.tvLook.text = "观看到第" + it.index + "集"
                    }

                }

                // Caps the history row at three cards. Five entries show three cards, and two
                // entries show two.
                override fun getItemCount(items: List<DPDrama>): Int {
                    return super.getItemCount(items).coerceAtMost(3)
                }

                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingHolder<ItemHeadHistoryBinding> {
                    return DataBindingHolder(R.layout.item_head_history, parent)
                }
            })
        }

        holder.itemView.findViewById<RecyclerView>(R.id.rv_drama_tab).apply {
            setLayoutManager(LinearLayoutManager(this@HomeHeaderAdapter.context, LinearLayoutManager.HORIZONTAL, false))
            setAdapter(object : BaseQuickAdapter<String, DataBindingHolder<ItemHeadDramaTabBinding>>(
                mTitles.toList()
            ) {
                override fun onBindViewHolder(
                    holder: DataBindingHolder<ItemHeadDramaTabBinding>,
                    position: Int,
                    item: String?
                ) {
                    val binding = holder.binding
                    binding.tvTabTitle.text = item
                    val paint = binding.tvTabTitle.paint
                    // The tab whose position equals the stored homeposition (0 if nothing is
                    // stored) gets the indicator and bold text. This adapter never writes that
                    // value, so the highlight moves only if it is stored elsewhere.
                    if (position == SPUtils.getInstance().getInt(SpConstant.homeposition, 0)) {
                        binding.viewIndicator.show()
                        paint.isFakeBoldText = true
                    }else{
                        binding.viewIndicator.hide()
                        paint.isFakeBoldText = false
                    }
                    holder.itemView.setOnClickListener {
                        // notifyDataSetChanged only requests a rebind, which runs on a later
                        // layout pass after onHomeHeaderClick has returned.
                        notifyDataSetChanged()
                        // The fragment receives the tab's title string, not its position.
                        item?.let { it1 -> dramafrg.onHomeHeaderClick(it1) }
                    }
                }

                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingHolder<ItemHeadDramaTabBinding> {
                    return DataBindingHolder(R.layout.item_head_drama_tab, parent)
                }
            })
        }
    }


    /**
     * Plain holder, because the header is bound through findViewById rather than a binding class.
     */
    class VH(view: View) : RecyclerView.ViewHolder(view)
}
