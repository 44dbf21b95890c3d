/*
 * Type codes: SUBSCRIPTION is 1 and PRODUCT is 2, while their ordinals are 0 and 1.
 */
package com.velvabex.purchase.model

enum class PurchaseType constructor(val code: Int) {
    SUBSCRIPTION(1),
    PRODUCT(2),
}
