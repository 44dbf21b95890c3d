/*
 * Immutable row state for one cashout order: its id, dominimAmount, status code, receipt and
 * update time.
 */
package com.velvabex.currency.presentation.view.model

/**
 * isLoading defaults to false, so rows are built idle unless a caller marks them busy.
 */
data class CashoutOrderItemViewModel(
    val orderId: String,
    val dominimAmount: Int,
    val status: Int,
    val receiptId: String,
    val updatedAt: Long,
    val isLoading: Boolean = false
)
