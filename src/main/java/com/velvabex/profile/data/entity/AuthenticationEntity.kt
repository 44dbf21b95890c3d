/*
 * Records which integer method code a user currently authenticates with.
 */
package com.velvabex.profile.data.entity

data class AuthenticationEntity(
        val userId: String,
        val currentMethod: Int
)
