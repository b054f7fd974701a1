package com.caldedor.basemodel.net

/**
 * H5 页面地址
 */
object UrlConfig {

    /** 隐私政策 */
    @JvmStatic
    fun getPrivacy(): String = "https://h5.example/shortplay/privacy.html"

    /** 用户协议 */
    @JvmStatic
    fun getchatTerms(): String = "https://h5.example/shortplay/agreement.html"
}
