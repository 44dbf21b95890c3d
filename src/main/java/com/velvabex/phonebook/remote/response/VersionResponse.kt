/*
 * Gson model carrying a single integer version field.
 */
package com.velvabex.phonebook.remote.response

import com.google.gson.annotations.SerializedName

class VersionResponse(
    @field:SerializedName("version")
    val version: Int = 0
)
