/*
 * Holds offer display data with values that depend on time and distance. The time getters compare
 * against the current clock on every read, so their results change between reads. timeLeft depends
 * on deadlineMillis, which comes from the constructor until startCountdown resets it.
 * updateDistance stores the distance in kilometres from a given point to the offer's own
 * coordinates.
 */
package com.velvabex.goods.presentation.model

import android.location.Location
import com.velvabex.goods.domain.model.Offer
import java.util.Date
import java.util.concurrent.TimeUnit

class OfferViewModel(val id: String,
    val offerType: Offer.OfferType,
    private val claimType: Offer.ClaimType,
    discountType: Offer.DiscountType,
    val merchant: MerchantViewModel,
    val displayName: String,
    val avatarUrl: String,
    val tags: MutableList<String>?,
    val description: String,
    extraText: String?,
    val totalCount: Int,
    val sortOrder: Int,
    val position: Int,
    val startsAt: Date?,
    val endsAt: Date?,
    var remaining: Int,
    val limit: Int,
    val claimedCount: Int,
    private val longitude: Double,
    private val latitude: Double,
    private val status: Offer.OfferStatus,
    val available: Boolean,
    extraOne: Int,
    extraTwo: Int,
    val delayMillis: Long,
    val durationSeconds: Long,
    createdAt: Date,
    updatedAt: Date,
    extraThree: Int,
    distance: Double,
    private var deadlineMillis: Long,
    val updateTime: Long,
    val createTime: Long) {

  var distance: Double = distance
    private set

  /**
   * This is false when there is no end date.
   */
  val isNotEnded: Boolean
    get() = endsAt?.after(Date()) ?: false

  /**
   * This turns negative once the deadline has passed.
   */
  val timeLeft: Long
    get() = deadlineMillis - System.currentTimeMillis()

  /**
   * This is 0 when there is no start date, and negative once the start time has passed.
   */
  val timeUntilStart: Long
    get() = startsAt?.run { time - System.currentTimeMillis() } ?: 0

  fun startCountdown() {
    // For example, a durationSeconds of 90 sets the deadline to now plus 90000 ms.
    deadlineMillis = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(durationSeconds)
  }

  fun updateDistance(lat: Double, lng: Double) {
    val start = Location("")
    start.latitude = lat
    start.longitude = lng
    val end = Location("")
    end.latitude = latitude
    end.longitude = longitude
    // Dividing the metres by 1000.0f gives kilometres; for example, 1500 m becomes 1.5.
    distance = (start.distanceTo(end) / 1000.0f).toDouble()
  }

  val isCanceled: Boolean
    get() = status == Offer.OfferStatus.CANCELED

  val isDigital: Boolean
    get() = claimType == Offer.ClaimType.DIGITAl

  /**
   * This is false when there is no start date.
   */
  val hasStarted: Boolean
    get() = startsAt?.before(Date()) ?: false
}
