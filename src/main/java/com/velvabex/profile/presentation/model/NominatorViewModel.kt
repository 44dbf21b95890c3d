/*
 * Display data for one nominator: identity, avatar, level and type codes, and nomination flags.
 */
package com.velvabex.profile.presentation.model

data class NominatorViewModel(
        val id: String,
        val name: String,
        val avatarUrl: String,
        val userLevel: Int,
        val profileType: Int,
        val isMaster: Boolean,
        val isNominatedByCurrent: Boolean,
        val nominationStatus: Int
)
