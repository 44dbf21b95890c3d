/*
 * Carries the six string fields that ShareLinkHelper reads from Branch referral metadata.
 */
package com.velvabex.base.service

data class InviteData(
        val code: String,
        val requestId: String,
        val deepLink: String,
        val typeLink: String,
        val entityId: String,
        val sleepingImpactCode: String
)
