/*
 * Gson data class of six Long emission values, each under its own JSON key; none is nullable or
 * defaulted, and being a data class gives it value equality.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

data class EmissionApiModel(
    @SerializedName("batchSize")
    val batchSize: Long,
    @SerializedName("emissionAt")
    val emissionAt: Long,
    @SerializedName("limit")
    val limit: Long,
    @SerializedName("nimEmissionGenerationDuration")
    val nimEmissionGenerationDuration: Long,
    @SerializedName("nimsPerBatch")
    val nimsPerBatch: Long,
    @SerializedName("taxPerBatch")
    val taxPerBatch: Long)
