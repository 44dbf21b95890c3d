/*
 * Status codes. Values skip from 4 to 8, so the code, not the ordinal, must be used.
 */
package com.velvabex.purchase.model

enum class PurchaseStatus constructor(val code: Int) {
    NEW(1),
    PAID(2),
    COMPLETED(3),
    FAILED(4),
    SUBSCRIBED(8)
}
