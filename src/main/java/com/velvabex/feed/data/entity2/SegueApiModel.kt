/*
 * Gson model of a segue entry, which holds only an integer type code that defaults to 0.
 */
package com.velvabex.feed.data.entity2

import com.google.gson.annotations.SerializedName

class SegueApiModel {

    @SerializedName("type")
    val type: Int = 0
}
