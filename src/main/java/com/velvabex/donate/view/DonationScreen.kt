/*
 * Presenter contract for DonationScreenView, with no members beyond MvpPresenter.
 */
package com.velvabex.donate.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface DonationScreen : MvpPresenter<DonationScreenView>
