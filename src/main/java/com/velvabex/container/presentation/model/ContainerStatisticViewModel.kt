/*
 * Describes one container for the UI, covering identity, rank, member counts, timing strings and
 * ratios, and nests a details model, two profile models and a treasury history model. It travels
 * through an Android Parcel by writing its own primitives interleaved with each nested object's
 * writeToParcel output. CREATOR rebuilds it by reading the same sequence, handing the parcel to
 * each nested CREATOR at the matching point. A few helper methods turn stored strings and ratios
 * into values the screen needs. Equality and hashing cover every constructor property and delegate
 * to the nested models' own equals and hashCode.
 */
package com.velvabex.container.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.velvabex.base.datetime.DateTimeUtils

class ContainerStatisticViewModel(
        val id: String = "",
        val name: String = "",
        val rank: Int = 0,
        val major: MajorProfileViewModel = MajorProfileViewModel(),
        val details: ContainerDetailsViewModel = ContainerDetailsViewModel(),
        val collectingDate: String = "",
        val master: MasterProfileViewModel = MasterProfileViewModel(),
        val memberCount: Int = 0,
        val maxMembers: Int = 0,
        val treasuryHistory: TreasuryHistoryViewModel = TreasuryHistoryViewModel(),
        val createdAt: Long = 0,
        val locked: Boolean = false,
        val stage: Int = 0,
        val slots: Int = 0,
        val tier: Int = 0,
        val bonus: Int = 0,
        val rating: Int = 0,
        val treasuryPayoutAt: String = "",
        val canBeRelinquishedAt: String = "",
        val active: Boolean = false,
        val nextTime: Long = 0L,
        val verified: Boolean = false,
        val size: Int = 0,
        val fillRatio: Double = 0.0,
        val shareRatio: Double = 0.0
) : Parcelable {
    /**
     * Returns true once the value DateTimeUtils.parseDate derives from canBeRelinquishedAt is at
     * or before System.currentTimeMillis(), so the two are compared on the epoch-millisecond
     * scale. The result is recomputed on every call rather than stored.
     */
    fun isRelinquishAvailable() = DateTimeUtils.parseDate(canBeRelinquishedAt) <= System.currentTimeMillis()

    /**
     * Scales the ratio to a percentage and keeps the fraction, so 0.375 gives 37.5.
     */
    fun getFillPercent() = fillRatio * 100
    /**
     * Truncates toward zero after scaling, so 0.375 gives 37 and 0.999 gives 99.
     */
    fun getSharePercent() = (shareRatio * 100).toInt()

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContainerStatisticViewModel> = object : Parcelable.Creator<ContainerStatisticViewModel> {
            override fun createFromParcel(parcel: Parcel): ContainerStatisticViewModel {
                // Field order here is the wire format. Each nested CREATOR consumes exactly what
                // its writeToParcel produced, so reordering, adding or removing a field on either
                // side, in this class or in a nested model, shifts every later read. Booleans come
                // back true for any nonzero int.
                return ContainerStatisticViewModel(
                        id = parcel.readString(),
                        name = parcel.readString(),
                        rank = parcel.readInt(),
                        major = MajorProfileViewModel.CREATOR.createFromParcel(parcel),
                        details = ContainerDetailsViewModel.CREATOR.createFromParcel(parcel),
                        collectingDate = parcel.readString(),
                        master = MasterProfileViewModel.CREATOR.createFromParcel(parcel),
                        memberCount = parcel.readInt(),
                        maxMembers = parcel.readInt(),
                        treasuryHistory = TreasuryHistoryViewModel.CREATOR.createFromParcel(parcel),
                        createdAt = parcel.readLong(),
                        locked = parcel.readInt() != 0,
                        stage = parcel.readInt(),
                        slots = parcel.readInt(),
                        tier = parcel.readInt(),
                        bonus = parcel.readInt(),
                        rating = parcel.readInt(),
                        treasuryPayoutAt = parcel.readString(),
                        canBeRelinquishedAt = parcel.readString(),
                        active = parcel.readInt() != 0,
                        nextTime = parcel.readLong(),
                        verified = parcel.readInt() != 0,
                        size = parcel.readInt(),
                        fillRatio = parcel.readDouble(),
                        shareRatio = parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<ContainerStatisticViewModel?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Nested properties are compared with their own equals. MasterProfileViewModel gets a
        // generated one as a data class, while the details and major models use their hand-written
        // versions.
        if (javaClass != other?.javaClass) return false
        other as ContainerStatisticViewModel
        if (id != other.id) return false
        if (name != other.name) return false
        if (rank != other.rank) return false
        if (major != other.major) return false
        if (details != other.details) return false
        if (collectingDate != other.collectingDate) return false
        if (master != other.master) return false
        if (memberCount != other.memberCount) return false
        if (maxMembers != other.maxMembers) return false
        if (treasuryHistory != other.treasuryHistory) return false
        if (createdAt != other.createdAt) return false
        if (locked != other.locked) return false
        if (stage != other.stage) return false
        if (slots != other.slots) return false
        if (tier != other.tier) return false
        if (bonus != other.bonus) return false
        if (rating != other.rating) return false
        if (treasuryPayoutAt != other.treasuryPayoutAt) return false
        if (canBeRelinquishedAt != other.canBeRelinquishedAt) return false
        if (active != other.active) return false
        if (nextTime != other.nextTime) return false
        if (verified != other.verified) return false
        if (size != other.size) return false
        if (fillRatio != other.fillRatio) return false
        return shareRatio == other.shareRatio
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + rank
        result = 31 * result + major.hashCode()
        result = 31 * result + details.hashCode()
        result = 31 * result + collectingDate.hashCode()
        result = 31 * result + master.hashCode()
        result = 31 * result + memberCount
        result = 31 * result + maxMembers
        result = 31 * result + treasuryHistory.hashCode()
        // Long fields such as createdAt and nextTime contribute only their low 32 bits, and each
        // Boolean maps to 1 or 2.
        result = 31 * result + createdAt.toInt()
        result = 31 * result + if (locked) 1 else 2
        result = 31 * result + stage
        result = 31 * result + slots
        result = 31 * result + tier
        result = 31 * result + bonus
        result = 31 * result + rating
        result = 31 * result + treasuryPayoutAt.hashCode()
        result = 31 * result + canBeRelinquishedAt.hashCode()
        result = 31 * result + if (active) 1 else 2
        result = 31 * result + nextTime.toInt()
        result = 31 * result + if (verified) 1 else 2
        result = 31 * result + size
        // Ratios hash by the low 32 bits of their IEEE 754 bit pattern. For example, 0.5
        // (0x3FE0000000000000) and 0.25 (0x3FD0000000000000) both add 0 here.
        result = 31 * result + fillRatio.toBits().toInt()
        result = 31 * result + shareRatio.toBits().toInt()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(rank)
        // Nested models are written inline with flags 0 and without any null marker or type tag,
        // so the reader must know their positions in advance. This is why createFromParcel calls
        // each nested CREATOR directly.
        major.writeToParcel(parcel, 0)
        details.writeToParcel(parcel, 0)
        parcel.writeString(collectingDate)
        master.writeToParcel(parcel, 0)
        parcel.writeInt(memberCount)
        parcel.writeInt(maxMembers)
        treasuryHistory.writeToParcel(parcel, 0)
        parcel.writeLong(createdAt)
        parcel.writeInt(if (locked) 1 else 0)
        parcel.writeInt(stage)
        parcel.writeInt(slots)
        parcel.writeInt(tier)
        parcel.writeInt(bonus)
        parcel.writeInt(rating)
        parcel.writeString(treasuryPayoutAt)
        parcel.writeString(canBeRelinquishedAt)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeLong(nextTime)
        parcel.writeInt(if (verified) 1 else 0)
        parcel.writeInt(size)
        parcel.writeDouble(fillRatio)
        parcel.writeDouble(shareRatio)
    }
}
