/*
 * Push payload for a comment on an episode, with the commenter's id, avatar URL and display name,
 * a preview URL, the comment text, and post, episode, comment and parent ids that locate it; every
 * field is declared non-null.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

class EventEpisodeCommented(@SerializedName("userId") val userId: String,
                            @SerializedName("avatarUrl") val avatarUrl: String,
                            @SerializedName("previewUrl") val previewUrl: String,
                            @SerializedName("displayName") val displayName: String,
                            @SerializedName("text") val commentText: String,
                            @SerializedName("postId") val postId: String,
                            @SerializedName("episodeId") val episodeId: String,
                            @SerializedName("commentId") val commentId: String,
                            @SerializedName("parentId") val parentId: String) : BaseEvent()
