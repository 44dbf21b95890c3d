/*
 * View contract with one call that renders a rate item from a RecipientListModel.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.currency.presentation.view.model.RecipientListModel

interface CurrencyRateItemView : ViewContract {

    fun showRateItem(model: RecipientListModel)
}
