/*
 * Holds the four read-only profile strings that community screens display.
 */
package com.velvabex.community.presentation.ui.model

class CommunityProfileModel(
    val avatarUrl: String,
    val nickName: String,
    val displayName: String,
    val about: String
)
