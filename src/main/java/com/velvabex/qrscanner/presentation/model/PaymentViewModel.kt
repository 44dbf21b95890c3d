/*
 * Parcels the payment details shown on purchase screens; in the shown code the four private fields
 * are only carried through the parcel. writeToParcel and CREATOR must visit the eight fields in
 * the same order. Parcel stores no field names, so one mismatch shifts every later read.
 */
package com.velvabex.qrscanner.presentation.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class PaymentViewModel(
        val appName: String? = null,
        val comment: String? = null,
        private val createdAt: Date? = null,
        private val failUrl: String? = null,
        private val successUrl: String? = null,
        val nims: Long? = null,
        private val type: String? = null,
        val partnerTxId: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(appName)
        writeString(comment)
        // The Date goes through Java serialization and is cast back to Date? on read, so a null
        // createdAt comes back as null.
        writeSerializable(createdAt)
        writeString(failUrl)
        writeString(successUrl)
        // A nullable Long has no direct Parcel form. A 1/0 presence flag goes first, and the long
        // is written only when present. The reader checks that flag before reading.
        if (nims != null) {
            writeInt(1)
            writeLong(nims)
        } else {
            writeInt(0)
        }
        writeString(type)
        writeString(partnerTxId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentViewModel> = object : Parcelable.Creator<PaymentViewModel> {
            override fun createFromParcel(source: Parcel): PaymentViewModel = PaymentViewModel(
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as Date?,
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<PaymentViewModel?> = arrayOfNulls(size)
        }
    }
}
