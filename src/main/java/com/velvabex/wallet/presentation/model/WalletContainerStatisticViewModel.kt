/*
 * Holds one container's statistics for the wallet screen as an immutable value that can cross
 * Android component or process boundaries through a Parcel. Most fields are private and are used
 * only for equality, hashing and parcelling. The readable members are id, name, index,
 * collectedAmount and canBeRelinquishedAt, plus a derived relinquish check. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel is read
 * back by position, with no field names.
 */
package com.velvabex.wallet.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.container.presentation.model.ContainerDetailsViewModel
import com.velvabex.container.presentation.model.MajorProfileViewModel
import com.velvabex.container.presentation.model.MasterProfileViewModel
import com.velvabex.container.presentation.model.TreasuryHistoryViewModel

/**
 * The defaults let an empty instance be built with no arguments; each nested profile defaults to
 * its own no-argument instance.
 */
class WalletContainerStatisticViewModel(
    val id: String = "",
    val name: String = "",
    private val rank: Int = 0,
    private val major: MajorProfileViewModel = MajorProfileViewModel(),
    private val details: ContainerDetailsViewModel = ContainerDetailsViewModel(),
    private val collectingDate: String = "",
    private val master: MasterProfileViewModel = MasterProfileViewModel(),
    private val level: Int = 0,
    val index: Int = 0,
    private val treasuryHistory: TreasuryHistoryViewModel = TreasuryHistoryViewModel(),
    val collectedAmount: Long = 0,
    private val active: Boolean = false,
    private val priority: Int = 0,
    private val tier: Int = 0,
    private val quota: Int = 0,
    private val limit: Int = 0,
    private val threshold: Int = 0,
    private val treasuryPayoutAt: String = "",
    val canBeRelinquishedAt: String = "",
    private val treasuryPaid: Boolean = false,
    private val payoutTime: Long = 0,
    private val locked: Boolean = false,
    private val weight: Int = 0,
    private val ratio: Double = 0.0,
    private val score: Double = 0.0
) : Parcelable {

    /**
     * Recomputed against the device clock on every read, so one instance turns from false to true
     * once the parsed canBeRelinquishedAt time is at or before now; it is not part of equals or
     * hashCode.
     */
    val isRelinquishable
        get() = DateTimeUtils.parseTimestamp(canBeRelinquishedAt) <= System.currentTimeMillis()

    /**
     * Compares all 25 constructor values one by one, so two instances built from the same data are
     * equal even though this is not a data class; null or any other runtime class returns false at
     * the class check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail after the class check above, and it lets the private fields of
        // other be read.
        other as WalletContainerStatisticViewModel

        if (id != other.id) return false
        if (name != other.name) return false
        if (rank != other.rank) return false
        if (major != other.major) return false
        if (details != other.details) return false
        if (collectingDate != other.collectingDate) return false
        if (master != other.master) return false
        if (level != other.level) return false
        if (index != other.index) return false
        if (treasuryHistory != other.treasuryHistory) return false
        if (collectedAmount != other.collectedAmount) return false
        if (active != other.active) return false
        if (priority != other.priority) return false
        if (tier != other.tier) return false
        if (quota != other.quota) return false
        if (limit != other.limit) return false
        if (threshold != other.threshold) return false
        if (treasuryPayoutAt != other.treasuryPayoutAt) return false
        if (canBeRelinquishedAt != other.canBeRelinquishedAt) return false
        if (treasuryPaid != other.treasuryPaid) return false
        if (payoutTime != other.payoutTime) return false
        if (locked != other.locked) return false
        if (weight != other.weight) return false
        // These non-null Double comparisons use IEEE equality, so NaN never equals itself and 0.0
        // equals -0.0.
        if (ratio != other.ratio) return false
        if (score != other.score) return false

        return true
    }

    /**
     * Folds each field into a running value with multiplier 31, in the same order as equals, so a
     * new field must be added here, in equals and in both parcel methods.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + rank
        result = 31 * result + major.hashCode()
        result = 31 * result + details.hashCode()
        result = 31 * result + collectingDate.hashCode()
        result = 31 * result + master.hashCode()
        result = 31 * result + level
        result = 31 * result + index
        result = 31 * result + treasuryHistory.hashCode()
        // Only the low 32 bits of the Long count, so 4294967297 contributes 1, the same as 1.
        result = 31 * result + collectedAmount.toInt()
        // Booleans contribute 1 for true and 2 for false here, unlike the 1 and 0 written to the
        // Parcel.
        result = 31 * result + (if (active) 1 else 2)
        result = 31 * result + priority
        result = 31 * result + tier
        result = 31 * result + quota
        result = 31 * result + limit
        result = 31 * result + threshold
        result = 31 * result + treasuryPayoutAt.hashCode()
        result = 31 * result + canBeRelinquishedAt.hashCode()
        result = 31 * result + (if (treasuryPaid) 1 else 2)
        result = 31 * result + payoutTime.toInt()
        result = 31 * result + (if (locked) 1 else 2)
        result = 31 * result + weight
        // Uses the low 32 bits of the raw IEEE bits, so 1.0 and 2.0 both add 0 here and are told
        // apart only by equals.
        result = 31 * result + ratio.toBits().toInt()
        result = 31 * result + score.toBits().toInt()
        return result
    }

    /**
     * Zero reports that no file descriptors or other special objects are flattened into the
     * Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order. Nested view models go through writeParcelable with the
     * same flags, and the Strings are never null because the properties are non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(name)
            writeInt(rank)
            writeParcelable(major, flags)
            writeParcelable(details, flags)
            writeString(collectingDate)
            writeParcelable(master, flags)
            writeInt(level)
            writeInt(index)
            writeParcelable(treasuryHistory, flags)
            writeLong(collectedAmount)
            // Booleans are stored as Int 1 or 0 and restored by testing for non-zero.
            writeInt(if (active) 1 else 0)
            writeInt(priority)
            writeInt(tier)
            writeInt(quota)
            writeInt(limit)
            writeInt(threshold)
            writeString(treasuryPayoutAt)
            writeString(canBeRelinquishedAt)
            writeInt(if (treasuryPaid) 1 else 0)
            writeLong(payoutTime)
            writeInt(if (locked) 1 else 0)
            writeInt(weight)
            writeDouble(ratio)
            writeDouble(score)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
         * support looks it up by reflection.
         */
        @field:JvmField
        val CREATOR: Parcelable.Creator<WalletContainerStatisticViewModel> = object :
            Parcelable.Creator<WalletContainerStatisticViewModel> {
            override fun createFromParcel(p: Parcel): WalletContainerStatisticViewModel {
                // Nested Parcelables are resolved with this class's loader so that their own
                // CREATOR classes can be found.
                val classLoader = WalletContainerStatisticViewModel::class.java.classLoader
                // Reads must mirror writeToParcel field for field, because a reordered or missing
                // read shifts every later value. The !! assertions throw if a String or nested
                // object comes back null.
                return WalletContainerStatisticViewModel(
                    id = p.readString()!!,
                    name = p.readString()!!,
                    rank = p.readInt(),
                    major = p.readParcelable(classLoader)!!,
                    details = p.readParcelable(classLoader)!!,
                    collectingDate = p.readString()!!,
                    master = p.readParcelable(classLoader)!!,
                    level =  p.readInt(),
                    index = p.readInt(),
                    treasuryHistory = p.readParcelable(classLoader)!!,
                    collectedAmount = p.readLong(),
                    active = p.readInt() != 0,
                    priority = p.readInt(),
                    tier = p.readInt(),
                    quota = p.readInt(),
                    limit = p.readInt(),
                    threshold = p.readInt(),
                    treasuryPayoutAt = p.readString()!!,
                    canBeRelinquishedAt = p.readString()!!,
                    treasuryPaid = p.readInt() != 0,
                    payoutTime = p.readLong(),
                    locked = p.readInt() != 0,
                    weight = p.readInt(),
                    ratio = p.readDouble(),
                    score = p.readDouble()
                )
            }

            // Returns an all-null array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<WalletContainerStatisticViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
