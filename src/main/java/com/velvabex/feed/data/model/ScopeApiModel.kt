/*
 * Scope of episode access: a nomination integer and whether only the author may add episodes.
 */
package com.velvabex.feed.data.model

import com.google.gson.annotations.SerializedName

data class ScopeApiModel(

    @SerializedName("nomination")
    val nomination: Int,

    @SerializedName("isAuthorOnly")
    val isAuthorOnly: Boolean

)
