package com.caldedor.basemodel.bean

/**
 * 微信授权得到的用户信息
 */
class Weixin(val open_id: String?, val nickname: String?, val avatar: String?)
