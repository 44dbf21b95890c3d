/*
 * Records one purchase of an offer, with its verification code, status, expiry and sort order, and
 * flattens it to and from an Android Parcel. The full Offer is nested inline, so the two classes'
 * parcel layouts depend on each other.
 */
package com.velvabex.goods.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvabex.base.data.serializer.PurchaseStatus
import java.util.Date

class Purchase(val purchaseId : String,
               val offer: Offer,
               val quantity: Int,
               val verificationCode: String,
               val purchaseInfo : String,
               val status: PurchaseStatus,
               val expireAt : Date,
               val createdAt : Date,
               val updatedAt : Date,
               val sortOrder: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Purchase> = object : Parcelable.Creator<Purchase> {
            // Reads fields in the order writeToParcel writes them; the nested Offer is consumed
            // entirely by Offer.CREATOR, which leaves the stream at quantity.
            override fun createFromParcel(source: Parcel): Purchase {
                return Purchase(
                    source.readString(),
                    Offer.CREATOR.createFromParcel(source),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    PurchaseStatus.valueOf(source.readString()),
                    source.readSerializable() as Date,
                    source.readSerializable() as Date,
                    source.readSerializable() as Date,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<Purchase?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(purchaseId)
        // The offer writes its own fields here with no presence marker, so the reader must call
        // Offer.CREATOR at this same point.
        offer.writeToParcel(dest, 0)
        writeInt(quantity)
        writeString(verificationCode)
        writeString(purchaseInfo)
        // Status is stored by name and restored with valueOf, which throws on a name it does not
        // know.
        writeString(status.name)
        // All three dates are cast as non-null when read back, so none of them may be null.
        writeSerializable(expireAt)
        writeSerializable(createdAt)
        writeSerializable(updatedAt)
        writeInt(sortOrder)
    }
}
