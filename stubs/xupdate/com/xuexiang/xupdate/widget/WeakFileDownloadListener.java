package com.xuexiang.xupdate.widget;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Stand-in for XUpdate's WeakFileDownloadListener (com.github.xuexiangjys:XUpdate isn't served):
 * passes the download's events to the dialog without keeping the dialog alive; once the dialog is
 * gone a finished download is installed.
 */
public class WeakFileDownloadListener {
    private final WeakReference<IDownloadEventHandler> handler;

    public WeakFileDownloadListener(IDownloadEventHandler handler) {
        this.handler = new WeakReference<>(handler);
    }

    public void onStart() {
        IDownloadEventHandler h = handler.get();
        if (h != null) h.handleStart();
    }

    public void onProgress(float progress) {
        IDownloadEventHandler h = handler.get();
        if (h != null) h.handleProgress(progress);
    }

    public boolean onCompleted(File file) {
        IDownloadEventHandler h = handler.get();
        return h == null || h.handleCompleted(file);
    }

    public void onError(Throwable throwable) {
        IDownloadEventHandler h = handler.get();
        if (h != null) h.handleError(throwable);
    }
}
