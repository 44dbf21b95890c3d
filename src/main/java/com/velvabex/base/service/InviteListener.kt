/*
 * Receives the InviteData built once a Branch session delivers referral parameters.
 */
package com.velvabex.base.service

interface InviteListener {
    fun onInviteReceived(data: InviteData)
}
