/*
 * Downloads a file over HTTP into AppConfig.apkPath, names it after the URL's last path segment,
 * and streams progress to a DownLoadObserver on the main thread. A map of in-flight calls, keyed
 * by URL and guarded by synchronizing on the map, blocks a second download of the same URL until
 * the first ends. The finally block clears that entry. Network and disk work run on RxJava's io
 * scheduler, and every chunk read produces a new DownloadInfo snapshot. A null, empty or duplicate
 * URL returns silently without calling the observer.
 */
package com.caldedor.look.utils;

import com.caldedor.look.biz.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：保存到 AppConfig.apkPath，同一地址下载中时不重复下载
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final OkHttpClient client = new OkHttpClient();
    /**
     * A URL is present only while its download is in flight.
     */
    private final Map<String, Call> downCalls = new HashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void download(String url, DownLoadObserver observer) {
        synchronized (downCalls) {
            // The check and the insert happen in one synchronized block, so two threads asking for
            // the same URL cannot both start it.
            if (url == null || url.isEmpty() || downCalls.containsKey(url)) {
                return;
            }
            downCalls.put(url, client.newCall(new Request.Builder().url(url).build()));
        }
        Observable.<DownloadInfo>create(emitter -> {
                    Call call;
                    synchronized (downCalls) {
                        call = downCalls.get(url);
                    }
                    // The file name is everything after the last slash: a URL ending in
                    // /files/app.apk gives app.apk. With no slash, lastIndexOf returns -1 and the
                    // whole URL is used. Any query string stays in the name.
                    DownloadInfo info = new DownloadInfo(url.substring(url.lastIndexOf('/') + 1));
                    File file = new File(String.valueOf(AppConfig.apkPath), info.getFileName());
                    File parent = file.getParentFile();
                    // Creates the target directory if it is missing, so FileOutputStream can open
                    // the file.
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    try (Response response = call.execute()) {
                        ResponseBody body = response.body();
                        // A non-2xx status or a missing body becomes an IOException, which
                        // Observable.create sends to onError.
                        if (!response.isSuccessful() || body == null) {
                            throw new IOException("下载失败：" + response.code());
                        }
                        info.setTotal(body.contentLength());
                        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            int len;
                            long progress = 0;
                            while ((len = in.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                                // progress is the sum of bytes written; reads of 8192, 8192 and
                                // 100 bytes give 16484.
                                progress += len;
                                info.setProgress(progress);
                                //每次发出一份快照，主线程不读正在改的对象
                                DownloadInfo step = new DownloadInfo(info.getFileName());
                                step.setTotal(info.getTotal());
                                step.setProgress(progress);
                                emitter.onNext(step);
                            }
                        }
                        // When the length was unknown, total is set to the bytes received so the
                        // last event shows a full download. For example, total -1 with 50000 bytes
                        // read becomes 50000.
                        if (info.getTotal() <= 0) {
                            info.setTotal(info.getProgress());
                            emitter.onNext(info);
                        }
                        emitter.onComplete();
                    } finally {
                        synchronized (downCalls) {
                            // Removing the entry in finally lets the same URL be downloaded again
                            // after either success or failure.
                            downCalls.remove(url);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
