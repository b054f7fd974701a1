/*
 * Binds one drama card, showing its cover image, its title, and a line that combines a status
 * label with the episode total.
 */
package com.caldedor.shortplay.adapter

import android.content.Context
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.caldedor.basemodel.util.GlideUtil
import com.caldedor.shortplay.R
import com.caldedor.shortplay.databinding.ItemDramaTabBinding

class DramaTabAdapter : BaseQuickAdapter<DPDrama, DataBindingHolder<ItemDramaTabBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemDramaTabBinding>,
        position: Int,
        item: DPDrama?
    ) {

        val binding = holder.binding

        // A status of exactly 0 selects the first label. Any other status, or a null item, selects
        // the second label.
        val status = if (item?.status == 0) "已完结" else "连载中"
        GlideUtil.load(context, item?.coverImage, holder.binding.ivBg)
        holder.binding.tvName.text = item?.title
        // For example, a drama with status 0 and total 20 shows the first label followed by 共20集.
        holder.binding.tvAll.text = "$status" + "共" + item?.total + "集"
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemDramaTabBinding> {
        return DataBindingHolder(R.layout.item_drama_tab, parent)
    }
}
