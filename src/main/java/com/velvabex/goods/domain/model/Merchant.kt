/*
 * Models a merchant's profile, location, opening hours and open state, plus a mutable distance
 * from the user, and makes the class Parcelable. updateDistance recomputes distance from a given
 * coordinate, and because distance is also written to the parcel, a recomputed value survives
 * parcelling. writeToParcel and MerchantCreator must keep the same field order, since the parcel
 * carries no field names.
 */
package com.velvabex.goods.domain.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class Merchant(
        val merchantId: String,
        val avatarUrl: String = "",
        val displayName: String = "",
        val description: String = "",
        val phone: String = "",
        val address: String = "",
        val contactInfo: String = "",
        val webSite: String = "",
        val longitude: Double = 0.0,
        val latitude: Double = 0.0,
        val openTime: Date? = null,
        val closeTime: Date? = null,
        val isOpen: Boolean = false,
        var distance: Double = 0.0
) : Parcelable {

    fun updateDistance(curLat: Double, curLng: Double) {
        val currentLocation = Location("")
        currentLocation.latitude = curLat
        currentLocation.longitude = curLng
        val merchantLocation = Location("")
        merchantLocation.latitude = latitude
        merchantLocation.longitude = longitude
        // distanceTo returns metres as a Float, and dividing by 1000 stores kilometres: for
        // example, 2500 m becomes 2.5.
        distance = currentLocation.distanceTo(merchantLocation).div(1000).toDouble()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(merchantId)
        dest.writeString(avatarUrl)
        dest.writeString(displayName)
        dest.writeString(description)
        dest.writeString(phone)
        dest.writeString(address)
        dest.writeString(contactInfo)
        dest.writeString(webSite)
        dest.writeDouble(longitude)
        dest.writeDouble(latitude)
        // writeSerializable accepts null, so a missing open or close time comes back as null and
        // is cast back with as Date?.
        dest.writeSerializable(openTime)
        dest.writeSerializable(closeTime)
        // The Boolean is written as an Int, 1 for true and 0 for false, and the creator treats any
        // non-zero value as true.
        dest.writeInt(if(isOpen) 1 else 0)
        dest.writeDouble(distance)
    }

    class MerchantCreator : Parcelable.Creator<Merchant> {
        override fun createFromParcel(parcel: Parcel): Merchant {
            // Arguments are read by position in the constructor's order, which matches the write
            // order above, so adding a field means updating both places together.
            return Merchant(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readInt() != 0,
                    parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Merchant?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Merchant> = MerchantCreator()
    }
}
