/*
 * Gson model of cashout availability, permission and phone details; the JSON key phoneCountryCode
 * maps to iso and phoneDigits maps to lastPhoneDigits, so the Kotlin names differ from the wire
 * keys.
 */
package com.velvabex.profile.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DominimCashoutApiModel(@SerializedName("isAvailable")
                             val isAvailable: Boolean,
                             @SerializedName("isPermitted")
                             val isPermitted: Boolean,
                             @SerializedName("phoneCountryCode")
                             val iso: String,
                             @SerializedName("phoneDigits")
                             val lastPhoneDigits: String)
