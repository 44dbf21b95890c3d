/*
 * Gson model holding two integers, version and critical; it is a plain class, so it has no
 * data-class equals or copy.
 */
package com.velvabex.auth.data.api.response

import com.google.gson.annotations.SerializedName

class VersionResponse(
    @SerializedName("version")
    val version: Int,
    @SerializedName("critical")
    val critical: Int
)
