/*
 * View contract for the loading, intro and completed states of the GDPR flow.
 */
package com.velvabex.gdpr.view

import com.velvabex.base.presentation.view.ViewContract

interface GdprIntroView : ViewContract {
    fun showLoading()
    fun showIntro()
    fun showComplete()
}
