/*
 * Parcels a payment lock: the lock id and wallet id strings, a full PaymentViewModel written
 * inline, then the stage string. CREATOR reads the same four parts in the same order. Any change
 * to one sequence must be made in the other too.
 */
package com.velvabex.qrscanner.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class LockedPaymentViewModel(
        val lockId: String,
        val applicationWalletId: String,
        val paymentViewModel: PaymentViewModel,
        private val stage: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(lockId)
        writeString(applicationWalletId)
        // This writes no class marker, so the reader has to call PaymentViewModel.CREATOR directly
        // at this point of the stream.
        paymentViewModel.writeToParcel(dest, 0)
        writeString(stage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LockedPaymentViewModel> = object : Parcelable.Creator<LockedPaymentViewModel> {
            override fun createFromParcel(source: Parcel): LockedPaymentViewModel = LockedPaymentViewModel(
                    source.readString(),
                    source.readString(),
                    PaymentViewModel.CREATOR.createFromParcel(source),
                    source.readString()
            )
            override fun newArray(size: Int): Array<LockedPaymentViewModel?> = arrayOfNulls(size)
        }
    }
}
