// Stand-in for Aria's DownloadTask: the URL, target file and progress of one download.
package com.arialyy.aria.core.task;

public class DownloadTask {
    private final String key;
    private final String filePath;
    public volatile long fileSize = -1;
    public volatile long currentProgress;

    public DownloadTask(String key, String filePath) {
        this.key = key;
        this.filePath = filePath;
    }

    public String getKey() {
        return key;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public int getPercent() {
        return fileSize > 0 ? (int) (currentProgress * 100 / fileSize) : 0;
    }
}
