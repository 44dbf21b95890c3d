/*
 * Holds relationship flags from JSON; isNominated is nullable, so it may be missing.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

class RelationshipApiModel constructor(
        @SerializedName("isFollower") val isFollower: Boolean,
        @SerializedName("isNominated") val isNominated: Boolean?
)
