package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.widget.WeakFileDownloadListener;

/**
 * Stand-in for XUpdate's IPrompterProxy (com.github.xuexiangjys:XUpdate isn't served): what the
 * update dialog asks of the update run that opened it.
 */
public interface IPrompterProxy {
    String getUrl();

    void startDownload(UpdateEntity updateEntity, WeakFileDownloadListener downloadListener);

    void backgroundDownload();

    void cancelDownload();

    void recycle();
}
