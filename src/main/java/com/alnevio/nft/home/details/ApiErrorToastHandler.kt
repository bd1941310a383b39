/*
 * Shows an ApiException's message as a short toast through the detail screen's application; msg
 * must be non-null.
 */
package com.alnevio.nft.home.details

import com.garlenia.choose.type.server.ApiException
import com.alnevio.nft.utlis.showShortToast

internal class ApiErrorToastHandler(private val aty: NftDetalisAty) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        aty.application.showShortToast(it.msg!!)
    }
}
