/*
 * Wraps every reply; isSuccess is true only when code is 200, and msg and data may be null.
 */
package com.caldedor.basemodel.base

/**
 * 接口返回的外层结构：{"code":200,"msg":"ok","data":...}
 */
class BaseResponse<T>(val code: Int, val msg: String?, val data: T?) {

    fun isSuccess(): Boolean = code == SUCCESS

    companion object {
        const val SUCCESS = 200
    }
}
