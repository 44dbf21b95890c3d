/*
 * Gson target for one achievement in the API JSON; each field is matched by its SerializedName,
 * with is_seen filling isSeen.
 */
package com.velvabex.achievements.response

import com.google.gson.annotations.SerializedName

/**
 * Private setters stop Kotlin callers from changing parsed values, while Gson writes the fields
 * reflectively; keys missing from the JSON keep their defaults of an empty string, 0 or false.
 */
class AchievementResponse {
    @SerializedName("id")
    var id: String = ""
        private set

    @SerializedName("title")
    var title: String = ""
        private set

    @SerializedName("description")
    var description: String = ""
        private set

    @SerializedName("icon")
    var icon: String = ""
        private set

    @SerializedName("progress")
    var progress: Int = 0
        private set

    @SerializedName("totalProgress")
    var totalProgress: Int = 0
        private set

    @SerializedName("is_seen")
    var isSeen: Boolean = false
        private set
}
