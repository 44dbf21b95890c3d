/*
 * View contract for a recipient that shows a name, a profile as ProfileListModel, a message and an
 * Int count.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.currency.presentation.view.model.ProfileListModel

interface CurrencyRecipientView : ViewContract {
    fun showRecipientName(name: String)

    fun showRecipientProfile(model: ProfileListModel)

    fun showRecipientMessage(message: String)

    fun showRecipientCount(value: Int)
}
