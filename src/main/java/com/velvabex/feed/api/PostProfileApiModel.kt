/*
 * Profile summary attached to a post, as Gson reads it: short profile, nominations and a private
 * relationship, with balance as a Long that is 0 when absent.
 */
package com.velvabex.feed.api

import com.google.gson.annotations.SerializedName
import com.velvabex.profile.data.model.NominationsApiModel
import com.velvabex.profile.data.model.RelationshipApiModel
import com.velvabex.profile.data.model.ShortProfileApiModel

data class PostProfileApiModel(
        @SerializedName("profile") var shortProfile: ShortProfileApiModel? = null,
        @SerializedName("balance") var balance: Long = 0,
        @SerializedName("nominations") var nominations: NominationsApiModel? = null,
        @SerializedName("relationship") private var relationship: RelationshipApiModel? = null
)
