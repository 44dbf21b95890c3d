/*
 * Holds two read-only flags. It is not a data class, so instances compare by identity.
 */
package com.velvabex.purchase.model

class PurchaseFlags constructor(val isAvailable: Boolean, val isActive: Boolean)
