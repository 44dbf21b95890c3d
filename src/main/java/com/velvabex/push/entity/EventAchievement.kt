/*
 * Push payload naming an achievement by its id, nothing else.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

class EventAchievement(@SerializedName("achievementId") val achievementId: String) : BaseEvent()
