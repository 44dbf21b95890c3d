/*
 * Carries one treasury history entry of three Long values across Parcel boundaries, writing and
 * reading them in the same order, with equality and hash computed over all three.
 */
package com.velvabex.container.presentation.model

import android.os.Parcel
import android.os.Parcelable

class TreasuryHistoryViewModel(
    val timestamp: Long = 0L,
    val amount: Long = 0L,
    private val balance: Long = 0L
) :
    Parcelable {
    /**
     * Write order is timestamp, amount, balance; createFromParcel reads positionally in that
     * order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timestamp)
        parcel.writeLong(amount)
        parcel.writeLong(balance)
    }

    override fun describeContents() = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TreasuryHistoryViewModel

        if (timestamp != other.timestamp) return false
        if (amount != other.amount) return false
        if (balance != other.balance) return false

        return true
    }

    override fun hashCode(): Int {
        // Each Long is truncated by toInt, so values that differ only in their upper 32 bits hash
        // alike, e.g. timestamp 4294967296 and 0 both start the hash at 0; equals still compares
        // the full values.
        var result = timestamp.toInt()
        result = 31 * result + amount.toInt()
        result = 31 * result + balance.toInt()
        return result
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TreasuryHistoryViewModel> =
            TreasuryHistoryViewModelCreator()
    }

    class TreasuryHistoryViewModelCreator : Parcelable.Creator<TreasuryHistoryViewModel> {

        override fun createFromParcel(parcel: Parcel): TreasuryHistoryViewModel {
            return TreasuryHistoryViewModel(parcel.readLong(), parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<TreasuryHistoryViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
