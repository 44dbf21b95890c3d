/*
 * Immutable data for creating a community account: display name and avatar URL.
 */
package com.velvabex.profile.domain.model

data class CreateCommunityAccount(
        val displayName: String,
        val avatarUrl: String
)
