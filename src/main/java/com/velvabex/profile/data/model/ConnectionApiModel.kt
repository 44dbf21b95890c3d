/*
 * Gson model for one connection entry, combining a user's short profile, a Long balance, the
 * current user's nomination flag and the relationship block.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

class ConnectionApiModel(
    @SerializedName("balance")
    val balance: Long,
    @SerializedName("nominations")
    val nominationsApiModel: ConnectionNominationsApiModel,
    @SerializedName("profile")
    val profileApiModel: ShortProfileApiModel,
    @SerializedName("relationship")
    val relationshipApiModel: RelationshipApiModel
)
