/*
 * Holds merchant display data that can be passed through a Parcel, plus a distance that can be
 * recalculated. updateDistance measures the straight-line distance from a given point to the
 * merchant's own coordinates and stores it in kilometres. writeToParcel and CREATOR must handle
 * the fields in exactly the same order, because a Parcel is read back by position and not by name.
 */
package com.velvabex.goods.presentation.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class MerchantViewModel(val merchantId: String,
    val avatarUrl: String = "",
    val displayName: String = "",
    val description: String = "",
    val phone: String = "",
    val address: String = "",
    private val contactInfo: String = "",
    val webSite: String = "",
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    private val startDate: Date? = null,
    private val endDate: Date? = null,
    distanceKm: Double = 0.0) : Parcelable {

  /**
   * After construction, only updateDistance changes this value.
   */
  var distanceKm: Double = distanceKm
    private set

  fun updateDistance(lat: Double, lng: Double) {
    val start = Location("")
    start.latitude = lat
    start.longitude = lng
    val end = Location("")
    end.latitude = latitude
    end.longitude = longitude
    // distanceTo returns metres as a Float, so dividing by 1000 gives kilometres; for example,
    // 2500 m becomes 2.5.
    distanceKm = (start.distanceTo(end) / 1000).toDouble()
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order here must match the read order in createFromParcel exactly; a new field must
   * go in the same position in both.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(merchantId)
    parcel.writeString(avatarUrl)
    parcel.writeString(displayName)
    parcel.writeString(description)
    parcel.writeString(phone)
    parcel.writeString(address)
    parcel.writeString(contactInfo)
    parcel.writeString(webSite)
    parcel.writeDouble(longitude)
    parcel.writeDouble(latitude)
    // Dates go through writeSerializable, so a null start or end date is written as null and read
    // back as null.
    parcel.writeSerializable(startDate)
    parcel.writeSerializable(endDate)
    parcel.writeDouble(distanceKm)
  }


  companion object {

    @JvmField val CREATOR: Parcelable.Creator<MerchantViewModel> = object : Parcelable.Creator<MerchantViewModel> {

      override fun createFromParcel(`in`: Parcel): MerchantViewModel {
        val merchantId = `in`.readString()
        val avatarUrl = `in`.readString()
        val displayName = `in`.readString()
        val description = `in`.readString()
        val phone = `in`.readString()
        val address = `in`.readString()
        val contactInfo = `in`.readString()
        val webSite = `in`.readString()
        val longitude = `in`.readDouble()
        val latitude = `in`.readDouble()
        // Casting to Date? accepts the null written for a missing date.
        val startDate = `in`.readSerializable() as Date?
        val endDate = `in`.readSerializable() as Date?
        val distanceKm = `in`.readDouble()
        return MerchantViewModel(merchantId, avatarUrl, displayName, description, phone, address, contactInfo, webSite,
            longitude, latitude, startDate, endDate, distanceKm)
      }

      override fun newArray(size: Int): Array<MerchantViewModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
