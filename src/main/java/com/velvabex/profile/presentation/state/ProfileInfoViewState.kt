/*
 * Immutable profile header data. With no arguments it describes a blank profile, with empty
 * strings, zero counts, false flags, profileRole set to -1 and profileType set to
 * AccountType.NONE.value.
 */
package com.velvabex.profile.presentation.state

import com.velvabex.base.data.serializer.AccountType

/**
 * Being a data class, equality and copy cover all eighteen fields, so an update means copying with
 * the changed values rather than mutating.
 */
data class ProfileInfoViewState(val userId: String = "",
                                val nickName: String = "",
                                val profileName: String = "",
                                val profileAvatar: String = "",
                                val profileAge: Int = 0,
                                val profileAddress: String = "",
                                val profileAbout: String = "",
                                val profileRole: Int = -1,
                                val profileType: Int = AccountType.NONE.value,
                                val nominationsIn: Int = 0,
                                val nominationsOut: Int = 0,
                                val verifications: Int = 0,
                                val nominationsToNextLevel: Int = 0,
                                val isNominatedByMe: Boolean = false,
                                val isMaster: Boolean = false,
                                val isVerified: Boolean = false,
                                val isVerifiedByMe: Boolean = false,
                                val isCommunityAccount: Boolean = false)
