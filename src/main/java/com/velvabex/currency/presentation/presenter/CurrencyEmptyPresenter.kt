/*
 * Declares a presenter with no body of its own, so all its behaviour comes from BasePresenter and
 * any defaults of CurrencyListView.
 */
package com.velvabex.currency.presentation.presenter

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.currency.presentation.contract.CurrencyListItemView
import com.velvabex.currency.presentation.contract.CurrencyListView

class CurrencyEmptyPresenter : BasePresenter<CurrencyListItemView>(), CurrencyListView
