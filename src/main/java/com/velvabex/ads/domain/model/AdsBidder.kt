/*
 * Holds one ad bid, deserialized by Gson under the annotated JSON keys, and passes it between
 * Android components as a Parcelable. A parcel is read back by position, so writeToParcel and
 * BidderCreator must keep the same order: six strings, then the price int, then the state name.
 * The hand-written equals and hashCode compare and combine all eight fields.
 */
package com.velvabex.ads.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvabex.ads.model.AdStatus

data class AdsBidder(
        @SerializedName("token")
        val token: String,
        @SerializedName("downloadUrl")
        val downloadUrl: String?,
        @SerializedName("headline")
        val headline: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("callToAction")
        val callToAction: String?,
        @SerializedName("actionUrl")
        val actionUrl: String?,
        @SerializedName("price")
        val price: Int,
        @SerializedName("bidderState")
        val bidderState: AdStatus = AdStatus.NEW): Parcelable {

    class BidderCreator : Parcelable.Creator<AdsBidder> {
        override fun createFromParcel(parcel: Parcel): AdsBidder {
            // Reads the fields in write order. AdStatus.valueOf rebuilds the enum from the name
            // stored by writeToParcel and throws IllegalArgumentException for an unknown name.
            return AdsBidder(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    AdStatus.valueOf(parcel.readString()))
        }

        /**
         * Array factory that Parcelable.Creator requires; every slot starts as null.
         */
        override fun newArray(size: Int): Array<AdsBidder?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so an instance of a subclass is never equal to an
        // AdsBidder.
        if (javaClass != other?.javaClass) return false

        other as AdsBidder

        if (token != other.token) return false
        if (downloadUrl != other.downloadUrl) return false
        if (headline != other.headline) return false
        if (text != other.text) return false
        if (callToAction != other.callToAction) return false
        if (actionUrl != other.actionUrl) return false
        if (price != other.price) return false
        if (bidderState != other.bidderState) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier pattern, and each null optional contributes 0. For example, if
        // all five optional strings are null, the result is the token hash multiplied by 31 five
        // times, then 31 times that plus price, then the state step.
        var result = token.hashCode()
        result = 31 * result + (downloadUrl?.hashCode() ?: 0)
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (callToAction?.hashCode() ?: 0)
        result = 31 * result + (actionUrl?.hashCode() ?: 0)
        result = 31 * result + price
        result = 31 * result + bidderState.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(token)
            writeString(downloadUrl)
            writeString(headline)
            writeString(text)
            writeString(callToAction)
            writeString(actionUrl)
            writeInt(price)
            // The enum is stored by name, so reordering AdStatus constants keeps old parcels
            // readable, but renaming a constant does not.
            writeString(bidderState.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = BidderCreator()
    }

}
