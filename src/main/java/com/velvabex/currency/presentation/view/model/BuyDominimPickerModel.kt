package com.velvabex.currency.presentation.view.model

/**
 * What the buy-dominim picker shows: the chosen count, whether it can go up (isAffordable) or
 * down (hasMultipleCount), the user's nim balance and the total nim cost of the count.
 */
data class BuyDominimPickerModel(
        val count: Int,
        val hasMultipleCount: Boolean,
        val isAffordable: Boolean,
        val userBalance: Long,
        val totalCost: Long
)
