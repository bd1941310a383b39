/*
 * Declares the value-returning callback BindingCommand uses as its guard.
 */
package com.alnevio.nft.binding.commend

interface BindingFunction<T> {
    fun call(): T
}
