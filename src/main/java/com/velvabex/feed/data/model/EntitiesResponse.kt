/*
 * One page of the user feed: a list of entities and the cursor string returned with them.
 */
package com.velvabex.feed.data.model

import com.google.gson.annotations.SerializedName
import com.velvabex.feed.data.entity2.EntityApiModel

class EntitiesResponse {

    @SerializedName("entities")
    val entities: List<EntityApiModel>? = null

    @SerializedName("cursor")
    val cursor: String? = null
}
