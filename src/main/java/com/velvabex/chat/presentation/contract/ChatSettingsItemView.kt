/*
 * View contract that renders one settings entry from its type, title and description strings.
 */
package com.velvabex.chat.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface ChatSettingsItemView: ViewContract {

    fun showSettingsItem(type: String, title: String, description: String)

}
