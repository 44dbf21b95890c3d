/*
 * Holds a post as Gson parses it from JSON, nesting the author profile, content, geotag place,
 * container and comment models. Counts, views and flags fall back to 0 or false when their keys
 * are absent. lat and lon are nullable Double, so a missing coordinate stays null rather than
 * becoming 0.0.
 */
package com.velvabex.feed.api

import com.google.gson.annotations.SerializedName
import com.velvabex.profile.data.model.ProfileApiModel

class PostApiModel {
    @SerializedName("postId")
    var postId: String? = null
    @SerializedName("createdAt")
    var createdAt: String? = null
    /**
     * The JSON key is updateAt, not updatedAt; matching the property name instead would leave this
     * field null for every parsed post.
     */
    @SerializedName("updateAt")
    var updatedAt: String? = null
    @SerializedName("commentsCount")
    var commentsCount: Int = 0
    @SerializedName("nimCount")
    var nimCount: Int = 0
    @SerializedName("nimCost")
    var nimCost: Int = 0
    @SerializedName("scoreRank")
    var scoreRank: Int = 0
    @SerializedName("isPremium")
    var isPremium: Boolean = false
    @SerializedName("caption")
    var caption: String? = null
    @SerializedName("profile")
    var profile: ProfileApiModel? = null
    /**
     * comment and firstComment are private with no accessors, so only Gson ever writes or reads
     * them.
     */
    @SerializedName("comment")
    private var comment: PostCommentApiModel? = null
    @SerializedName("postContent")
    var postContent: PostContentApiModel? = null
    @SerializedName("geoTag")
    var geoTag: PlaceApiModel? = null
    @SerializedName("sourceType")
    var sourceType: Int = 0
    @SerializedName("containerId")
    var containerId: String? = null
    @SerializedName("container")
    var container: ContainerApiModel? = null
    @SerializedName("firstComment")
    private var firstComment: PostCommentApiModel? = null
    @SerializedName("views")
    var views: Int = 0
    @SerializedName("lat")
    var lat: Double? = null
    @SerializedName("lon")
    var lon: Double? = null
}
