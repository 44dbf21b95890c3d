package com.velvabex.lottery.presentation.model

/**
 * View ready purchaser profile model.
 */
class PurchaserProfileViewModel(
        val id: String,
        val avatar: String,
        rank: Int,
        val name: String,
        val level: Int,
        var selected: Boolean = false
)
