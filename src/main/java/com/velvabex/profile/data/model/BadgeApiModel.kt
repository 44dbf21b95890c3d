/*
 * Gson model of two badge flags; @Keep stops code shrinking from removing or renaming the class
 * and its members.
 */
package com.velvabex.profile.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class BadgeApiModel(@SerializedName("isMaster")
                    val isMaster: Boolean,
                    @SerializedName("isNimmedByAngel")
                    val isNimmedByAngel: Boolean)
