/*
 * Builds one Retrofit ApiService for the app with Gson parsing and RxJava2 Observables. Each
 * request passes through an interceptor that adds the device uuid and the current login token as
 * headers. The uuid is created once and saved in SharedPreferences, so later requests and later
 * launches reuse it.
 */
package com.caldedor.basemodel.net

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.caldedor.basemodel.R
import com.caldedor.basemodel.constant.SpConstant
import com.caldedor.basemodel.util.UserManage
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Retrofit 接口，地址取自 R.string.base_url；请求头带设备标识 uuid 与登录 token
 */
object ApiFactory {

    /**
     * lazy builds the client and service on the first getApi() call and returns the same instance
     * afterwards.
     */
    private val apiService: ApiService by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("uuid", getUuid())
                        .header("token", UserManage.getInstance().getToken())
                        .build()
                )
            }
            .build()
        Retrofit.Builder()
            .baseUrl(Utils.getApp().getString(R.string.base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    @JvmStatic
    fun getApi(): ApiService = apiService

    /** 首次使用时生成并保存的设备标识 */
    private fun getUuid(): String {
        var uuid = SPUtils.getInstance().getString(SpConstant.uuid)
        // A missing or empty stored value creates a random UUID and saves it; later calls return
        // the saved one.
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString()
            SPUtils.getInstance().put(SpConstant.uuid, uuid)
        }
        return uuid
    }
}
