/*
 * Base RxJava observer for BaseResponse replies: code 200 passes data to onSuccess, any other code
 * goes to onFailure with the reply's code and msg. A stream error also goes to onFailure, with
 * code -1 and the exception message. The default onFailure logs and toasts only a non-empty
 * message.
 */
package com.caldedor.basemodel.base

import android.util.Log
import com.hjq.toast.Toaster
import io.reactivex.observers.DisposableObserver

/**
 * 接口回调：code 为 200 时回调 data，否则提示 msg
 */
abstract class BaseObserver<T> : DisposableObserver<BaseResponse<*>>() {

    abstract fun onSuccess(data: T?)

    open fun onFailure(code: Int, msg: String?) {
        Log.e(TAG, "onFailure: code=$code, msg=$msg")
        if (!msg.isNullOrEmpty()) {
            Toaster.show(msg)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onNext(response: BaseResponse<*>) {
        if (response.isSuccess()) {
            // T is erased, so this cast checks nothing; a wrong type fails only later, where
            // onSuccess uses the value.
            onSuccess(response.data as T?)
        } else {
            onFailure(response.code, response.msg)
        }
    }

    override fun onError(e: Throwable) {
        // Network and parse errors have no server code, so -1 stands for them; a null message gets
        // logged but not toasted.
        onFailure(-1, e.message)
    }

    override fun onComplete() {
    }

    companion object {
        private const val TAG = "BaseObserver"
    }
}
