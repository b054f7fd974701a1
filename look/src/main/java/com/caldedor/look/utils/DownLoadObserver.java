/*
 * A base observer for download progress. It ignores subscription and progress events, prints
 * errors, and leaves onComplete to subclasses.
 */
package com.caldedor.look.utils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 下载进度观察者
 */
public abstract class DownLoadObserver implements Observer<DownloadInfo> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    /**
     * DownloadManager sends a fresh snapshot for every chunk, so overriding this gets frequent
     * calls on the main thread.
     */
    @Override
    public void onNext(@NonNull DownloadInfo downloadInfo) {
    }

    @Override
    public void onError(@NonNull Throwable e) {
        e.printStackTrace();
    }
}
