/*
 * Nominated-users chunk plus cursor; getNominatedUsers replaces a null list or cursor with empty
 * values.
 */
package com.velvabex.profile.aggregate

import com.google.gson.annotations.SerializedName
import com.velvabex.profile.data.model.NominatedUsersApiModel

class NominatedUsersResponse {
    @SerializedName("cursor")
    val cursor: String? = null
    @SerializedName("users")
    val users: List<NominatedUsersApiModel>? = null
}
