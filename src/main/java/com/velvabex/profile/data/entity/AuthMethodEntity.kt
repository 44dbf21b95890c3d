/*
 * Holds one integer method code for a user and whether it is linked.
 */
package com.velvabex.profile.data.entity

data class AuthMethodEntity(
        val method: Int,
        val userId: String,
        val isLinked: Boolean
)
