/*
 * Carries an ad's display data between Android components as a Parcelable, and every field has a
 * default. The parcel layout is positional, so writeToParcel and EventCreator must list the fields
 * in the same order.
 */
package com.velvabex.ads.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AdsEvent(val actionUrl: String? = null,
                    val adType: String? = null,
                    val callToAction: String? = null,
                    val downloadUrl: String? = null,
                    val headline: String? = null,
                    val nimAmount: Int? = 0,
                    val text: String? = null,
                    val fullScreen: Boolean = false) : Parcelable {

    class EventCreator : Parcelable.Creator<AdsEvent> {
        override fun createFromParcel(parcel: Parcel): AdsEvent {
            return AdsEvent(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AdsEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(actionUrl)
            writeString(adType)
            writeString(callToAction)
            writeString(downloadUrl)
            writeString(headline)
            if (nimAmount != null) {
                writeInt(1)
                writeInt(nimAmount)
            } else {
                writeInt(0)
            }
            writeString(text)
            writeInt(if (fullScreen) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = EventCreator()
    }

}
