/*
 * One page of photo items plus hasMore; photos stays null when absent.
 */
package com.velvabex.goods.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.goods.domain.model.PhotoItem

class PhotoPageResponse {
    @SerializedName("photos")
    var photos: List<PhotoItem>? = null

    @SerializedName("hasMore")
    var hasMore: Boolean = false
}
