@file:JvmName("PaymentUrlCleaner")

package com.velvabex.qrscanner.presentation.util

private const val PID_PARAM = "pid="

private const val SUCCESS_URL_PARAM = "&successUrl"

// Keeps the part between "pid=" and "&successUrl"; a missing delimiter leaves the string unchanged.
fun cleanPaymentUrl(url: String): String {
    // Example: "a?pid=42&successUrl=b" yields "42".
    return url
            .substringAfter(PID_PARAM)
            .substringBefore(SUCCESS_URL_PARAM)
}
