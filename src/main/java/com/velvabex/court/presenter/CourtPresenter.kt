/*
 * Presenter with no members of its own that binds CourtView to the CourtPresenterView contract.
 */
package com.velvabex.court.presenter

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.court.view.CourtPresenterView
import com.velvabex.court.view.CourtView

class CourtPresenter : BasePresenter<CourtView>(), CourtPresenterView
