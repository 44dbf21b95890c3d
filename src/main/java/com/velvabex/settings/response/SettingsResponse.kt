/*
 * Gson target for the settings reply: settings stays null if the key is absent, and its setter is
 * private.
 */
package com.velvabex.settings.response

import com.google.gson.annotations.SerializedName
import com.velvabex.settings.model.SettingsDto

class SettingsResponse {

    @SerializedName("settings")
    var settings: SettingsDto? = null
        private set
}
