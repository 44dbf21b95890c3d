/*
 * Gson-filled session count that is 0 when the key is missing; callers can only read it.
 */
package com.velvabex.base.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SessionsResponse {
    @SerializedName("sessions")
    @Expose
    var sessions: Int = 0
        private set
}
