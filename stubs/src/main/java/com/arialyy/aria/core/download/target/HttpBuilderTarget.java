// Stand-in for Aria's HttpBuilderTarget: create() really downloads the URL to the file (HttpURLConnection, own thread).
package com.arialyy.aria.core.download.target;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

/** Events: onPre, onTaskPre, onTaskStart, onTaskRunning (each second), then onTaskComplete or onTaskFail, on the main thread. */
public class HttpBuilderTarget {
    private static final AtomicLong NEXT_ID = new AtomicLong();
    private final String url;
    private String filePath;

    public HttpBuilderTarget(String url) {
        this.url = url;
    }

    public HttpBuilderTarget setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /** Starts the download; returns the task id. */
    public long create() {
        long id = NEXT_ID.incrementAndGet();
        // Listeners receive an empty task; Aria's DownloadTask exposes the task's URL, file path
        // and progress, but this one carries nothing to tell downloads apart.
        DownloadTask task = new DownloadTask();
        Handler main = new Handler(Looper.getMainLooper());
        Consumer<Consumer<DownloadTaskListener>> emit = event -> main.post(() -> {
            for (DownloadTaskListener listener : DownloadReceiver.LISTENERS) event.accept(listener);
        });
        emit.accept(l -> l.onPre(task));
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                if (filePath == null) throw new IOException("no file path");
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                int code = connection.getResponseCode();
                if (code >= 400) throw new IOException("HTTP " + code + " for " + url);
                emit.accept(l -> l.onTaskPre(task));
                emit.accept(l -> l.onTaskStart(task));
                File file = new File(filePath);
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long last = System.currentTimeMillis();
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        if (System.currentTimeMillis() - last >= 1000) {
                            last = System.currentTimeMillis();
                            emit.accept(l -> l.onTaskRunning(task));
                        }
                    }
                }
                emit.accept(l -> l.onTaskComplete(task));
            } catch (Exception e) {
                emit.accept(l -> l.onTaskFail(task, e));
            } finally {
                if (connection != null) connection.disconnect();
            }
        }, "aria-download-" + id).start();
        return id;
    }
}
