/*
 * Strips everything but digits, commas, dots and spaces from prices, and parses URIs.
 */
package com.velvabex.base.util2

import android.net.Uri

fun String.clearPrice(): String {
    return replace("[^0-9,. ]".toRegex(), "")
}

fun String.toUri(): Uri {
    return Uri.parse(this)
}
