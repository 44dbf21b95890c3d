/*
 * Declares a presenter contract bound to a ContainerStatisticSubView that also drives screen-level
 * output: title, loading state, container details for a ContainerFilter, statistics and errors.
 */
package com.velvabex.g.a.containerstatistic.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.container.presentation.model.ContainerStatisticViewModel
import com.velvabex.container.statistics.ContainerStatisticPresenter

interface ContainerStatisticView : MvpPresenter<ContainerStatisticSubView> {

    fun showTitle(title: String)

    fun hideLoading()

    fun showLoading()

    fun showContainerDetails(filter: ContainerStatisticPresenter.ContainerFilter)

    fun showStatistic(viewModel: ContainerStatisticViewModel)

    fun showErrorMessage(error: String)
}
