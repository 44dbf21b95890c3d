/*
 * Holds pricing data for buying units and computes totals for a given amount. The data covers
 * per-unit cost, tax amounts, account strings, leasing figures and an optional nested
 * DominimCashout. totalCostFor adds the flat cost from costFor to the sum from
 * sumProgressiveTaxes. writeToParcel and CostCreator.createFromParcel must keep the same field
 * order. The tax list goes out as a size followed by its entries, and the cashout as a 1 or 0
 * marker followed, when 1, by its own parcel data.
 */
package com.velvabex.exchange.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.min

class DominimCost(
    val costAmount: Long,
    val taxAmount: Long,
    val buyAccount: String,
    val taxAccount: String,
    val fiatAmount: Long,
    val transferTaxAmount: Long,
    val progressiveTaxes: ArrayList<Long>,
    val leasingNow: Int,
    val leasingLimit: Int,
    val leasingParts: Int,
    val leasingTotalCost: Int,
    val cashout: DominimCashout?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DominimCost> = CostCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * Example: amount 3, costAmount 100 and taxes [10, 20] give 300 + (10 + 20 + 20) = 350.
     * Because costAmount is a Long, the multiplication is done in Long.
     */
    fun totalCostFor(amount: Int): Long = amount * costAmount + sumProgressiveTaxes(amount)

    fun costFor(amount: Int): Long = amount * costAmount

    // Items past the end of the tax list reuse its last entry
    fun sumProgressiveTaxes(count: Int): Long {
        var result = 0L
        // Example: taxes [10, 20, 30] and count 5 sum to 10 + 20 + 30 + 30 + 30 = 120. A count of
        // zero or less returns 0. With an empty list and a positive count, min yields -1 and the
        // lookup throws IndexOutOfBoundsException.
        for (i in 0 until count) result += progressiveTaxes[min(i, progressiveTaxes.lastIndex)]
        return result
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = with(parcel) {
        writeLong(costAmount)
        writeLong(taxAmount)
        writeString(buyAccount)
        writeString(taxAccount)
        writeLong(fiatAmount)
        writeLong(transferTaxAmount)
        // The size is written first so the reader knows how many Longs belong to the list before
        // the leasing Ints begin.
        writeInt(progressiveTaxes.size)
        progressiveTaxes.forEach { writeLong(it) }
        writeInt(leasingNow)
        writeInt(leasingLimit)
        writeInt(leasingParts)
        writeInt(leasingTotalCost)
        // A marker Int is written in both branches so the reader can tell whether nested cashout
        // data follows.
        if (cashout != null) {
            writeInt(1)
            // Writes the cashout's fields inline into this same parcel, directly after the marker.
            cashout.writeToParcel(parcel, 0)
        } else {
            writeInt(0)
        }
    }

    override fun toString(): String {
        return "DominimCost(costAmount=$costAmount, taxAmount=$taxAmount, buyAccount=$buyAccount, " +
                "taxAccount=$taxAccount, fiatAmount=$fiatAmount, transferTaxAmount=$transferTaxAmount, " +
                "progressiveTaxes=$progressiveTaxes, leasingNow=$leasingNow, leasingLimit=$leasingLimit, " +
                "leasingParts=$leasingParts, leasingTotalCost=$leasingTotalCost, cashout=$cashout)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DominimCost) return false

        if (costAmount != other.costAmount) return false
        if (taxAmount != other.taxAmount) return false
        if (buyAccount != other.buyAccount) return false
        if (taxAccount != other.taxAccount) return false
        if (fiatAmount != other.fiatAmount) return false
        if (transferTaxAmount != other.transferTaxAmount) return false
        // ArrayList equality compares entries in order, so the same taxes in a different order
        // make the two costs unequal.
        if (progressiveTaxes != other.progressiveTaxes) return false
        if (leasingNow != other.leasingNow) return false
        if (leasingLimit != other.leasingLimit) return false
        if (leasingParts != other.leasingParts) return false
        if (leasingTotalCost != other.leasingTotalCost) return false
        return cashout == other.cashout
    }

    override fun hashCode(): Int {
        var result = costAmount.hashCode()
        result = 31 * result + taxAmount.hashCode()
        result = 31 * result + buyAccount.hashCode()
        result = 31 * result + taxAccount.hashCode()
        result = 31 * result + fiatAmount.hashCode()
        result = 31 * result + transferTaxAmount.hashCode()
        result = 31 * result + progressiveTaxes.hashCode()
        result = 31 * result + leasingNow
        result = 31 * result + leasingLimit
        result = 31 * result + leasingParts
        result = 31 * result + leasingTotalCost
        result = 31 * result + (cashout?.hashCode() ?: 0)
        return result
    }

    class CostCreator : Parcelable.Creator<DominimCost> {
        override fun createFromParcel(parcel: Parcel): DominimCost {
            val costAmount = parcel.readLong()
            val taxAmount = parcel.readLong()
            val buyAccount = parcel.readString()
            val taxAccount = parcel.readString()
            val fiatAmount = parcel.readLong()
            val transferTaxAmount = parcel.readLong()

            val arraySize = parcel.readInt()
            val taxes = ArrayList<Long>(arraySize)
            // Reads exactly the count that writeToParcel stored; a mismatch would misalign every
            // field after the list.
            repeat(arraySize) { taxes.add(parcel.readLong()) }

            val leasingNow = parcel.readInt()
            val leasingLimit = parcel.readInt()
            val leasingParts = parcel.readInt()
            val leasingePriceCost = parcel.readInt()
            // Any nonzero marker means cashout data follows, and DominimCashout's own creator
            // reads it.
            val cashout = if (parcel.readInt() != 0) DominimCashout.CREATOR.createFromParcel(parcel)
            else null
            return DominimCost(costAmount,
                taxAmount,
                buyAccount,
                taxAccount,
                fiatAmount,
                transferTaxAmount,
                taxes,
                leasingNow,
                leasingLimit,
                leasingParts,
                leasingePriceCost,
                cashout
            )
        }

        override fun newArray(size: Int): Array<DominimCost?> = arrayOfNulls(size)
    }
}
