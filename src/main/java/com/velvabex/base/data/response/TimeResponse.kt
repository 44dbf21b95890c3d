/*
 * Holds a timestamp that Gson reads from JSON field "ts", with 0L as the constructor default.
 */
package com.velvabex.base.data.response

import com.google.gson.annotations.SerializedName

class TimeResponse(@SerializedName("ts") val ts: Long = 0L)
