/*
 * Builds one shared Retrofit ApiService and runs its Observables for screens. On first call,
 * createApi builds the OkHttp client and the Retrofit instance; later calls return the same
 * instance. request subscribes on the IO scheduler and delivers on the Android main thread. It
 * routes each emission to onSuccess or onFailure by response code, then calls onComplete when the
 * stream ends or fails.
 */
package com.caldedor.look.network;

import com.caldedor.look.R;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.utils.XgAppUtils;
import com.ck.basemodel.base.BaseBean;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static final int CODE_OK = 200;
    private static ApiService apiService;

    /**
     * Synchronized so that two threads racing on first use still build only one client.
     */
    public static synchronized ApiService createApi() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("uuid", UserBiz.getInstance().getDeviceId()).build()))
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(XgAppUtils.getContext().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    /** 子线程请求，主线程回调；code 不为200时回调 onFailure */
    public static <T> void request(Observable<T> observable, OnLoadDataListener<T> listener) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(T t) {
                        // Only BaseBean responses are checked. Any other type goes to onSuccess as
                        // is, and a BaseBean with code 200 passes through whole.
                        if (t instanceof BaseBean && ((BaseBean<?>) t).getCode() != CODE_OK) {
                            listener.onFailure(((BaseBean<?>) t).getMsg());
                        } else {
                            listener.onSuccess(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava, onError ends the stream without onComplete, so it is called
                        // here to give listeners the same final callback either way.
                        listener.onFailure(message(e));
                        listener.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        listener.onComplete();
                    }
                });
    }

    private static String message(Throwable e) {
        // When the message is null it falls back to toString, which names at least the exception
        // class.
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
