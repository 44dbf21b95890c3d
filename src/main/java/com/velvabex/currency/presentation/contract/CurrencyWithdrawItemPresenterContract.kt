/*
 * Presenter typed to RecipientProfilesMergeView, adding nothing beyond MvpPresenter.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CurrencyWithdrawItemPresenterContract : MvpPresenter<RecipientProfilesMergeView> {
}
