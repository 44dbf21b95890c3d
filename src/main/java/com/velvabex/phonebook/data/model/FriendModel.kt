/*
 * Gson model of one friend from the API; because it has a no-argument constructor, fields missing
 * from the JSON keep their declared null, 0 or false.
 */
package com.velvabex.phonebook.data.model

import com.google.gson.annotations.SerializedName

class FriendModel {
    @SerializedName("uid")
    val userId: String? = null

    @SerializedName("contactId")
    val contactId: String? = null

    @SerializedName("contactName")
    val contactName: String? = null

    @SerializedName("avatarUrl")
    val avatarUrl: String? = null

    @SerializedName("profileType")
    val profileType: Int = 0

    @SerializedName("displayName")
    val displayName: String? = null

    @SerializedName("nickName")
    val nickName: String? = null

    @SerializedName("userLevel")
    val userLevel: Int = 0

    /**
     * The list stays null, not empty, when the key is missing.
     */
    @SerializedName("phoneNumbers")
    val phoneNumbers: List<String>? = null

    @SerializedName("badges")
    val badges: List<String>? = null

    @SerializedName("claimRequestId")
    val claimRequestId: String? = null

    @SerializedName("claimRequestStatus")
    val claimRequestStatus: Int = 0

    @SerializedName("claim")
    val claim: Boolean = false

    /**
     * The nested object is read as a FamilyState from its in and out keys.
     */
    @SerializedName("familyState")
    val familyState: FamilyState? = null
}
