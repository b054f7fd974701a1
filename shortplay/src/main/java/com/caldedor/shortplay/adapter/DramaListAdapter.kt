/*
 * Pager adapter that creates one DramaListPlayFragment per drama, passing both the drama and its
 * index. The page count equals the list size, so an empty list produces no pages.
 */
package com.caldedor.shortplay.adapter

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bytedance.sdk.dp.DPDrama
import com.caldedor.shortplay.fragment.DramaListPlayFragment

class DramaListAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val dramas: List<DPDrama>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return dramas.size
    }

    override fun createFragment(position: Int): Fragment {
        Log.d("TAG", "createFragment: $position")
        return DramaListPlayFragment.newInstance(dramas[position],position)
    }
}
