package com.garlenia.choose.type.constants

object UpConstant {
    /**
     * Backend host without a trailing slash, a setting: the system property "up.base.url" (the
     * backend stand-in in stubs/backend prints its own), else this machine's loopback.
     */
    val BASE_URL: String
        get() = System.getProperty("up.base.url", "http://127.0.0.1:8080")

    // sent as the "verifycode" header of every request
    const val VERIFY_CODE_KEY = "nft-app-android"

    // path segment of the media paths MediaStringUtlis builds
    val USER_UID_KEY = "uid"
}
