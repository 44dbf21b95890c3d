/*
 * Gson data class that pairs a short profile, read from the profile key, with a relationship that
 * may be null.
 */
package com.velvabex.profile.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EpisodeProfileApiModel(@SerializedName("profile")
                                  val shortProfile: ShortProfileApiModel,
                                  @SerializedName("relationship")
                                  val relationship: RelationshipApiModel?)
