/*
 * Maps any upstream error to an ApiException through ExceptionHandler and reports it to
 * Foundation's global handler when one is set. It then re-emits it, so the stream still fails. The
 * two broadcast methods stand apart from that path and send explicit broadcasts through the
 * current activity.
 */
package com.garlenia.choose.type.server;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.garlenia.choose.type.base.AppManager;
import com.garlenia.choose.type.base.BaseActivityX;
import com.garlenia.choose.type.base.Foundation;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends BaseResponse<T>>> {
    /**
     * The returned Observable always errors, carrying the mapped exception in place of the raw
     * throwable.
     */
    @Override
    public ObservableSource<? extends BaseResponse<T>> apply(Throwable throwable) throws Exception {
        ApiException apiException = ExceptionHandler.INSTANCE.handleException(throwable);
        if (Foundation.INSTANCE.getHandleException() != null) {
            Foundation.INSTANCE.getHandleException().invoke(apiException);
        }
        return Observable.error(apiException);
    }

    /**
     * 向所有注册了该action的接收者逐个发送广播
     */
    private void sendHXBroadCast(){
        BaseActivityX activity = (BaseActivityX) AppManager.INSTANCE.currentActivity();
        if(activity!=null){
            String action= "com.test.broadcast.receiver";
            Intent mIntent = new Intent();
            mIntent.setAction(action);
            // Receivers are resolved first so each one gets its own copy of the intent with an
            // explicit component, instead of one implicit broadcast.
            List<ResolveInfo> resolveInfoSet = activity.getPackageManager().queryBroadcastReceivers(mIntent, 0);
            // 通过queryBroadcastReceivers获取BroadcastReceiver的ResolveInfo，然后在逐个发送广播。
            if (resolveInfoSet == null || resolveInfoSet.size() < 1) {
                return;
            }
            for (ResolveInfo resolveInfo : resolveInfoSet) {
                Intent intent = new Intent(mIntent);
                ComponentName component = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName,
                        resolveInfo.activityInfo.name);
                intent.setComponent(component);
                activity.sendBroadcast(intent);
            }
        }
    }

    public void sendBrodcast(){
        Context ctx = AppManager.INSTANCE.currentActivity();
        // Targets one fixed receiver class in another package by explicit component, using the
        // same action string as the method above.
        ComponentName component = new ComponentName("com.alnevio.nft", "com.alnevio.nft.sys.LoginOutReceiver");
        Intent intent = new Intent("com.test.broadcast.receiver");
        intent.setComponent(component);
        ctx.sendBroadcast(intent);
    }
}
