/*
 * View visibility helpers and a way to add a Disposable to a CompositeDisposable in call chains.
 */
package com.caldedor.basemodel.extension

import android.view.View
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 隐藏：gone 为 false 时只是不可见，仍占位置
 */
fun View.hide(gone: Boolean = true) {
    // hide() defaults to GONE; hide(false) gives INVISIBLE, which keeps the view's space in
    // layout.
    visibility = if (gone) View.GONE else View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun Disposable.addIntoComposite(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}
