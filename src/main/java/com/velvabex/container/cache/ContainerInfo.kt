/*
 * Another view of a container read from JSON, with the master given as an OwnerInfo of balances
 * and profile, plus a post count and daily income. Properties start at null, zero or false and
 * have private setters, so outside code can read them but never assign them. A reflective
 * deserializer such as Gson writes the backing fields directly.
 */
package com.velvabex.container.cache

import com.google.gson.annotations.SerializedName

/**
 * The implicit no-argument constructor lets a field-based deserializer create an empty instance
 * and then fill it.
 */
class ContainerInfo {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("citizensCount")
    var citizensCount: Int = 0
        private set

    @SerializedName("master")
    var master: OwnerInfo? = null
        private set

    @SerializedName("mastershipCost")
    var mastershipCost: Int = 0
        private set

    /**
     * Nullable here, unlike the Int defaulting to 0 in ContainerDetails, so an absent key stays
     * null instead of reading as zero.
     */
    @SerializedName("mastershipCostInHold")
    var mastershipCostInHold: Int? = null
        private set

    @SerializedName("treasuryBalance")
    var treasuryBalance: Long = 0
        private set

    @SerializedName("visitors")
    var visitors: Int = 0
        private set

    @SerializedName("postsCount")
    var postsCount: Int = 0
        private set

    @SerializedName("positionDelta")
    var positionDelta: Int = 0
        private set

    @SerializedName("position")
    var position: Int = 0
        private set

    @SerializedName("harvestRate")
    var harvestRate: Int = 0
        private set

    @SerializedName("treasuryPayoutAt")
    var treasuryPayoutAt: String? = null
        private set

    @SerializedName("canBeReliquishedAt")
    var canBeReliquishedAt: String? = null
        private set

    @SerializedName("dailyIncome")
    var dailyIncome: Int = 0
        private set

    @SerializedName("isBankPaidOut")
    var isBankPaidOut: Boolean = false
        private set

    @SerializedName("annualIncomeRate")
    var annualIncomeRate: Double = 0.toDouble()
        private set

    @SerializedName("topRelatedRating")
    var topRelatedRating: Double = 0.toDouble()
        private set
}
