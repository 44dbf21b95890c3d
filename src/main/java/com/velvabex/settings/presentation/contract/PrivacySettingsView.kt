/*
 * View contract that receives a privacy level as an Int, a status as a title and description pair,
 * and options as a NewcomerViewState.
 */
package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.settings.presentation.state.NewcomerViewState

interface PrivacySettingsView : ViewContract {
    fun showPrivacyLevel(value: Int)
    fun showPrivacyStatus(title: String, description: String)
    fun showPrivacyOptions(value: NewcomerViewState)
}
