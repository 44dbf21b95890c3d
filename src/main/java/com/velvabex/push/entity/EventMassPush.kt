/*
 * Push payload identifying a broadcast by push id and campaign id.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

class EventMassPush(@SerializedName("pushId") val pushId: String,
                    @SerializedName("campaignId") val campaignId: String) : BaseEvent()
