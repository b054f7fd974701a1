/*
 * View model base that runs network Observables off the main thread and delivers their results on
 * it. It keeps every subscription in one CompositeDisposable, which onCleared disposes, so no
 * results arrive after the owner is gone.
 */
package com.caldedor.basemodel.base

import androidx.lifecycle.ViewModel
import com.caldedor.basemodel.extension.addIntoComposite
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

open class BaseViewModel(
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : ViewModel() {

    fun <T> addSubscribe(
        observable: Observable<BaseResponse<T>>,
        observer: BaseObserver<out T>
    ) {
        // Each subscription gets its own new thread. The disposable returned by subscribeWith is
        // handed to addIntoComposite with this view model's composite.
        observable.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(observer)
            .addIntoComposite(compositeDisposable)

    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
