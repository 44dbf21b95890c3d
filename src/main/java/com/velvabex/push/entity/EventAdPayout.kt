/*
 * Push payload holding one integer, the nimAmount key, besides the inherited texts.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

class EventAdPayout(@SerializedName("nimAmount") val nimAmount: Int) : BaseEvent()
