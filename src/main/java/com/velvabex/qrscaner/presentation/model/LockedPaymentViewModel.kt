/*
 * Parcelable wrapper pairing lock and wallet ids and a stage with a nested PaymentViewModel.
 * writeToParcel and the creator must handle fields in the same order: lockId, applicationWalletId,
 * payment, stage.
 */
package com.velvabex.qrscaner.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class LockedPaymentViewModel(
    val lockId: String,
    val applicationWalletId: String,
    val paymentViewModel: PaymentViewModel,
    val stage: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = LockedPaymentViewModelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lockId)
        parcel.writeString(applicationWalletId)
        // The payment is written inline with no class name, so reading it with
        // PaymentViewModel.CREATOR at this same position is what keeps the stream aligned.
        paymentViewModel.writeToParcel(parcel, 0)
        parcel.writeString(stage)
    }

    class LockedPaymentViewModelCreator : Parcelable.Creator<LockedPaymentViewModel> {

        override fun createFromParcel(parcel: Parcel): LockedPaymentViewModel {
            return LockedPaymentViewModel(
                parcel.readString(),
                parcel.readString(),
                PaymentViewModel.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LockedPaymentViewModel?> = arrayOfNulls(size)
    }
}
