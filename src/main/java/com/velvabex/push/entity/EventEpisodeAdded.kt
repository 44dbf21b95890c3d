/*
 * Push payload for a new episode, naming its author by id, avatar URL and display name, with post
 * and episode ids and a preview URL; only showAuthorDisplayName may be null.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

class EventEpisodeAdded(@SerializedName("userId") val userId: String,
                        @SerializedName("avatarUrl") val avatarUrl: String,
                        @SerializedName("previewUrl") val previewUrl: String,
                        @SerializedName("displayName") val displayName: String,
                        @SerializedName("postId") val postId: String,
                        @SerializedName("episodeId") val episodeId: String,
                        @SerializedName("showAuthorDisplayName") val showAuthorDisplayName: String?) : BaseEvent()
