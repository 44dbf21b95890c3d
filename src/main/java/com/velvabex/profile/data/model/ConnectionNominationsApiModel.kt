/*
 * Gson model holding only whether the current user nominated a connection.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

class ConnectionNominationsApiModel(
        @SerializedName("isNominatedByCurrent")
        val isNominatedByCurrent: Boolean
)
