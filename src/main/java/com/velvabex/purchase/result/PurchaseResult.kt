/*
 * A closed set of three outcome values for reporting a purchase.
 */
package com.velvabex.purchase.result

enum class PurchaseResult {

    SUCCESS,
    PURCHASE_CANCELED,
    UNDEFINED
}
