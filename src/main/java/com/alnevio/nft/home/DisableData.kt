/*
 * Pairs an id string with the RxJava Disposable of a subscription, as a data-class value.
 */
package com.alnevio.nft.home

import io.reactivex.rxjava3.disposables.Disposable

data class DisableData(
    val id: String,
    val disable: Disposable
)
