package com.velvabex.lottery.presentation.model

/**
 * View ready purchaser model.
 */
class PurchaserViewModel(val purchaserProfile: PurchaserProfileViewModel)
