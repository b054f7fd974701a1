/*
 * Shares a single Handler bound to the main thread's looper.
 */
package com.caldedor.basemodel.util

import android.os.Handler
import android.os.Looper

/**
 * 主线程 Handler
 */
object UIHandler {

    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun get(): Handler = handler
}
