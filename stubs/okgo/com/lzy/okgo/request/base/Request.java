package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;

/**
 * Stand-in for OkGo's Request (com.lzy.net:okgo isn't served): runs the call on OkHttp's threads;
 * the callback's onStart runs at once, onSuccess / onError on the main thread when it ends.
 */
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder newBuilder();

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        // onStart runs on the calling thread here, unlike OkGo, which posts it to the main thread.
        callback.onStart(this);
        OkGo.getInstance().getOkHttpClient().newCall(newBuilder().tag(tag).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(Response.<T>error(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                try {
                    if (!rawResponse.isSuccessful()) throw new IOException("HTTP " + rawResponse.code() + " for " + url);
                    T body = callback.convertResponse(rawResponse);
                    main.post(() -> callback.onSuccess(Response.success(body)));
                } catch (Throwable e) {
                    main.post(() -> callback.onError(Response.<T>error(e)));
                } finally {
                    rawResponse.close();
                }
            }
        });
    }
}
