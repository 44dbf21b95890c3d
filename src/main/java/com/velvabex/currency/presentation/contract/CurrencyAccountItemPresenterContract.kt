/*
 * Presenter contract for CurrencyAccountItemView that adds nothing beyond MvpPresenter.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CurrencyAccountItemPresenterContract : MvpPresenter<CurrencyAccountItemView> {
}
