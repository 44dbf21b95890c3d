/*
 * Gson model for one sign-in method entry and whether it is linked; method holds an AuthMethodType
 * constant.
 */
package com.velvabex.profile.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AuthMethodApiModel(@SerializedName("isLinked")
                         val isLinked: Boolean,
                         @SerializedName("method")
                         @AuthMethodType
                         val method: Int
)
