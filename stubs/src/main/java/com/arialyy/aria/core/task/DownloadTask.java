// Stand-in for Aria's DownloadTask: one download.
package com.arialyy.aria.core.task;

public class DownloadTask {
}
