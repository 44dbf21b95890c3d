/*
 * Immutable view model holding one verify request's ids, requester's name, profile fields and
 * timestamps.
 */
package com.velvabex.timeline.presentation.model

import java.util.Date

data class VerifyRequestViewModel(
        val requestId: String,
        val userId: String,
        val userName: String,
        val profileType: Int,
        val profileAvatar: String,
        val createdAt: Date,
        val updatedAt: Date
)
