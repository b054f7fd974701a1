// Stand-in for Aria's DownloadReceiver: registers listeners and starts downloads.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.download.target.HttpBuilderTarget;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** As with Aria, every registered DownloadTaskListener gets the events of every download. */
public class DownloadReceiver {
    public static final List<DownloadTaskListener> LISTENERS = new CopyOnWriteArrayList<>();
    private final Object obj;

    public DownloadReceiver(Object obj) {
        this.obj = obj;
    }

    public void register() {
        if (obj instanceof DownloadTaskListener && !LISTENERS.contains(obj)) LISTENERS.add((DownloadTaskListener) obj);
    }

    public void unRegister() {
        LISTENERS.remove(obj);
    }

    public HttpBuilderTarget load(String url) {
        return new HttpBuilderTarget(url);
    }
}
