package com.velvabex.auth.model

/**
 * Holds the request id returned when a phone link sms is requested
 */
data class LinkPhoneSms(val requestId: String)
