/*
 * Parcelable payment details whose fields are all optional. writeToParcel writes them in
 * declaration order and the creator reads them back in that order; a change to one side must be
 * made to the other, or every later field is read from the wrong bytes.
 */
package com.velvabex.qrscaner.presentation.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PaymentViewModel(
    val appName: String? = null,
    val comment: String? = null,
    val createdAt: Date? = null,
    val failUrl: String? = null,
    val successUrl: String? = null,
    val nims: Long? = null,
    val type: String? = null,
    val partnerTxId: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = PaymentViewModelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appName)
        parcel.writeString(comment)
        parcel.writeSerializable(createdAt)
        parcel.writeString(failUrl)
        parcel.writeString(successUrl)
        // A nullable Long can't be written as null, so a flag comes first: nims = 5 writes 1 then
        // 5, and null writes only 0.
        nims?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        parcel.writeString(type)
        parcel.writeString(partnerTxId)
    }

    class PaymentViewModelCreator : Parcelable.Creator<PaymentViewModel> {

        override fun createFromParcel(parcel: Parcel): PaymentViewModel {
            // The nims flag is read inline and the long is read only when the flag is non-zero,
            // mirroring the writer.
            return PaymentViewModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentViewModel?> = arrayOfNulls(size)
    }
}
