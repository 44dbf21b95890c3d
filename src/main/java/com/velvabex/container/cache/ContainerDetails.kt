/*
 * Holds the full record of one container as read from JSON. It nests the major's and master's
 * profiles, a viewport of map bounds and stats, and treasury history. Every constructor parameter
 * has a default, so Kotlin also generates a no-argument constructor, and a key missing from the
 * JSON keeps its default.
 */
package com.velvabex.container.cache

import com.google.gson.annotations.SerializedName

/**
 * Only treasuryPayoutAt is declared var, so it alone can be reassigned after construction. The
 * date-like fields collectingDate, treasuryPayoutAt and canBeReliquishedAt stay raw strings with
 * no parsing here. Nested objects default to fresh empty instances, not null.
 */
class ContainerDetails(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("citizensCount")
    val citizensCount: Int = 0,
    @SerializedName("major")
    val major: MajorProfile = MajorProfile(),
    @SerializedName("details")
    val details: ContainerViewport = ContainerViewport(),
    @SerializedName("collectingDate")
    val collectingDate: String = "",
    @SerializedName("master")
    val master: MasterProfile = MasterProfile(),
    @SerializedName("mastershipCost")
    val mastershipCost: Int = 0,
    @SerializedName("mastershipCostInHold")
    val mastershipCostInHold: Int = 0,
    @SerializedName("treasuryHistory")
    val treasuryHistory: TreasuryHistory = TreasuryHistory(),
    @SerializedName("treasuryBalance")
    val treasuryBalance: Long = 0,
    @SerializedName("isSubscribed")
    val isSubscribed: Boolean = false,
    @SerializedName("visitors")
    val visitors: Int = 0,
    @SerializedName("positionDelta")
    val positionDelta: Int = 0,
    @SerializedName("position")
    val position: Int = 0,
    @SerializedName("harvestRate")
    val harvestRate: Int = 0,
    @SerializedName("treasuryPayoutAt")
    var treasuryPayoutAt: String = "",
    @SerializedName("isBankPaidOut")
    val isBankPaidOut: Boolean = false,
    @SerializedName("annualIncomeRate")
    val annualIncomeRate: Double = 0.0,
    @SerializedName("topRelatedRating")
    val topRelatedRating: Double = 0.0,
    @SerializedName("canBeReliquishedAt")
    val canBeReliquishedAt: String = ""
)
