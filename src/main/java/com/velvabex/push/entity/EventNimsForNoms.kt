/*
 * Push payload holding a single integer nim amount beyond the inherited texts.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

class EventNimsForNoms(@SerializedName("nimAmount") val nimAmount: Int) : BaseEvent()
