/*
 * View contract that receives the whole list of RecipientProfileModel entries in a single call.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.currency.presentation.view.model.RecipientProfileModel

interface RecipientProfileListView : ViewContract {
    fun showRecipientProfiles(profiles: List<RecipientProfileModel>)
}
