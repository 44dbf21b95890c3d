/*
 * Immutable nominator entry, with flags for master status and whether the current user nominated
 * them, plus status counters.
 */
package com.velvabex.profile.domain.model

data class NominatorProfile(
        val id: String,
        val name: String,
        val avatarUrl: String,
        val userLevel: Int,
        val profileType: Int,
        val isMaster: Boolean,
        val isNominatedByCurrent: Boolean,
        val nominationStatus: Int,
        val nominationsForNextStatus: Int
)
