/*
 * Push payload carrying a genuine level change as two integers, the new level and the previous
 * one.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

class EventChangeGenuineLevel(@SerializedName("newGenuineLevel") val newGenuineLevel: Int,
                              @SerializedName("previousGenuineLevel") val previousGenuineLevel: Int) : BaseEvent()
