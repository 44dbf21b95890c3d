/*
 * Gson model that maps the JSON "urls" array to a list of strings.
 */
package com.velvabex.base.data.entity

import com.google.gson.annotations.SerializedName

data class UrlsResponse(
    @SerializedName("urls")
    val urls: List<String>
) {

}
