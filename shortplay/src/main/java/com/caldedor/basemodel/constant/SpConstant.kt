/*
 * Keys for values kept in SharedPreferences; user and token hold the signed-in user and login
 * token.
 */
package com.caldedor.basemodel.constant

object SpConstant {
    /** 是否已同意隐私政策 */
    const val privacy = "privacy"

    /** 短剧推荐下次请求的页码 */
    const val dramaNum = "dramaNum"

    /** 首页选中的分类 */
    const val homeposition = "homeposition"

    const val user = "user"
    const val token = "token"

    /** 设备标识，作为请求头 uuid */
    const val uuid = "uuid"
}
