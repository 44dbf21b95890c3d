/*
 * Gson model of a post as read from the API. Missing keys keep the defaults below, null for
 * objects and strings and 0 or false for numbers and flags.
 */
package com.velvabex.feed.data.entity2

import com.google.gson.annotations.SerializedName
import com.velvabex.container.cache.ContainerIdentity
import com.velvabex.feed.api.LinkPreviewApiModel
import com.velvabex.feed.api.PostContentApiModel
import com.velvabex.feed.api.PostProfileApiModel
import com.velvabex.feed.data.model.ShowInfoApiModel

class PostApiModel {

    /**
     * Filled from the JSON key "id", not "postId".
     */
    @SerializedName("id")
    val postId: String? = null

    @SerializedName("postContent")
    val postContent: PostContentApiModel? = null

    /**
     * Kept as the raw string, unlike EpisodeApiModel, where Gson turns createdAt into a Date.
     */
    @SerializedName("createdAt")
    val createdAt: String? = null

    @SerializedName("updatedAt")
    val updatedAt: String? = null

    @SerializedName("isPremium")
    val premium: Boolean = false

    /**
     * Because of the 0.0 default, a post with no lat or lon cannot be told apart from one at
     * coordinates 0,0.
     */
    @SerializedName("lat")
    val lat: Double = 0.0

    @SerializedName("lon")
    val lon: Double = 0.0

    @SerializedName("metadata")
    val metadata: LinkPreviewApiModel? = null

    @SerializedName("nimsCount")
    val nimsCount: Int = 0

    @SerializedName("container")
    val container: ContainerIdentity? = null

    @SerializedName("parentPostId")
    val parentPostId: String? = null

    @SerializedName("profile")
    val profile: PostProfileApiModel? = null

    @SerializedName("repostsTotal")
    val repostsTotal: Int = 0

    @SerializedName("views")
    val views: Int = 0

    @SerializedName("caption")
    val caption: String? = null

    @SerializedName("commentsTotal")
    val commentsTotal: Int = 0

    /**
     * Holds the episodes and counters of a show post, read from the "showInfo" key.
     */
    @SerializedName("showInfo")
    val showInfo: ShowInfoApiModel? = null
}
