/*
 * Gson model for a payload whose achievements list stays null when the key is missing.
 */
package com.velvabex.achievements.response2

import com.google.gson.annotations.SerializedName
import com.velvabex.achievements.response.AchievementResponse

class AchievementsResponse {
    @SerializedName("achievements")
    val achievements: List<AchievementResponse>? = null
}
