/*
 * Describes a user's extended profile as Gson reads it from JSON: names, contact and locale
 * fields, follower and view counts, account flags, a group of nims counters, a temple rank, and
 * cashout, emission and authentication sub-objects. Only birthday, emission and authentication are
 * nullable; every other property is declared non-null.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class SelfExtraProfileApiModel(
        @SerializedName("firstName") val firstName: String,
        @SerializedName("lastName") val lastName: String,
        @SerializedName("about") val about: String,
        @SerializedName("birthday") val birthday: String?,
        @SerializedName("city") val city: String,
        @SerializedName("coverage") val coverage: Int,
        @SerializedName("email") val email: String,
        @SerializedName("followers") val followers: Int,
        @SerializedName("language") val language: String,
        @SerializedName("following") val following: Int,
        @SerializedName("gender") val gender: Int,
        @SerializedName("hasFinanceAccount") val hasFinanceAccount: Boolean,
        @SerializedName("hasPublicKey") val hasPublicKey: Boolean,
        @SerializedName("isFaceVerified") val isFaceVerified: Boolean,
        @SerializedName("mediaAccountId") val mediaAccountId: String,
        @SerializedName("nimsIn") val nimsIn: Int,
        @SerializedName("nimsOut") val nimsOut: Int,
        @SerializedName("nimsInAds") val nimsInAds: Int,
        @SerializedName("nimsInNomination") val nimsInNomination: Int,
        @SerializedName("nimsInReferral") val nimsInReferral: Int,
        @SerializedName("nimsInShowcastAndEpisode") val nimsInShowcastAndEpisode: Int,
        @SerializedName("nimsInTemple") val nimsInTemple: Int,
        @SerializedName("nimsInEmission") val nimsInEmission: Int,
        @SerializedName("rankInTemple") val rankInTemple: RankInTemple,
        @Expose(serialize = false, deserialize = false) val verificationsTotal: Int = 6,
        @SerializedName("verifications") val verifications: Int,
        @SerializedName("views") val views: Int,
        @SerializedName("isHidden") val isHidden: Boolean,
        @SerializedName("createdAt") val createdAt: Date,
        @SerializedName("dominimCashout") val dominimCashout: DominimCashoutApiModel,
        @SerializedName("emission") val emission: EmissionApiModel? = null,
        @SerializedName("authentication") val authentication: AuthenticationApiModel?
)
