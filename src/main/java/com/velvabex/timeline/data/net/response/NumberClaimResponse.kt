/*
 * Gson body with the number of new requests, which is zero if the key is absent.
 */
package com.velvabex.timeline.data.net.response

import com.google.gson.annotations.SerializedName

class NumberClaimResponse {

    @SerializedName("newRequests")
    var newRequests: Int = 0
}
