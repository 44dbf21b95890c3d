/*
 * Holds display-ready lottery data built by LotteryMapper. startTime is a constructor parameter
 * only, and joined is the one mutable field.
 */
package com.velvabex.lottery.presentation.model

import com.velvabex.goods.domain.model.Lottery

class LotteryViewModel(
        val offerId: String,
        val edition: Int,
        val type: Lottery.DrawType,
        val finishTime: String,
        startTime: Long, // accepted but not stored
        val prize: Long,
        val ticketCount: Int,
        val soldCount: Int,
        val capacity: Int,
        val merchantId: String,
        val merchantName: String,
        val featured: Boolean,
        val itemDescription: String, // offer description
        val purchasers: List<PurchaserProfileViewModel>,
        val winnerId: String,
        val lotteryGallery: List<String>, // gallery links of the offer
        var joined: Boolean = false,
        val finished: Boolean,
        val purchaserCount: Int,
        val title: String,
        val photoUrl: String
) {

    /**
     * This is true whenever winnerId has a non-whitespace character, so an empty or blank id means
     * no winner.
     */
    val hasWinner: Boolean
        get() = winnerId.isNotBlank()
}
