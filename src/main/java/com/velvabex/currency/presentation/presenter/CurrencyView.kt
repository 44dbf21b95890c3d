/*
 * Declares a presenter class for currency transaction item views that adds no members of its own
 * beyond BasePresenter and its contract.
 */
package com.velvabex.currency.presentation.presenter

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.currency.presentation.contract.CurrencyTransactionItemView
import com.velvabex.currency.presentation.contract.CurrencyTransactionPresenterContract

class CurrencyView : BasePresenter<CurrencyTransactionItemView>(), CurrencyTransactionPresenterContract
