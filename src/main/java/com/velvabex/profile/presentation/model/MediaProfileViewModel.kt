/*
 * Carries a user's profile for the presentation layer, with empty or zero defaults for every
 * field, and offers a fallback from display name to user name. writeToParcel writes the fields in
 * constructor order, and the CREATOR reads them back by position straight into the constructor.
 * Adding or moving a field means changing both lists at the same position. Booleans travel as 1 or
 * 0 ints, and the nullable relationship travels behind a presence flag.
 */
package com.velvabex.profile.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.velvabex.base.data.serializer.AccountType

/**
 * Profile model for the Presentation layer
 */
data class MediaProfileViewModel(
    val userId: String = "",
    val profileType: Int = AccountType.NONE.value,
    val userName: String = "",
    val displayName: String = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val birthdate: String = "",
    val city: String = "",
    val about: String = "",
    val genderCode: Int = 0,
    val avatarUrl: String = "",
    val backgroundUrl: String = "",
    val relationship: RelationshipViewModel? = null,
    var followers: Int = 0,
    val following: Int = 0,
    val badges: List<String> = emptyList(),
    val userClaims: Int = 0,
    val nimIn: Int = 0,
    val nimOut: Int = 0,
    val balance: Long = 0,
    private val hasAccount: Boolean = false,
    val hasPubKey: Boolean = false,
    val onlineStatus: Int = 0,
    val lastTime: Long = 0,
    val lang: String = "",
    val userLevel: Int = 0,
    val contactInfo: String = "",
    val website: String = "",
    val email: String = "",
    val isVerified: Boolean = false
) : Parcelable {

    /**
     * Exposes the hasAccount constructor property, which is declared private.
     */
    fun hasAccount(): Boolean {
        return hasAccount
    }

    /**
     * Falls back only when displayName is exactly empty: displayName "" with userName "ann" gives
     * "ann", while a displayName of one space is returned as it is.
     */
    fun getDisplayNameOrUserName(): String = if (displayName.isEmpty()) {
        userName
    } else {
        displayName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeInt(profileType)
        parcel.writeString(userName)
        parcel.writeString(displayName)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(birthdate)
        parcel.writeString(city)
        parcel.writeString(about)
        parcel.writeInt(genderCode)
        parcel.writeString(avatarUrl)
        parcel.writeString(backgroundUrl)
        // A presence int comes before the relationship so the reader knows whether relationship
        // data follows; null writes only the 0.
        if (relationship != null) {
            parcel.writeInt(1)
            relationship.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(followers)
        parcel.writeInt(following)
        // Written as a string list so that createStringArrayList in the CREATOR reads back the
        // same entries in the same order.
        parcel.writeStringList(badges)
        parcel.writeInt(userClaims)
        parcel.writeInt(nimIn)
        parcel.writeInt(nimOut)
        parcel.writeLong(balance)
        // Each boolean is stored as 1 or 0 and read back with a non-zero test.
        parcel.writeInt(if (hasAccount) 1 else 0)
        parcel.writeInt(if (hasPubKey) 1 else 0)
        parcel.writeInt(onlineStatus)
        parcel.writeLong(lastTime)
        parcel.writeString(lang)
        parcel.writeInt(userLevel)
        parcel.writeString(contactInfo)
        parcel.writeString(website)
        parcel.writeString(email)
        parcel.writeInt(if (isVerified) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MediaProfileViewModel> =
            object : Parcelable.Creator<MediaProfileViewModel> {
                override fun createFromParcel(parcel: Parcel): MediaProfileViewModel {
                    // Kotlin evaluates arguments from left to right, so each sequential read fills
                    // the constructor parameter at the same position as the matching write. The
                    // presence flag is read before the relationship, so RelationshipViewModel's
                    // CREATOR is called only when 1 was written.
                    return MediaProfileViewModel(
                        parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(),
                        if (parcel.readInt() != 0) RelationshipViewModel.CREATOR.createFromParcel(parcel) as RelationshipViewModel else null,
                        parcel.readInt(), parcel.readInt(), parcel.createStringArrayList(), parcel.readInt(),
                        parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readInt() != 0,
                        parcel.readInt() != 0, parcel.readInt(), parcel.readLong(), parcel.readString(),
                        parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<MediaProfileViewModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
