/*
 * Carries a treasury push holding only a nim amount as Int.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

internal class EventTreasury(@SerializedName("nimAmount") val nimAmount: Int) : BaseEvent()
