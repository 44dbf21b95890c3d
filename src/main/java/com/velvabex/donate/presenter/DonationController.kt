/*
 * Presenter for DonationScreenView that adds nothing to BasePresenter or the DonationScreen
 * contract.
 */
package com.velvabex.donate.presenter

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.donate.view.DonationScreen
import com.velvabex.donate.view.DonationScreenView

internal  class  DonationController : BasePresenter<DonationScreenView>(), DonationScreen
