/*
 * Data class pairing a ShortProfileEntity with a non-null email string.
 */
package com.velvabex.profile.data.entity

data class ShortProfileWithEmailEntity(
    val shortProfileEntity: ShortProfileEntity,
    val email: String
)
