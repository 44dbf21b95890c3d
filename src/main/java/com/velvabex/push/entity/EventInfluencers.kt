/*
 * Push payload with a required integer nimsAmount and an optional order id.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

class EventInfluencers(@SerializedName("nimsAmount") val nimsAmount: Int,
                       @SerializedName("orderId") val orderId: String?) : BaseEvent()
