/*
 * Pairs a container id with its name for JSON mapping.
 */
package com.velvabex.container.cache

import com.google.gson.annotations.SerializedName

class ContainerIdentity(
        @SerializedName("id")
        val id: String,

        @SerializedName("name")
        val name: String
) {
    companion object Empty {
        /**
         * One shared blank instance, built once along with the companion object.
         */
        val empty = ContainerIdentity("", "")
    }
}
