/*
 * Presenter for CourtView with no members beyond MvpPresenter.
 */
package com.velvabex.court.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CourtPresenterView : MvpPresenter<CourtView>
