/*
 * Callbacks that RetrofitClient.request calls on the main thread for each response, each error and
 * the end of the stream.
 */
package com.caldedor.look.network;

public interface OnLoadDataListener<T> {
    void onSuccess(T data);

    void onFailure(String msg);

    void onComplete();
}
