/*
 * Single shared instance that reports whether the short-drama SDK has started by reading
 * MediaInitHelper.isDPInited on every access instead of keeping a copy.
 */
package com.caldedor.shortplay.media

import com.caldedor.shortplay.media.init.MediaInitHelper

/**
 * 短剧 SDK 的状态
 */
class MediaServiceImpl private constructor() {

    /** 与 MediaInitHelper 在初始化回调里设置的是同一个标志 */
    val isDPInited: Boolean
        get() = MediaInitHelper.isDPInited

    companion object {
        private val instance = MediaServiceImpl()

        @JvmStatic
        fun getInstance(): MediaServiceImpl = instance
    }
}
