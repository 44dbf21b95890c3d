/*
 * Gson model of one feed entry that holds an optional post, an optional segue and an integer type
 * code.
 */
package com.velvabex.feed.data.entity2

import com.google.gson.annotations.SerializedName

class EntityApiModel {

    @SerializedName("post")
    val post: PostApiModel? = null

    @SerializedName("segue")
    val segue: SegueApiModel? = null

    @SerializedName("type")
    val type: Int = 0

}
