/*
 * Links a purchaser's profile to the date they purchased.
 */
package com.velvabex.goods.domain.model

import java.util.Date

class Purchaser(val purchaserProfile: PurchaserProfile,
                val purchasedAt: Date)
