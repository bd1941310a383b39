package com.xuexiang.xupdate.proxy.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IPrompterProxy;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xupdate.widget.WeakFileDownloadListener;

import java.io.File;

/**
 * Stand-in for XUpdate's default prompter proxy (com.github.xuexiangjys:XUpdate isn't served):
 * downloads the apk (OkGo over OkHttp) to a temporary file, moved into place once complete, and
 * reports to the dialog while one is attached; an apk finished with no dialog left, or one the
 * dialog accepts, is installed.
 */
public class DefaultPrompterProxyImpl implements IPrompterProxy {
    private final String url;
    private WeakFileDownloadListener listener;

    public DefaultPrompterProxyImpl(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void startDownload(UpdateEntity updateEntity, WeakFileDownloadListener downloadListener) {
        listener = downloadListener;
        final File apk = UpdateUtils.getApkFileByUpdateEntity(updateEntity);
        OkGo.<File>get(updateEntity.getDownLoadEntity().getDownloadUrl()).tag(this)
                .execute(new FileCallback(apk.getParent(), apk.getName() + ".tmp") {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        if (listener != null) listener.onStart();
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        if (listener != null) listener.onProgress(progress.fraction);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        if (!response.body().renameTo(apk)) {
                            onError(Response.error(new java.io.IOException("can't move the apk to " + apk)));
                            return;
                        }
                        if (listener == null || listener.onCompleted(apk)) {
                            _XUpdate.startInstallApk(_XUpdate.getContext(), apk, updateEntity.getDownLoadEntity());
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        if (listener != null) listener.onError(response.getException());
                    }
                });
    }

    /** The download goes on without the dialog. */
    @Override
    public void backgroundDownload() {
        listener = null;
    }

    @Override
    public void cancelDownload() {
        OkGo.getInstance().cancelTag(this);
    }

    /** The dialog is gone: nothing more is reported to it. */
    @Override
    public void recycle() {
        listener = null;
    }
}
