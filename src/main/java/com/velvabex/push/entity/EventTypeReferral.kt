package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName
import com.velvabex.base.data.serializer.Gender

/**
 * The format of the referral push notification
 *
 *   @param nimAmount     Amount of nims reward for referral user
 *   @param userId        Id of referral user
 *   @param avatarUrl     Avatar url for referral user
 *   @param displayName   Display name for referral user
 *   @param gender        Gender for referral user
 */
internal class EventTypeReferral(
        @SerializedName("avatarUrl")
        val avatarUrl: String?,

        @SerializedName("displayName")
        val displayName: String?,

        @SerializedName("gender")
        val gender: Gender?,

        @SerializedName("nimAmount")
        val nimAmount: Int,

        @SerializedName("userId")
        val userId: String,
        @SerializedName("refRewardType")
        val refRewardType: String?
) : BaseEvent()
