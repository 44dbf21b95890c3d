/*
 * Gson model of the available sign-in methods and the current one; currentMethod lacks
 * @AuthMethodType, so lint does not check its values.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

class AuthenticationApiModel(@SerializedName("availability")
                             val availableMethods: List<AuthMethodApiModel>,
                             @SerializedName("currentMethod")
                             val currentMethod: Int)
