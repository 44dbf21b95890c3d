/*
 * Holds one user's extended profile as a single record. Only userId must be supplied; every other
 * field falls back to an empty string, zero, false or null, so a partial record can be built with
 * named arguments. As a data class, it gets value-based equality, hashCode, toString and copy over
 * all its constructor properties.
 */
package com.velvabex.profile.data.entity

/**
 * Only birthday, genderCode and createdAt are var, so only those three can change in place after
 * construction, and any other field needs copy(). The nullable Boolean flags default to false but
 * still accept null, so readers must handle null apart from false.
 */
data class ProfileAdditionalInfoEntity constructor(
        val userId: String,
        val firstName: String = "",
        val lastName: String = "",
        var birthday: String = "",
        val age: Int = 0,
        val city: String = "",
        val about: String = "",
        var genderCode: Int = 0,
        var createdAt: Long = 0L,
        val followers: Int = 0,
        val following: Int = 0,
        val userClaims: Int = 0,
        val nimIn: Int = 0,
        val nimOut: Int = 0,
        val nimsInAds: Int = 0,
        val nimsInNomination: Int = 0,
        val nimsInReferral: Int = 0,
        val nimsInShowcastAndEpisode: Int = 0,
        val nimsInTemple: Int = 0,
        val nimsInEmission: Int = 0,
        val onlineStatus: Int = 0,
        val hasAccount: Boolean = false,
        val lang: String = "",
        val contactInfo: String = "",
        val webSite: String = "",
        val email: String = "",
        val templeRankName: String = "",
        val templeRankPosition: Int = 0,
        val templeRankTotal: Int = 0,
        val views: Int = 0,
        val coverage: Int = 0,
        val distance: Double = 0.0,
        val isVerifiedMyBe: Boolean = false,
        val faceVerified: Boolean = false,
        val gender: Int = 0,
        val hasPublicKey: Boolean = false,
        val isVerified: Boolean = false,
        val mediaAccount: String? = null,
        val isHidden: Boolean? = false,
        val isDominimCashOutAvailable: Boolean? = false,
        val isDominimCashOutPermitted: Boolean? = false,
        val iso: String? = null,
        val lastPhoneDigits: String? = null,
        val batchSize: Long = 0,
        val emissionAt: Long = 0,
        val limit: Long = 0,
        val nimEmissionGenerationDuration: Long = 0,
        val nimsPerBatch: Long = 0,
        val taxPerBatch: Long = 0
)
