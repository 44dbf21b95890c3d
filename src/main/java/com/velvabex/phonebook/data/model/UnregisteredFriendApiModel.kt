/*
 * Gson API model naming an unregistered friend by a nullable id, a name and one phone string.
 */
package com.velvabex.phonebook.data.model

import com.google.gson.annotations.SerializedName

data class UnregisteredFriendApiModel(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("phone")
        val phone: String?)
