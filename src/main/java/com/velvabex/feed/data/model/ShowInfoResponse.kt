/*
 * Response of getShowInfo: the show info together with a cursor string for paging.
 */
package com.velvabex.feed.data.model

import com.google.gson.annotations.SerializedName

class ShowInfoResponse {

    @SerializedName("cursor")
    val cursor: String? = null

    @SerializedName("showInfo")
    val showInfo: ShowInfoApiModel? = null
}
