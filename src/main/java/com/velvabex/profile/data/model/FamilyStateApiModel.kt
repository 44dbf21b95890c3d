/*
 * Gson data class of in and out counts; the in property is backticked because in is a Kotlin
 * keyword.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

data class FamilyStateApiModel(
    @SerializedName("in")
    val `in`: Int,
    @SerializedName("out")
    val out: Int
)
