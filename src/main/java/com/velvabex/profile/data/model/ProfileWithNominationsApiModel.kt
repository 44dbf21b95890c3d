/*
 * Holds one user profile as sent in JSON, including counters, location, online state, chat
 * settings and a nested nominations block, for Gson to fill field by field through the
 * SerializedName keys. The nested family-state, relationship and nominations values are their own
 * API model types, so a single decode of this class also builds those objects.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Being a data class, equality, hashCode and copy cover every property listed here, so two decoded
 * profiles compare equal only when all of them match. Each property name repeats its JSON key
 * except birthday, which is read from the key "birthdate". Only firstName, lastName and updatedAt
 * are declared nullable; every other property, including the three nested models, is typed as
 * non-null.
 */
data class ProfileWithNominationsApiModel(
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
    val relationship: RelationshipApiModel,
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
    @SerializedName("distance")
    val distance: Double,
    @SerializedName("nominations")
    val nominations: NominationsApiModel,
    @SerializedName("isMaster")
    val isMaster: Boolean
)
