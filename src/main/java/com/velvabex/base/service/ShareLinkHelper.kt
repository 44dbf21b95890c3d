/*
 * Wraps Branch link handling for an Activity: shareInvite starts a Branch session with the
 * Activity's intent data, and the nested ReferralCallback turns the returned referral metadata
 * into InviteData for an InviteListener. isBranchLink separately tests a URL against two link
 * hosts.
 */
package com.velvabex.base.service

import android.app.Activity
import android.content.Context
import com.velvabex.base.R
import com.velvabex.base.util3.logMessage
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties

class ShareLinkHelper(private val activity: Context) {

    init {
        activity.getString(R.string.app_name)
        activity.getString(R.string.share_link_description)
    }

    // Starts the Branch session with the Activity's intent data and hands the referral parameters to the listener
    fun shareInvite(listener: InviteListener) {
        // The helper must be built with an Activity, since the cast throws ClassCastException for
        // any other Context.
        Branch.getInstance().initSession(ReferralCallback(listener), (activity as Activity).intent.data, activity)
    }

    /**
     * Plain substring match anywhere in the URL, so a query parameter containing either host also
     * counts.
     */
    fun isBranchLink(url: String) = url.contains("links-test.example") || url.contains("links.example")

    private class ReferralCallback(private val listener: InviteListener) : Branch.BranchUniversalReferralInitListener {
        override fun onInitFinished(
                referringParams: BranchUniversalObject?,
                linkProperties: LinkProperties?,
                error: BranchError?
        ) {
            // On error the failure is only logged and the listener is not called; with neither
            // error nor params, nothing happens.
            when {
                error != null -> logMessage("branch init failed. Caused by - ${error.message}")
                referringParams != null -> {
                    // Returns without notifying when there is no custom metadata; each absent key
                    // becomes an empty string, so metadata holding only referral_code "A1" yields
                    // code "A1" and five empty fields.
                    val params = referringParams.contentMetadata?.customMetadata ?: return
                    listener.onInviteReceived(
                            InviteData(
                                    code = params["referral_code"].orEmpty(),
                                    requestId = params["request_id"].orEmpty(),
                                    deepLink = params["deeplink_path"].orEmpty(),
                                    typeLink = params["type_link"].orEmpty(),
                                    entityId = params["entity_id"].orEmpty(),
                                    sleepingImpactCode = params["sleeping_impact_ID"].orEmpty()
                            )
                    )
                }
            }
        }

    }
}
