/*
 * Reads a container push; the JSON key containerName fills templeName, which may be null.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

class EventTempleReceive(
        @SerializedName("containerName")
        val templeName: String?,

        @SerializedName("containerId")
        val containerId: String
) : BaseEvent()
