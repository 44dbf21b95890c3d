package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName
import com.velvabex.base.data.serializer.Gender

/**
 * object type: "{userId:String, gender:String, displayName:String,
 * avatarUrl:String,  amount:Number}".
 */
class EventPush(

        @SerializedName("userId")
        val userId: String?,

        @SerializedName("gender")
        val gender: Gender?,

        @SerializedName("displayName")
        val displayName: String?,

        @SerializedName("avatarUrl")
        val avatarUrl: String?,

        @SerializedName("amount")
        val amount: Int

) : BaseEvent()
