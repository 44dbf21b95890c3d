/*
 * Extends base.mvp Presenter, not MvpPresenter, for RecipientProfileListView and adds setting or
 * clearing a filter.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.mvp.Presenter

interface CurrencyRecipientListView : Presenter<RecipientProfileListView> {
    fun showRecipientFilter(value: String)
    fun clearRecipientFilter()
}
