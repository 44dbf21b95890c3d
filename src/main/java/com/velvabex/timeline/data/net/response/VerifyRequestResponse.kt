/*
 * Gson body of a page of verification requests, with the requests and whether more pages follow;
 * these default to an empty list and false.
 */
package com.velvabex.timeline.data.net.response

import com.google.gson.annotations.SerializedName
import com.velvabex.timeline.data.model.VerifyRequestApiModel

class VerifyRequestResponse {

    @SerializedName("requests")
    val requests: List<VerifyRequestApiModel> = emptyList()
    @SerializedName("hasMore")
    val hasMore: Boolean = false
}
