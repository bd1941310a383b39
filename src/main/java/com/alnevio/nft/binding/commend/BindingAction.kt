/*
 * Declares a no-argument callback that BindingCommand runs from execute().
 */
package com.alnevio.nft.binding.commend

interface BindingAction {
    fun call();
}
