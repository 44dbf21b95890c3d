/*
 * Gson model of one episode of a show post. It links back to its post through postId and to its
 * container through container. Missing strings and objects stay null, and missing numbers stay 0.
 */
package com.velvabex.feed.data.model

import com.google.gson.annotations.SerializedName
import com.velvabex.container.cache.ContainerIdentity
import com.velvabex.profile.data.model.EpisodeProfileApiModel
import java.util.Date

class EpisodeApiModel {

    /**
     * Filled from the JSON key "id".
     */
    @SerializedName("id")
    val episodeId: String? = null

    @SerializedName("text")
    val text: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null

    @SerializedName("profile")
    val profile: EpisodeProfileApiModel? = null

    @SerializedName("postId")
    val postId: String? = null

    /**
     * Defaults to 0 when the key is absent, so a missing index reads the same as index 0.
     */
    @SerializedName("index")
    val index: Int = 0

    /**
     * Parsed by Gson into a java.util.Date, using whatever date handling the Gson instance is set
     * up with.
     */
    @SerializedName("createdAt")
    val createdAt: Date? = null

    @SerializedName("height")
    val height: Int = 0

    @SerializedName("width")
    val width: Int = 0

    @SerializedName("contentType")
    val contentType: Int = 0

    @SerializedName("commentsTotal")
    val commentsTotal: Int = 0

    @SerializedName("nims")
    val nims: Int = 0

    @SerializedName("container")
    val container: ContainerIdentity? = null

}
