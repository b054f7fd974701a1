/*
 * Retrofit declaration of the backend calls; wxLogin posts open_id, nickname and avatar as form
 * fields and emits a BaseResponse holding the WxLogin result.
 */
package com.caldedor.basemodel.net

import com.caldedor.basemodel.base.BaseResponse
import com.caldedor.basemodel.bean.WxLogin
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {

    /** 微信登录：open_id、nickname、avatar */
    @FormUrlEncoded
    @POST("api/v1/user/wx_login")
    fun wxLogin(@FieldMap params: @JvmSuppressWildcards MutableMap<String?, Any?>): Observable<BaseResponse<WxLogin>>
}
