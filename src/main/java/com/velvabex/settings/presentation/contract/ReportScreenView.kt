/*
 * Presenter contract bound to ReportItemView that declares no calls of its own.
 */
package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ReportScreenView : MvpPresenter<ReportItemView>
