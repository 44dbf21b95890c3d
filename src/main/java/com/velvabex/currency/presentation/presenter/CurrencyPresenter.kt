/*
 * Presenter for the limit item view that adds no members to BasePresenter and its contract.
 */
package com.velvabex.currency.presentation.presenter

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.currency.presentation.contract.CurrencyLimitItemView
import com.velvabex.currency.presentation.contract.CurrencyLimitPresenterContract

class CurrencyPresenter : BasePresenter<CurrencyLimitItemView>(), CurrencyLimitPresenterContract
