/*
 * Title bar contract for pages: each page supplies its TitleBar, gets a no-op left-click handler
 * by default, and can find a bar inside its layout. obtainTitleBar searches depth-first and
 * returns the first TitleBar met in child order, searching each child's subtree before moving to
 * that child's next sibling.
 */
package com.caldedor.basemodel.action

import android.view.ViewGroup
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * 标题栏意图
 */
interface TitleBarAction : OnTitleBarListener {

    fun getTitleBar(): TitleBar?

    /**
     * 左项被点击
     */
    override fun onLeftClick(titleBar: TitleBar) {}

    /**
     * 递归获取 ViewGroup 中的 TitleBar 对象
     */
    fun obtainTitleBar(group: ViewGroup?): TitleBar? {
        // A null group yields null, and so does a tree without a TitleBar.
        if (group == null) {
            return null
        }
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i)
            if (view is TitleBar) {
                return view
            }
            if (view is ViewGroup) {
                val titleBar = obtainTitleBar(view)
                if (titleBar != null) {
                    return titleBar
                }
            }
        }
        return null
    }
}
