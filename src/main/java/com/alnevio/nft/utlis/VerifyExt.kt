/*
 * Checks a phone number and an email address with regular expressions. Empty input returns false.
 */
package com.alnevio.nft.utlis

import java.util.regex.Pattern

fun verifyMobile(mobile: CharSequence): Boolean {
    // Only spaces are removed, so "138 0000 0000" passes but a dash fails.
    val mobiles: String =
        if (mobile.isNotEmpty()) mobile.toString().replace(" ", "") else ""
    return if (mobiles.isEmpty() || mobiles.length != 11) {
        false
    } else {
        val p =
            Pattern.compile("^[1]\\d{10}$") //验证手机号
        val m = p.matcher(mobiles)
        m.matches()
    }
}

fun verifyMail(mail: CharSequence): Boolean {
    return if (mail.isNotEmpty()) {
        // Both parts must start and end with a letter or digit, and the text after the last dot
        // must be letters only.
        val pattern =
            Pattern.compile("^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$")
        pattern.matcher(mail.toString()).matches()
    } else {
        false
    }
}
