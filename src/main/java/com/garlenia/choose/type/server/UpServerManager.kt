/*
 * Kotlin extensions that subscribe an Observable on the IO scheduler and deliver results on the
 * Android main thread, optionally after UpResponseTransformer.handleResult().
 */
package com.garlenia.choose.type.server

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

 fun <T> Observable<BaseResponse<T>>.applyCommon() =compose(
    UpResponseTransformer.handleResult()
).applySchedules()


fun <T> Observable<T>.applySchedules() =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
