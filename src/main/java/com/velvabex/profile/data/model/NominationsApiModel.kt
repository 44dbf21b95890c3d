/*
 * Holds nomination counters and a flag for one profile; every field is nullable and defaults to
 * null, so absent JSON keys leave null.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

data class NominationsApiModel(
        @SerializedName("inbound") val inboundCount: Int? = null,
        @SerializedName("outbound") val outboundCount: Int? = null,
        @SerializedName("isNominatedByCurrent") val isNominatedByCurrentUser: Boolean? = null,
        @SerializedName("nominationsForNextStatus") val nominationsForNextStatus: Int? = null
)
