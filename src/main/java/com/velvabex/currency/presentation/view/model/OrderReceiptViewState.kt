/*
 * Receipt screen state for a single order.
 */
package com.velvabex.currency.presentation.view.model

/**
 * Defaults let an empty placeholder be built before data loads: strings are empty, amounts zero,
 * and ownerRole starts at -1 rather than 0.
 */
data class OrderReceiptViewState(
    val ownerName: String = "",
    val ownerAvatar: String = "",
    val ownerRole: Int = -1,
    val orderFiatAmount: Int = 0,
    val orderDominimAmount: Int = 0,
    val orderCreatedAt: String = "",
    val receiptId: String = ""
)
