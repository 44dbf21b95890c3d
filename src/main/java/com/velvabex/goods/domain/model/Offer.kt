/*
 * Holds one offer's server fields plus client-side state (distance, expiry, ticket and purchaser
 * data, active flag), and flattens it to and from an Android Parcel. The nested enums turn server
 * integer codes into constants through fromServerCode, falling back to UNKNOWN, while the parcel
 * stores those enums by name. refreshExpiry sets the expiry from durationSeconds, and isActive
 * then compares that expiry with the clock and caches the answer in active. updateDistance fills
 * distanceKm from a caller's position. writeToParcel and CREATOR must write and read every field
 * in the same order.
 */
package com.velvabex.goods.domain.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The var fields with defaults are client-side state that callers may omit and later mutate;
 * createFromParcel always passes every one of them explicitly.
 */
class Offer constructor(val offerId: String,
                        val priority: Int,
                        val offerType: OfferType,
                        val claimType: ClaimType,
                        val discountType: DiscountType,
                        val merchant: Merchant,
                        val displayName: String,
                        val avatarUrl: String,
                        val tags: List<String>?,
                        val description: String?,
                        val terms: String?,
                        val maxPerPurchase: Int,
                        val quantityLimit: Int = 0,
                        var remainingCount: Int = 0,
                        val startsAt: Date?,
                        val endsAt: Date?,
                        var quantity: Int = 0,
                        val stockCount: Int,
                        var reservedCount: Int = 0,
                        val longitude: Double,
                        val latitude: Double,
                        val status: OfferStatus,
                        val soldCount: Int,
                        val maxCount: Int,
                        val createdAtMillis: Long,
                        val durationSeconds: Long,
                        val createdAt: Date,
                        val updatedAt: Date,
                        var ticketCount: Int = 0,
                        var distanceKm: Double = Double.MIN_VALUE,
                        var expiresAtMillis: Long = 0L,
                        val lottery: Lottery? = null,
                        var enabled: Boolean = false,
                        var purchasers: List<PurchaserProfile> = listOf(),
                        var purchasedCount: Int = 0,
                        var active: Boolean = false
) : Parcelable {
    val isLottery: Boolean
        get() = offerType == OfferType.LOTTERY
    // Tests claimType, not offerType, against DIGITAl, so an offer's digital flag can differ from
    // its offerType.
    val isDigital: Boolean
        get() = claimType == ClaimType.DIGITAl
    val isOffline: Boolean
        get() = offerType == OfferType.OFFLINE
    val isDiscount: Boolean
        get() = discountType == DiscountType.DISCOUNT
    val isCanceled: Boolean
        get() = status == OfferStatus.CANCELED
    val startMillis: Long
        get() = if (startsAt != null) startsAt.getTime() else (0 - System.currentTimeMillis()) as Long
    // Turns negative once expiresAtMillis has passed; with the default expiresAtMillis of 0 it is
    // always negative.
    private val remainingMillis: Long
        get() = expiresAtMillis - System.currentTimeMillis()
    // Each read overwrites active, so a later writeToParcel stores whatever the most recent read
    // computed; until refreshExpiry runs this is false.
    val isActive: Boolean
        get() {
            active = remainingMillis > 0
            return active
        }

    // Restarts the expiry window from the current clock; for example, durationSeconds 90 gives
    // expiresAtMillis = now + 90000.
    fun refreshExpiry() {
        expiresAtMillis = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(durationSeconds)
    }

    // Measures the straight-line distance from the given point to this offer's coordinates and
    // stores it in kilometres; until then distanceKm holds Double.MIN_VALUE, a tiny positive
    // number, not a negative sentinel.
    fun updateDistance(lat: Double, lng: Double) {
        val start = Location("")
        start.setLatitude(lat)
        start.setLongitude(lng)
        val end = Location("")
        end.setLatitude(latitude)
        end.setLongitude(longitude)
        // distanceTo returns metres as a Float, which is divided before widening; for example,
        // 2500 m becomes 2.5 km.
        distanceKm = (start.distanceTo(end) / 1000).toDouble()
    }

    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the wire format and must match createFromParcel argument by
    // argument; adding, removing or moving a field means editing both places.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerId)
        dest.writeInt(priority)
        // Enums are stored by name, so renaming a constant breaks reading parcels written with the
        // old name, because valueOf throws on an unknown name.
        dest.writeString(offerType.name)
        dest.writeString(claimType.name)
        dest.writeString(discountType.name)
        // Merchant is written inline with no presence marker, so it is read back directly through
        // Merchant.CREATOR at the same position.
        merchant.writeToParcel(dest, 0)
        dest.writeString(displayName)
        dest.writeString(avatarUrl)
        // A null tags list is written with a null marker, and createStringArrayList then reads it
        // back as null.
        dest.writeStringList(tags)
        dest.writeString(description)
        dest.writeString(terms)
        dest.writeInt(maxPerPurchase)
        dest.writeInt(quantityLimit)
        dest.writeInt(remainingCount)
        // Dates go through Java serialization; startsAt and endsAt may be null, while the reader
        // casts createdAt and updatedAt as non-null.
        dest.writeSerializable(startsAt)
        dest.writeSerializable(endsAt)
        dest.writeInt(quantity)
        dest.writeInt(stockCount)
        dest.writeInt(reservedCount)
        dest.writeDouble(longitude)
        dest.writeDouble(latitude)
        dest.writeString(status.name)
        dest.writeInt(soldCount)
        dest.writeInt(maxCount)
        dest.writeLong(createdAtMillis)
        dest.writeLong(durationSeconds)
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
        dest.writeInt(ticketCount)
        dest.writeDouble(distanceKm)
        dest.writeLong(expiresAtMillis)
        // The 1 or 0 marker tells the reader whether lottery bytes follow.
        lottery?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        dest.writeInt(if (enabled) 1 else 0)
        // The count comes before the entries so the reader knows how many PurchaserProfile records
        // to build.
        dest.writeInt(purchasers.size)
        for (p in purchasers) {
            p.writeToParcel(dest, 0)
        }
        dest.writeInt(purchasedCount)
        dest.writeInt(if (active) 1 else 0)
    }

    // serverCode is the integer used by fromServerCode; parcels use the constant's name instead.
    enum class OfferType private constructor(val serverCode: Int) {
        UNKNOWN(-1), OFFLINE(1), DIGITAL(2), LOTTERY(3);

        companion object {

            /**
             * Scans the constants in declaration order; for example, code 3 yields LOTTERY and an
             * unmatched code such as 9 yields UNKNOWN instead of throwing.
             */
            fun fromServerCode(code: Int): OfferType {
                for (type in values()) {
                    if (type.serverCode == code) {
                        return type
                    }
                }
                return UNKNOWN
            }
        }
    }

    // Unlike the other enums, serverCode is private here, so it can only be reached through
    // fromServerCode.
    enum class ClaimType private constructor(private val serverCode: Int) {
        UNKNOWN(-1), OFFLINE(1), DIGITAl(2), LOTTERY(3);

        companion object {

            fun fromServerCode(code: Int): ClaimType {
                for (type in values()) {
                    if (type.serverCode == code) {
                        return type
                    }
                }
                return UNKNOWN
            }
        }
    }

    enum class DiscountType private constructor(val serverCode: Int) {
        UNKNOWN(-1), NIMS_ONLY(1), DISCOUNT(2);

        companion object {

            fun fromServerCode(code: Int): DiscountType {
                for (type in values()) {
                    if (type.serverCode == code) {
                        return type
                    }
                }
                return UNKNOWN
            }
        }
    }

    enum class OfferStatus private constructor(val serverCode: Int) {
        /**
         * Within this class only CANCELED is checked, through isCanceled.
         */
        UNKNOWN(-1), PURCHASED(1), PAYED(2), USED(3), EXPIRED(4), CANCELED(5), RETURNED(6), INACTIVE(7);

        companion object {

            fun fromServerCode(code: Int): OfferStatus {
                for (status in OfferStatus.values()) {
                    if (status.serverCode == code) {
                        return status
                    }
                }
                return UNKNOWN
            }
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Offer> = object : Parcelable.Creator<Offer> {

            override fun createFromParcel(source: Parcel): Offer {
                // Reads in exactly the order writeToParcel wrote; the constructor arguments are
                // positional up to the last two, so their order must follow the constructor's.
                return Offer(
                        source.readString(),
                        source.readInt(),
                        OfferType.valueOf(source.readString()),
                        ClaimType.valueOf(source.readString()),
                        DiscountType.valueOf(source.readString()),
                        Merchant.CREATOR.createFromParcel(source),
                        source.readString(),
                        source.readString(),
                        source.createStringArrayList(),
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        source.readSerializable() as Date?,
                        source.readSerializable() as Date?,
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        source.readDouble(),
                        source.readDouble(),
                        Offer.OfferStatus.valueOf(source.readString()),
                        source.readInt(),
                        source.readInt(),
                        source.readLong(),
                        source.readLong(),
                        source.readSerializable() as Date,
                        source.readSerializable() as Date,
                        source.readInt(),
                        source.readDouble(),
                        source.readLong(),
                        if (source.readInt() != 0) {
                            // Built only when the preceding marker was non-zero, matching the
                            // lottery flag in writeToParcel.
                            Lottery.CREATOR.createFromParcel(source)
                        } else null,
                        source.readInt() != 0,
                        MutableList(source.readInt()) { PurchaserProfile.CREATOR.createFromParcel(source) },
                        purchasedCount = source.readInt(),
                        active = source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Offer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
