/*
 * Declares the one-argument callback behind BindingCommand.execute(parameter).
 */
package com.alnevio.nft.binding.commend

fun interface BindingConsumer<T> {
    fun call(t: T)
}
