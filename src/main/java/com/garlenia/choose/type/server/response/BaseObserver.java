/*
 * Adapts RxJava's Observer to a success/failure callback pair. On subscribe it checks connectivity
 * through the current activity, and if the device is offline it shows a toast, reports a network
 * ApiException through onFailure, calls onComplete and disposes the subscription. Each emitted
 * item goes to onSuccess with the message "success". Errors are converted to an ApiException,
 * passed to the global handler in Foundation if one is set, and then to onFailure.
 */
package com.garlenia.choose.type.server.response;

import android.app.Activity;

import com.garlenia.choose.type.base.AppManager;
import com.garlenia.choose.type.base.Foundation;
import com.garlenia.choose.type.server.ApiException;
import com.garlenia.choose.type.server.ExceptionHandler;
import com.garlenia.choose.type.utlis.internet.UpNetworkUtils;
import com.luck.picture.lib.tools.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    public abstract void onSuccess(T t, String msg);

    /**
     * Empty by default, so subclasses override it only when they need to react to errors or to the
     * offline case.
     */
    public void onFailure(ApiException ex) {
    }

    @Override
    public void onSubscribe(Disposable disposable) {

        // When no activity is current, the connectivity check is skipped and the request goes
        // ahead.
        if (AppManager.INSTANCE.currentActivity() != null) {
            Activity activity = AppManager.INSTANCE.currentActivity();
            //无网络时直接提示并结束请求
            if (!UpNetworkUtils.isConnected(activity)) {
                ToastUtils.s(activity,"当前网络不可用，请检查网络情况");
                onFailure(new ApiException(ExceptionHandler.NETWORK_ERROR,"当前网络不可用，请检查网络情况"));
                onComplete();
                disposable.dispose();
            }
        }
    }

    @Override
    public void onNext(T result) {
        onSuccess(result,"success");
    }

    @Override
    public void onError(Throwable e) {
        ApiException mException = ExceptionHandler.INSTANCE.handleException(e);
        if (Foundation.INSTANCE.getHandleException() != null) {
            Foundation.INSTANCE.getHandleException().invoke(mException);
        }
        onFailure(mException);
    }

    @Override
    public void onComplete() {

    }

}
