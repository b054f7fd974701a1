/*
 * Sorts each onResume of a fragment into three callbacks for subclasses: the first resume, a
 * resume while the host activity returns to the foreground, and a later resume of the fragment on
 * its own.
 */
package com.caldedor.basemodel.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * 区分 Fragment 首次显示、随 Activity 回到前台以及 Fragment 自身恢复
 *
 */

open class BaseFragment : Fragment() {


    private var loading = false


    override fun onResume() {
        super.onResume()
        if (!loading) {
            loading = true
            onFragmentResume(true)
        } else {
            // A null activity gives a null state and falls through to onFragmentResume(false).
            // loading is never reset, so only the first resume of this instance counts as first.
            val currentState = activity?.lifecycle?.currentState
            if (currentState == Lifecycle.State.STARTED) {
                onActivityResume()
            } else {
                onFragmentResume(false)
            }
        }
    }


    /**
     * Fragment 自身恢复显示，first 表示是否首次
     */
    protected open fun onFragmentResume(first: Boolean) {
    }

    /**
     * 所在 Activity 回到前台时调用
     */
    protected open fun onActivityResume() {
    }
}
