/*
 * Holds the numeric figures of one container as immutable properties and moves them across Android
 * Parcels. writeToParcel emits the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two lists must change together. ContainerStatisticViewModel
 * writes this encoding inline inside its own parcel, so any change here also shifts its later
 * reads. Equality and hashing are written by hand over all eleven properties.
 */
package com.velvabex.container.presentation.model

import android.os.Parcel
import android.os.Parcelable

class ContainerDetailsViewModel(
        val nimAmount: Double = 0.0,
        val dominimAmount: Double = 0.0,
        val fee: Double = 0.0,
        val reward: Double = 0.0,
        val penalty: Double = 0.0,
        val minDeposit: Double = 0.0,
        val maxDeposit: Double = 0.0,
        val progress: Double = 0.0,
        val locked: Boolean = false,
        val timestamp: Long = 0,
        val level: Int = 0
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContainerDetailsViewModel> = object : Parcelable.Creator<ContainerDetailsViewModel> {
            override fun createFromParcel(parcel: Parcel): ContainerDetailsViewModel {
                // Reads must mirror writeToParcel exactly: eight doubles, then the locked flag as
                // an int where any nonzero value means true, then the long timestamp and the int
                // level.
                return ContainerDetailsViewModel(
                        nimAmount = parcel.readDouble(),
                        dominimAmount = parcel.readDouble(),
                        fee = parcel.readDouble(),
                        reward = parcel.readDouble(),
                        penalty = parcel.readDouble(),
                        minDeposit = parcel.readDouble(),
                        maxDeposit = parcel.readDouble(),
                        progress = parcel.readDouble(),
                        locked = parcel.readInt() != 0,
                        timestamp = parcel.readLong(),
                        level = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ContainerDetailsViewModel?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance is never equal to a base
        // instance. The Double comparisons below follow IEEE 754, so 0.0 equals -0.0 and a NaN
        // field makes two otherwise identical instances unequal.
        if (javaClass != other?.javaClass) return false
        other as ContainerDetailsViewModel
        if (nimAmount != other.nimAmount) return false
        if (dominimAmount != other.dominimAmount) return false
        if (fee != other.fee) return false
        if (reward != other.reward) return false
        if (penalty != other.penalty) return false
        if (minDeposit != other.minDeposit) return false
        if (maxDeposit != other.maxDeposit) return false
        if (progress != other.progress) return false
        if (locked != other.locked) return false
        if (timestamp != other.timestamp) return false
        return level == other.level
    }

    override fun hashCode(): Int {
        // Each double contributes only the low 32 bits of its IEEE 754 bit pattern. For 1.0
        // (0x3FF0000000000000) that term is 0, the same as for 0.0.
        var result = nimAmount.toBits().toInt()
        result = 31 * result + dominimAmount.toBits().toInt()
        result = 31 * result + fee.toBits().toInt()
        result = 31 * result + reward.toBits().toInt()
        result = 31 * result + penalty.toBits().toInt()
        result = 31 * result + minDeposit.toBits().toInt()
        result = 31 * result + maxDeposit.toBits().toInt()
        result = 31 * result + progress.toBits().toInt()
        // locked hashes as 1 or 2, not as its parcel encoding of 1 or 0, and timestamp likewise
        // contributes only its low 32 bits.
        result = 31 * result + if (locked) 1 else 2
        result = 31 * result + timestamp.toInt()
        result = 31 * result + level
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(nimAmount)
        parcel.writeDouble(dominimAmount)
        parcel.writeDouble(fee)
        parcel.writeDouble(reward)
        parcel.writeDouble(penalty)
        parcel.writeDouble(minDeposit)
        parcel.writeDouble(maxDeposit)
        parcel.writeDouble(progress)
        parcel.writeInt(if (locked) 1 else 0)
        parcel.writeLong(timestamp)
        parcel.writeInt(level)
    }
}
