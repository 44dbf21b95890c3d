/*
 * Gson model of the full link lookup response, with keys named by SerializedName. Of its fields,
 * only data is read, by BranchParamsMapper. type is a plain Int and the rest are nullable.
 */
package com.velvabex.branch.model

import com.google.gson.annotations.SerializedName

data class BranchParamsApiModel (
    @SerializedName("campaign")
    val campaign: String?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("data")
    val data: BranchDataApiModel,
    @SerializedName("feature")
    val feature: String?,
    @SerializedName("stage")
    val stage: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("type")
    val type: Int
)
