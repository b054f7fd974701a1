package com.caldedor.shortplay.event

/**
 * 短剧 SDK 初始化结果
 */
class DPInitEvent(val isSuccess: Boolean)
