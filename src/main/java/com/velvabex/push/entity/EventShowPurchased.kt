package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

//"show_purchased":{"body":"{
// userId:String, avatarUrl:String,previewUrl:String, displayName:String, postId: string, episodeId: String, nims:Number}"}

class EventShowPurchased(
        @SerializedName("userId")
        val userId: String,

        @SerializedName("avatarUrl")
        val avatarUrl: String,

        @SerializedName("previewUrl")
        val previewUrl: String,

        @SerializedName("displayName")
        val displayName: String,

        @SerializedName("postId")
        val postId: String,

        @SerializedName("episodeId")
        val episodeId: String,
        @SerializedName("nims")
        val nimAmount: Int
) : BaseEvent()
