/*
 * Bid response filled by Gson; the setters are private, so other code can only read the values.
 */
package com.velvabex.ads.response

import com.google.gson.annotations.SerializedName
import com.velvabex.ads.model.AdsBidderEntity

class AdsResponse {

    @SerializedName("banner")
    var banner: AdsBidderEntity? = null
        private set

    @SerializedName("hasAd")
    var hasAd: Boolean = false
        private set
}
