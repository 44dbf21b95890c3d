/*
 * Wraps the DTO so the POST body serializes as a JSON object under a settings key.
 */
package com.velvabex.settings.request

import com.google.gson.annotations.SerializedName
import com.velvabex.settings.model.SettingsDto

class SettingsRequest(
    @SerializedName("settings")
    private val settings: SettingsDto
)
