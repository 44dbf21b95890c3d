/*
 * Push payload for nims given to an episode, naming the giver by id, avatar URL and display name,
 * with a preview URL and post and episode ids; the JSON key nims fills nimAmount as an integer.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

class EventEpisodeNimmed(@SerializedName("userId") val userId: String,
                         @SerializedName("avatarUrl") val avatarUrl: String,
                         @SerializedName("previewUrl") val previewUrl: String,
                         @SerializedName("displayName") val displayName: String,
                         @SerializedName("postId") val postId: String,
                         @SerializedName("episodeId") val episodeId: String,
                         @SerializedName("nims") val nimAmount: Int) : BaseEvent()
