/*
 * Domain verification request that can be written to an Android Parcel. writeToParcel writes the
 * id, the profile and the two dates in a fixed order. VerifyRequestCreator reads them back in that
 * same order and is exposed through the static CREATOR field that Parcelable requires.
 */
package com.velvabex.timeline.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvabex.profile.domain.model.Profile
import java.util.Date

data class VerifyRequest(val requestId: String,
                         val profile: Profile,
                         val createdAt: Date,
                         val updatedAt: Date) : Parcelable {

    override fun describeContents() = 0

    /**
     * Keep this order identical to createFromParcel, since the Parcel is read back positionally.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeParcelable(profile, flags)
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
    }

    class VerifyRequestCreator : Parcelable.Creator<VerifyRequest> {

        /**
         * The !! operators and the Date casts throw if a slot holds null or another type, so a
         * malformed parcel fails at once and does not yield a half-built request.
         */
        override fun createFromParcel(parcel: Parcel) =
                VerifyRequest(parcel.readString()!!,
                        parcel.readParcelable(VerifyRequest::class.java.classLoader)!!,
                        parcel.readSerializable() as Date,
                        parcel.readSerializable() as Date)

        override fun newArray(size: Int): Array<VerifyRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyRequest> = VerifyRequestCreator()
    }
}
