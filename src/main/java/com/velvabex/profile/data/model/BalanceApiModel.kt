/*
 * Gson model of three balance counters; each one is nullable, so a missing or null JSON key leaves
 * that property null rather than zero.
 */
package com.velvabex.profile.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class BalanceApiModel(@SerializedName("nims")
                      val nims: Long?,
                      @SerializedName("dominims")
                      val dominims: Int?,
                      @SerializedName("dominimAvailable")
                      val dominimAvailable: Int?)
