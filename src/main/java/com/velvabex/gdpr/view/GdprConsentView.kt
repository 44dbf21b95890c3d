/*
 * View contract for showing the marketing consent content, its versioned policy fields and errors.
 */
package com.velvabex.gdpr.view

import com.velvabex.base.presentation.view.ViewContract

interface GdprConsentView : ViewContract {
    fun showContent()

    fun showFields(marketingPolicyVersion: String, marketingPolicy: Map<String, String>)

    fun showError(msg: String)
}
