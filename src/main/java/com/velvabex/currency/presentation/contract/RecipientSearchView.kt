/*
 * Presenter typed to CurrencyRecipientView that shows a recipient, a search mask and a hint, and
 * clears the search.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface RecipientSearchView : MvpPresenter<CurrencyRecipientView> {
    fun showRecipient(recipient: String)

    fun showSearchQuery(mask: String)

    fun clearSearch()

    fun showHint(hint: String)
}
