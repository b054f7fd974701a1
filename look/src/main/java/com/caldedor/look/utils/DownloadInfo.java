/*
 * A mutable progress record for one download: a file name fixed at creation, plus total and
 * received byte counts.
 */
package com.caldedor.look.utils;

/**
 * 下载进度
 */
public class DownloadInfo {
    private final String fileName;
    /**
     * Can be -1 or 0 when the server sends no length; DownloadManager then sets it to the received
     * count at the end.
     */
    private long total;
    private long progress;

    public DownloadInfo(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
