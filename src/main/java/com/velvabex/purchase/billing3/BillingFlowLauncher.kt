/*
 * Forwards each billing-flow launch for an activity to the BillingClient this instance was built
 * with.
 */
package com.velvabex.purchase.billing3

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams

class BillingFlowLauncher(private val billingClient: BillingClient) {

    fun launchFlow(activity: Activity, params: BillingFlowParams) {
        billingClient.launchBillingFlow(activity, params)
    }
}
