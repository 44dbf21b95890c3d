/*
 * Gson reply body whose sessions count stays 0 when absent.
 */
package com.velvabex.settings.remote.response

import com.google.gson.annotations.SerializedName

class SessionsBody {
    @SerializedName("sessions")
    var sessions: Int = 0
        private set
}
