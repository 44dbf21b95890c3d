/*
 * Gson model for one profile entry in search responses. Gson fills fields by reflection, so a
 * missing key can leave even a non-null property null at runtime.
 */
package com.velvabex.search.remote.model

import com.google.gson.annotations.SerializedName
import com.velvabex.profile.data.model.NominationsApiModel
import com.velvabex.profile.data.model.RelationshipApiModel
import com.velvabex.profile.data.model.ShortProfileApiModel

data class SearchProfileApiModel(
        @SerializedName("profile") val profile: ShortProfileApiModel,
        @SerializedName("balance") val balance: Long?,
        @SerializedName("followers") val followers: Long?,
        @SerializedName("relationship") val relationship: RelationshipApiModel?,
        @SerializedName("nominations") val nominations: NominationsApiModel
)
