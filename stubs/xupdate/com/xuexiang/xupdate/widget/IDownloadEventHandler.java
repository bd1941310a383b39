package com.xuexiang.xupdate.widget;

import java.io.File;

/**
 * Stand-in for XUpdate's IDownloadEventHandler (com.github.xuexiangjys:XUpdate isn't served): the
 * apk download's events as the update dialog shows them; progress is 0..1; handleCompleted
 * answers whether the apk is to be installed now.
 */
public interface IDownloadEventHandler {
    void handleStart();

    void handleProgress(float progress);

    boolean handleCompleted(File file);

    void handleError(Throwable throwable);
}
