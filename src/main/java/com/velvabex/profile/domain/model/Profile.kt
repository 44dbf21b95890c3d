/*
 * Holds a user's profile data, answers a few account-category questions from userLevel and
 * profileType, and implements Parcelable so a Profile can be passed between Android components.
 * writeToParcel writes every constructor field in constructor order, and CREATOR.createFromParcel
 * reads them back positionally in that same order, so the two must always be edited together.
 * Nested Nominations and Authentication objects are written inline through their own writeToParcel
 * and rebuilt through their CREATORs. Booleans travel as ints 1 or 0, and the Date travels as a
 * Serializable.
 */
package com.velvabex.profile.domain.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Patterns
import com.velvabex.base.data.serializer.AccountType
import java.util.Date

/**
 * Only userId and nominations lack defaults, so both must be supplied. createdAt defaults to the
 * moment of construction, and the var fields can still be changed after creation.
 */
data class Profile(val userId: String,
                   val profileType: Int = AccountType.NONE.value,
                   val nickName: String = "",
                   val displayName: String = "",
                   val name: String = "",
                   val age: Int = 0,
                   val city: String = "",
                   val about: String = "",
                   var genderCode: Int = 0,
                   var avatarUrl: String = "",
                   var followers: Int = 0,
                   val following: Int = 0,
                   val badges: List<String> = emptyList(),
                   val verifications: Int = 0,
                   val verificationTotal: Int = 6,
                   val nimIn: Int = 0,
                   val nimOut: Int = 0,
                   val nimsInAds: Int = 0,
                   val nimsInNomination: Int = 0,
                   val nimsInReferral: Int = 0,
                   val nimsInShowcastAndEpisode: Int = 0,
                   val nimsInTemple: Int = 0,
                   val nimsInEmission: Int = 0,
                   val onlineStatus: Int = 0,
                   val balance: Long = 0L,
                   val lang: String = "",
                   val userLevel: Int = 0,
                   val contactInfo: String = "",
                   val webSite: String = "",
                   val email: String = "",
                   val isMaster: Boolean = false,
                   val isWinner: Boolean = false,
                   val templeRankName: String = "",
                   val templeRankPosition: Int = 0,
                   val templeRankTotal: Int = 0,
                   val views: Int = 0,
                   val coverage: Int = 0,
                   val distance: Double = 0.0,
                   val dominimsTotal: Int = 0,
                   val dominimsAvailable: Int = 0,
                   val isVerifiedByMe: Boolean = false,
                   var isVerified: Boolean = false,
                   var mediaAccount: String = "",
                   var nominations: Nominations,
                   var nominationStatus: Int = -1,
                   val firstName: String = "",
                   val lastName: String = "",
                   var birthday: String = "",
                   val hasAccount: Boolean = false,
                   var faceVerified: Boolean = false,
                   var hasPublicKey: Boolean = false,
                   val isHidden: Boolean = false,
                   val createdAt: Date = Date(),
                   val isDominimCashOutAvailable: Boolean = false,
                   val isDominimCashOutPermitted: Boolean = false,
                   val iso: String = "",
                   val lastPhoneDigits: String = "",
                   val authentication: Authentication? = null,
                   val batchSize: Long = 0,
                   val emissionAt: Long = 0,
                   val limit: Long = 0,
                   val nimEmissionGenerationDuration: Long = 0,
                   val nimsPerBatch: Long = 0,
                   val taxPerBatch: Long = 0) : Parcelable {

    // The empty check short-circuits before the regex runs. matches() requires the whole string to
    // fit Patterns.WEB_URL, so a URL with extra text around it returns false.
    fun hasValidAvatarUrl(): Boolean {
        return avatarUrl.isNotEmpty() && Patterns.WEB_URL.matcher(avatarUrl).matches();
    }

    // A media account is never regular, even at level 0. For example, userLevel 0 with profileType
    // MEDIA_ACCOUNT returns false here and true from isBusinessAccount.
    fun isRegular(): Boolean {
        return userLevel == 0 && profileType != AccountType.MEDIA_ACCOUNT.value
    }

    // Either condition is enough. A media account at userLevel 1 is therefore both a business
    // account and level one, so these checks are not mutually exclusive.
    fun isBusinessAccount(): Boolean {
        return userLevel == 2
                || profileType == AccountType.MEDIA_ACCOUNT.value
    }

    // Checks only the level, ignoring profileType.
    fun isLevelOne(): Boolean {
        return userLevel == 1
    }

    // The write order here is the read order in createFromParcel. Inserting, removing or
    // reordering a line without mirroring it there shifts every later read onto the wrong value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeInt(profileType)
        parcel.writeString(nickName)
        parcel.writeString(displayName)
        parcel.writeString(name)
        parcel.writeInt(age)
        parcel.writeString(city)
        parcel.writeString(about)
        parcel.writeInt(genderCode)
        parcel.writeString(avatarUrl)
        parcel.writeInt(followers)
        parcel.writeInt(following)
        // Paired with createStringArrayList on the read side, which rebuilds the list from the
        // count and the strings written here.
        parcel.writeStringList(badges)
        parcel.writeInt(verifications)
        parcel.writeInt(verificationTotal)
        parcel.writeInt(nimIn)
        parcel.writeInt(nimOut)
        parcel.writeInt(nimsInAds)
        parcel.writeInt(nimsInNomination)
        parcel.writeInt(nimsInReferral)
        parcel.writeInt(nimsInShowcastAndEpisode)
        parcel.writeInt(nimsInTemple)
        parcel.writeInt(nimsInEmission)
        parcel.writeInt(onlineStatus)
        parcel.writeLong(balance)
        parcel.writeString(lang)
        parcel.writeInt(userLevel)
        parcel.writeString(contactInfo)
        parcel.writeString(webSite)
        parcel.writeString(email)
        // Booleans are stored as 1 or 0, and the reader turns any nonzero int back into true.
        parcel.writeInt(if (isMaster) 1 else 0)
        parcel.writeInt(if (isWinner) 1 else 0)
        parcel.writeString(templeRankName)
        parcel.writeInt(templeRankPosition)
        parcel.writeInt(templeRankTotal)
        parcel.writeInt(views)
        parcel.writeInt(coverage)
        parcel.writeDouble(distance)
        parcel.writeInt(dominimsTotal)
        parcel.writeInt(dominimsAvailable)
        parcel.writeInt(if (isVerifiedByMe) 1 else 0)
        parcel.writeInt(if (isVerified) 1 else 0)
        parcel.writeString(mediaAccount)
        // Written with no presence flag because nominations is non-null. The reader calls
        // Nominations.CREATOR unconditionally at this position.
        nominations.writeToParcel(parcel, 0)
        parcel.writeInt(nominationStatus)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(birthday)
        parcel.writeInt(if (hasAccount) 1 else 0)
        parcel.writeInt(if (faceVerified) 1 else 0)
        parcel.writeInt(if (hasPublicKey) 1 else 0)
        parcel.writeInt(if (isHidden) 1 else 0)
        // Read back with readSerializable and cast to Date, so this slot must always hold a Date.
        parcel.writeSerializable(createdAt)
        parcel.writeInt(if (isDominimCashOutAvailable) 1 else 0)
        parcel.writeInt(if (isDominimCashOutPermitted) 1 else 0)
        parcel.writeString(iso)
        parcel.writeString(lastPhoneDigits)
        // presence flag, followed by the authentication data when present
        authentication?.let {
            // The reader checks this int and calls Authentication.CREATOR only when it is nonzero.
            // A 0 means no authentication bytes follow.
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // These six longs close the parcel, and the reader's last six readLong calls consume them
        // in this order.
        parcel.writeLong(batchSize)
        parcel.writeLong(emissionAt)
        parcel.writeLong(limit)
        parcel.writeLong(nimEmissionGenerationDuration)
        parcel.writeLong(nimsPerBatch)
        parcel.writeLong(taxPerBatch)
    }

    // Returns 0 because the flattened data holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR exposes it as the static CREATOR field that the
    // Parcelable framework looks up.
    companion object CREATOR : Parcelable.Creator<Profile> {
        /**
         * Each read fills the next constructor parameter by position. The one branch is
         * authentication: its presence int is read first, and only a nonzero value leads to
         * Authentication.CREATOR consuming that object's data.
         */
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    Nominations.CREATOR.createFromParcel(parcel) as Nominations,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Date,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) Authentication.CREATOR.createFromParcel(parcel) as Authentication else null,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong())
        }

        /**
         * Returns an array of the requested size with every slot null, ready for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
