/*
 * ApiException callback with an empty body, so every error passed is ignored.
 */
package com.alnevio.nft.home.details

import com.garlenia.choose.type.server.ApiException

internal object MineUserInfoErrorHandler : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {

    }

}
