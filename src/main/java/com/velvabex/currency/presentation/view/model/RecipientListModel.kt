/*
 * Recipient list for one CurrencyTab, with isFiltered recording whether a filter produced it.
 */
package com.velvabex.currency.presentation.view.model

import com.velvabex.currency.presentation.presenter.CurrencyTab

class RecipientListModel(
    val listType: CurrencyTab,
    val profileList: List<TransferRecipientModel>,
    val isFiltered: Boolean
)
