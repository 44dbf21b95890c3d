/*
 * Holds one buyer's display data: avatar, name, purchased quantity and purchase time.
 */
package com.velvabex.goods.presentation.model

import java.util.Date

class BuyerViewModel(
    val id: String,
    val avatar: String,
    val quantity: Int,
    val name: String,
    val purchasedAt: Date)
