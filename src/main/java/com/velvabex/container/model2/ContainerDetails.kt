/*
 * Holds one container's full record in a plain class where every constructor parameter has a
 * default, so calling it with no arguments gives an empty placeholder.
 */
package com.velvabex.container.model2

/**
 * Not a data class, so equality is by reference. The var fields (major, details, master, progress,
 * balance, pending values, slots, payout time) can be replaced after construction, and the rest
 * stay fixed.
 */
class ContainerDetails(
        val id: String = "",
        val name: String = "",
        val number: Int = 0,
        var major: UserProfile = UserProfile(),
        var details: ContainerStatistics = ContainerStatistics(),
        val collectingDate: String = "",
        var master: UserProfileDetail = UserProfileDetail(),
        val minCount: Int = 0,
        val maxCount: Int = 0,
        val treasuryHistory: LongTriple = LongTriple(),
        val createdAt: Long = 0,
        val active: Boolean = false,
        var progress: Int = 0,
        var treasuryBalance: Int = 0,
        var pendingCount: Int = 0,
        var pendingAmount: Int = 0,
        var slots: Int = 0,
        var treasuryPayoutAt: String = "",
        val canBeRelinquishedAt: String = "",
        val open: Boolean = false,
        val capacity: Int = 0,
        val rate: Double = 0.0,
        val fee: Double = 0.0
)
