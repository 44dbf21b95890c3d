/*
 * Describes the reported item of a claim or review. It holds a type string next to slots for a
 * post, an episode and a user string, and each slot stays null when the JSON omits it.
 */
package com.velvabex.court.model

import com.google.gson.annotations.SerializedName
import com.velvabex.feed.api.PostApiModel
import com.velvabex.feed.data.model.EpisodeApiModel

class ClaimContent {

    @SerializedName("type")
    var type: String? = null
    @SerializedName("post")
    var post: PostApiModel? = null
    @SerializedName("episode")
    var episode: EpisodeApiModel? = null
    @SerializedName("user")
    var user: String? = null
}
