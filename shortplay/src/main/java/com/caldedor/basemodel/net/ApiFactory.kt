package com.caldedor.basemodel.net

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.caldedor.basemodel.R
import com.caldedor.basemodel.constant.SpConstant
import com.caldedor.basemodel.util.UserManage
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Retrofit 接口，地址取自 R.string.base_url；请求头带设备标识 uuid 与登录 token
 */
object ApiFactory {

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
            .addCallAdapterFactory(RxCallAdapterFactory())
            .build()
            .create(ApiService::class.java)
    }

    @JvmStatic
    fun getApi(): ApiService = apiService

    /** 首次使用时生成并保存的设备标识 */
    private fun getUuid(): String {
        var uuid = SPUtils.getInstance().getString(SpConstant.uuid)
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString()
            SPUtils.getInstance().put(SpConstant.uuid, uuid)
        }
        return uuid
    }

    /** 把接口方法的返回值 io.reactivex.Observable<T> 接到 Call<T> 上 */
    private class RxCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Observable::class.java) {
                return null
            }
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, Observable<Any>> {
                override fun responseType(): Type = bodyType

                override fun adapt(call: Call<Any>): Observable<Any> = Observable.fromCallable {
                    val response = call.clone().execute()
                    if (!response.isSuccessful) {
                        throw HttpException(response)
                    }
                    response.body()
                }
            }
        }
    }
}
