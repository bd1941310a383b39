package com.garlenia.choose.type.server.response

import com.garlenia.choose.type.server.applySchedules
import io.reactivex.rxjava3.core.ObservableTransformer

object RxSchedulersHelper {
    /** Subscribes on the io scheduler and delivers on the main thread (applySchedules). */
    fun <T> io_main(): ObservableTransformer<T, T> = ObservableTransformer { it.applySchedules() }
}
