/*
 * Holds a fixed set of cashout numbers and lets Android pass them between components in a Parcel.
 * writeToParcel writes the six fields in declaration order. CashoutCreator.createFromParcel reads
 * them back in that same order with matching Int and Long calls, so changing or reordering a field
 * in one requires the same change in the other. equals and hashCode both cover all six fields, so
 * two instances with equal values compare and hash alike.
 */
package com.velvabex.exchange.domain.model

import android.os.Parcel
import android.os.Parcelable

class DominimCashout(
        val cost: Int,
        val userLimit: Int,
        val systemLimit: Int,
        val systemLimitNextAvailableAt: Long,
        val totalCompleted: Int,
        val approvedRequestsCount: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DominimCashout> = CashoutCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(cost)
            writeInt(userLimit)
            writeInt(systemLimit)
            // This is the only Long field, so it is written with writeLong; reading it back with
            // readInt would shift every value after it.
            writeLong(systemLimitNextAvailableAt)
            writeInt(totalCompleted)
            writeInt(approvedRequestsCount)
        }
    }

    override fun toString(): String {
        return "DominimCashout(cost=$cost, userLimit=$userLimit, systemLimit=$systemLimit, " +
                "systemLimitNextAvailableAt=$systemLimitNextAvailableAt, totalCompleted=$totalCompleted, " +
                "approvedRequestsCount=$approvedRequestsCount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DominimCashout) return false

        if (cost != other.cost) return false
        if (userLimit != other.userLimit) return false
        if (systemLimit != other.systemLimit) return false
        if (systemLimitNextAvailableAt != other.systemLimitNextAvailableAt) return false
        if (totalCompleted != other.totalCompleted) return false
        return approvedRequestsCount == other.approvedRequestsCount
    }

    override fun hashCode(): Int {
        var result = cost
        result = 31 * result + userLimit
        result = 31 * result + systemLimit
        result = 31 * result + systemLimitNextAvailableAt.hashCode()
        result = 31 * result + totalCompleted
        result = 31 * result + approvedRequestsCount
        return result
    }

    class CashoutCreator : Parcelable.Creator<DominimCashout> {
        override fun createFromParcel(parcel: Parcel): DominimCashout = with(parcel) {
            DominimCashout(
                    readInt(),
                    readInt(),
                    readInt(),
                    readLong(),
                    readInt(),
                    readInt())
        }

        override fun newArray(size: Int): Array<out DominimCashout?> = arrayOfNulls(size)
    }
}
