/*
 * Holds one completed profile for display in a list of profiles.
 */
package com.velvabex.currency.presentation.view.model

import java.util.Date

/**
 * Not a data class, so equality is by reference, and the mutable selected and completed flags can
 * be toggled on a shared instance.
 */
class CompletedProfileModel(
    val profileId: String,
    val name: String,
    val avatarUrl: String,
    val completedAt: Date,
    val level: Int,
    var selected: Boolean,
    var completed: Boolean = false
)
