/*
 * Stores the logged-in user as JSON and the token as a plain string in shared preferences, through
 * one shared instance.
 */
package com.caldedor.basemodel.util

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.caldedor.basemodel.bean.User
import com.caldedor.basemodel.constant.SpConstant

/**
 * 登录用户与 token 的本地存储
 */
class UserManage private constructor() {

    fun saveUser(user: User?) {
        // A null user is written as an empty string, so the key is overwritten rather than
        // removed.
        SPUtils.getInstance().put(SpConstant.user, if (user == null) "" else GsonUtils.toJson(user))
    }

    fun saveToken(token: String?) {
        // A null token is likewise written as an empty string, and getToken reads that same key
        // back.
        SPUtils.getInstance().put(SpConstant.token, token ?: "")
    }

    fun getToken(): String = SPUtils.getInstance().getString(SpConstant.token)

    companion object {
        private val instance = UserManage()

        @JvmStatic
        fun getInstance(): UserManage = instance
    }
}
