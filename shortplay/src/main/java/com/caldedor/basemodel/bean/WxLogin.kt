package com.caldedor.basemodel.bean

/**
 * 微信登录结果
 */
class WxLogin(val user: User?, val token: String?)
