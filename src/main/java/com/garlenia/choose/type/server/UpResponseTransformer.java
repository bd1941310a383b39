/*
 * Combines the two response functions into one transformer for API streams.
 */
package com.garlenia.choose.type.server;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * 统一返回结果处理，返回可能出现的错误等。
 */
public class UpResponseTransformer {

    /**
     * Error mapping comes before flatMap, so ApiExceptions raised by ResponseFunction bypass
     * ErrorResumeFunction and are reported once.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return observable -> observable
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .flatMap(new ResponseFunction<T>());
    }
}
