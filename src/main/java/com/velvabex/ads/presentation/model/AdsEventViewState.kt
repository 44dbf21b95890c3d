package com.velvabex.ads.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable so it can be put in a Bundle; every field has a default, so an empty instance is
 * valid. The Parcelize compiler plugin doesn't run in this build, so the parcel code is written
 * out here, field by field in declaration order.
 */
data class AdsEventViewState(
    val actionUrl: String? = null,
    val callToAction: String? = null,
    val downloadUrl: String? = null,
    val headline: String? = null,
    val text: String? = null,
    val fullScreen: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actionUrl)
        dest.writeString(callToAction)
        dest.writeString(downloadUrl)
        dest.writeString(headline)
        dest.writeString(text)
        dest.writeInt(if (fullScreen) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdsEventViewState> {
        override fun createFromParcel(source: Parcel) = AdsEventViewState(
            source.readString(), source.readString(), source.readString(),
            source.readString(), source.readString(), source.readInt() == 1
        )

        override fun newArray(size: Int): Array<AdsEventViewState?> = arrayOfNulls(size)
    }
}
