/*
 * Public face of the purchase component, exposing only the domain repository and the billing
 * client.
 */
package com.velvabex.purchase.di

import com.android.billingclient.api.BillingClient
import com.velvabex.purchase.domain.PurchaseRepository

interface PurchaseComponentApi {

    val purchaseRepository: PurchaseRepository

    val billingClient: BillingClient
}
