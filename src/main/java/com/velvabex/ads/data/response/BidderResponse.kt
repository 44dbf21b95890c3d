/*
 * Wraps a bidder banner entity together with a hasAd flag, both read by Gson.
 */
package com.velvabex.ads.data.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.velvabex.ads.model.AdsBidderEntity

@Keep
class BidderResponse(
        @SerializedName("banner")
        val banner: AdsBidderEntity,
        @SerializedName("hasAd")
        val hasAd: Boolean)
