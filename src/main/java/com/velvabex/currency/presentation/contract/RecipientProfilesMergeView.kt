/*
 * View contract with one call that receives three recipient-related lists together as a Triple.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.currency.presentation.view.model.RecipientProfileModel
import com.velvabex.profile.presentation.model.NominatorItemViewModel

interface RecipientProfilesMergeView : ViewContract {
    /**
     * The triple holds two RecipientProfileModel lists first and a NominatorItemViewModel list
     * third, in that order.
     */
    fun showMergedRecipients(triple: Triple<List<RecipientProfileModel>, List<RecipientProfileModel>, List<NominatorItemViewModel>>)
}
