/*
 * Holds a user's profile data for display. Every property has a default, so a profile can be built
 * from whatever subset of values is at hand.
 */
package com.velvabex.profile.presentation.model

import com.velvabex.base.data.serializer.AccountType

/**
 * followers, balance and nominations are var and can change in place, which also changes equals
 * and hashCode. firstName, lastName and templeRankName may be null but default to an empty string.
 * isVerifiedByMe defaults to true, unlike the other flags. verificationsTotal defaults to 6 and
 * role to -1.
 */
data class ProfileViewModel(
    val userId: String = "",
    val profileType: Int = AccountType.NONE.value,
    val userName: String = "",
    val displayName: String = "",
    val name: String = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val birthdate: String = "",
    val age: Int = 0,
    val city: String = "",
    val about: String = "",
    val genderCode: Int = 0,
    val avatarUrl: String = "",
    var followers: Int = 0,
    val following: Int = 0,
    val badges: List<String> = emptyList(),
    val verifications: Int = 0,
    val nimIn: Int = 0,
    val nimOut: Int = 0,
    var balance: Long = 0,
    val hasAccount: Boolean = false,
    val onlineStatus: Int = 0,
    val lang: String = "",
    val userLevel: Int = 0,
    val contactInfo: String = "",
    val webSite: String = "",
    val email: String = "",
    val distance: Double = 0.0,
    val isMaster: Boolean = false,
    val isWinner: Boolean = false,
    val templeRankName: String? = "",
    val templeRankPosition: Int = 0,
    val templeRankTotal: Int = 0,
    val views: Int = 0,
    val coverage: Int = 0,
    var nominations: NominationsViewModel? = null,
    val dominimsAvailable: Int = 0,
    val dominimsTotal: Int = 0,
    val isVerifiedByMe: Boolean = true,
    val isAccountVerified: Boolean = false,
    val isOnline: Boolean = false,
    val verificationsTotal: Int = 6,
    val role: Int = -1
)
