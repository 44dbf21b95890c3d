/*
 * Declares a presenter for ReportItemView that implements ReportScreenView but adds no members
 * beyond what BasePresenter supplies.
 */
package com.velvabex.settings.presentation.account

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.settings.presentation.contract.ReportItemView
import com.velvabex.settings.presentation.contract.ReportScreenView

class EmptyNewcomerPresenter : BasePresenter<ReportItemView>(), ReportScreenView {
}
