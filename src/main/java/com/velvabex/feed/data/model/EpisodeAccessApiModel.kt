/*
 * Gson model of an episode moderation rule: a scope plus whether episodes may be added.
 */
package com.velvabex.feed.data.model

import com.google.gson.annotations.SerializedName

class EpisodeAccessApiModel {

    @SerializedName("scope")
    val scope: ScopeApiModel? = null

    @SerializedName("canAddEpisode")
    val canAddEpisode: Boolean = false
}
