/*
 * Gson model of extended profile details such as about text, age, city, follower counts, rank and
 * distance. Each field except verificationsTotal maps to a JSON key through @SerializedName, and a
 * few fields carry constructor defaults for callers that build the model directly.
 */
package com.velvabex.profile.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * distance and onlineStatus default to 0.0 and 0, verificationsTotal defaults to
 * VERIFICATION_TOTAL_DEFAULT, and nimsIn is the only nullable field.
 */
@Keep
class ExtraProfileApiModel(@SerializedName("about")
                           val about: String,
                           @SerializedName("age")
                           val age: Int,
                           @SerializedName("city")
                           val city: String,
                           @SerializedName("coverage")
                           val coverage: Int,
                           @SerializedName("followers")
                           val followers: Int,
                           @SerializedName("following")
                           val following: Int,
                           @SerializedName("gender")
                           val gender: Int,
                           @SerializedName("isVerifiedByCurrent")
                           val isVerifiedByCurrent: Boolean,
                           @SerializedName("rankInTemple")
                           val rankInTemple: RankInTemple,
                           @Expose(deserialize = false, serialize = false)
                           val verificationsTotal: Int = VERIFICATION_TOTAL_DEFAULT,
                           @SerializedName("verifications")
                           val verifications: Int,
                           @SerializedName("views")
                           val views: Int,
                           @SerializedName("distance")
                           val distance: Double = 0.0,
                           @SerializedName("onlineStatus")
                           val onlineStatus: Int = 0,
                           @SerializedName("nimsIn")
                           val nimsIn: Int?

        ) {

    // Holds the constructor default for verificationsTotal; const makes it a compile-time
    // constant.
    companion object {
        const val VERIFICATION_TOTAL_DEFAULT = 6
    }
}
