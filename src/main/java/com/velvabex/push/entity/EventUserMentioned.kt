/*
 * Describes a mention push through a no-argument class whose fields all start as empty strings, so
 * a key absent from the JSON leaves its field empty.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

internal class EventUserMentioned : BaseEvent() {
    /**
     * Filled from the containerId key.
     */
    @SerializedName("containerId")
    val templeId: String = ""

    @SerializedName("userId")
    val userId: String = ""

    @SerializedName("postId")
    val postId: String = ""

    @SerializedName("episodeId")
    val episodeId: String = ""

    @SerializedName("commentId")
    val commentId: String = ""

    @SerializedName("displayName")
    val displayName: String = ""

    @SerializedName("previewUrl")
    val previewUrl: String = ""

    @SerializedName("episodeContentType")
    val episodeContentType: String = ""
}
