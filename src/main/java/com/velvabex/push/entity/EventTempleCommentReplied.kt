package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

/**
 *  "temple_comment_replied":{"body":"{containerId:String, userId:String,parentId:String,
 * commentId:String, displayName:String, avatarUrl:String, text:String}"}
 */
internal class EventTempleCommentReplied(
        @SerializedName("containerId")
        val templeId: String,

        @SerializedName("userId")
        val userId: String,

        @SerializedName("parentId")
        val parentId: String,

        @SerializedName("commentId")
        val commentId: String,

        @SerializedName("displayName")
        val displayName: String,

        @SerializedName("avatarUrl")
        val avatarUrl: String,

        @SerializedName("text")
        val commentText: String
) : BaseEvent()
