/*
 * Unwraps a BaseResponse inside flatMap: codes 200 and 202 pass the data on, and any other code
 * becomes an ApiException error.
 */
package com.garlenia.choose.type.server;

import android.util.Log;

import com.garlenia.choose.type.base.Foundation;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public class ResponseFunction<T> implements Function<BaseResponse<T>, ObservableSource<T>> {
	@Override
	public ObservableSource<T> apply(BaseResponse<T> tBaseResponse) throws Exception {
		int code = tBaseResponse.getCode();
		String msg = tBaseResponse.getMsg();

		// For example, code 404 with message m yields ApiException(404, m). It is logged and
		// reported only when a global handler is registered, then emitted as the error.
		if (code != 200 && code!=202) {
			ApiException e = new ApiException(code, msg);
			if (Foundation.INSTANCE.getHandleException() != null) {
                Log.e("exception","ApiException:"+e.getCode()+","+e.getMsg());
				Foundation.INSTANCE.getHandleException().invoke(e);
			}
			return Observable.error(e);
		}else{
			if(tBaseResponse.getData() == null){
				// 无数据时发出一个占位对象，然后结束
				return (ObservableSource<T>) (ObservableSource<?>) Observable.create((ObservableEmitter<Object> emitter) -> { emitter.onNext(new Object()); emitter.onComplete(); });
			}else{
				return Observable.just(tBaseResponse.getData());
			}

		}
	}
}
