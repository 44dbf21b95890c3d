/*
 * Full profile that Gson reads from camelCase JSON keys, holding identity, personal details,
 * social counts, location, balance, chat settings and online state in one flat object. The nested
 * familyState and relationship fields reuse other API models. Only firstName, lastName, updatedAt
 * and relationship are typed nullable. Gson fills fields by reflection, so the Kotlin non-null
 * types are not checked, and a missing key can still leave a reference field null.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The property birthday is read from the key birthdate and stays a raw string. createdAt,
 * updatedAt and lastTime are Date values parsed with whatever date format the Gson instance uses.
 * A missing lat or lon yields 0.0, and Int counters such as followers, nimIn and nimOut fall back
 * to 0 the same way. balance is a Long, as in ConnectionApiModel.
 */
class MediaProfileApiModel(
        @SerializedName("userId")
        val userId: String,
        @SerializedName("profileType")
        val profileType: Int,
        @SerializedName("nickName")
        val nickName: String,
        @SerializedName("displayName")
        val displayName: String,
        @SerializedName("firstName")
        val firstName: String?,
        @SerializedName("lastName")
        val lastName: String?,
        @SerializedName("birthdate")
        val birthday: String,
        @SerializedName("city")
        val city: String,
        @SerializedName("about")
        val about: String,
        @SerializedName("genderCode")
        val genderCode: Int,
        @SerializedName("avatarUrl")
        val avatarUrl: String,
        @SerializedName("backgroundUrl")
        val backgroundUrl: String,
        @SerializedName("createdAt")
        val createdAt: Date,
        @SerializedName("updatedAt")
        val updatedAt: Date?,
        @SerializedName("familyState")
        val familyState: FamilyStateApiModel,
        @SerializedName("relationship")
        val relationship: RelationshipApiModel?,
        @SerializedName("followers")
        val followers: Int,
        @SerializedName("following")
        val following: Int,
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lon")
        val lon: Double,
        @SerializedName("badges")
        val badges: List<String>,
        @SerializedName("userClaims")
        val userClaims: Int,
        @SerializedName("nimIn")
        val nimIn: Int,
        @SerializedName("nimOut")
        val nimOut: Int,
        @SerializedName("balance")
        val balance: Long,
        @SerializedName("hasAccount")
        val hasAccount: Boolean,
        @SerializedName("hasPubKey")
        val hasPubKey: Boolean,
        @SerializedName("onlineStatus")
        val onlineStatus: Int,
        @SerializedName("lastTime")
        val lastTime: Date,
        @SerializedName("hasLobby")
        val hasLobby: Boolean,
        @SerializedName("allowSecretChats")
        val allowSecretChats: Boolean,
        @SerializedName("chatRequestPrice")
        val chatRequestPrice: Int,
        @SerializedName("lang")
        val lang: String,
        @SerializedName("userLevel")
        val userLevel: Int,
        @SerializedName("contactInfo")
        val contactInfo: String,
        @SerializedName("webSite")
        val webSite: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("isVerified")
        val isVerified: Boolean,
        @SerializedName("nominationStatus")
        val nominationStatus: Int
)
