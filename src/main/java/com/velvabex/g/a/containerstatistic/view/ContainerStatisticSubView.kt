/*
 * Declares what a container statistics sub-view displays beyond ViewContract: progress, refresh
 * and empty states, temple templates, statistic items, a nullable error message and a reward
 * dialog.
 */
package com.velvabex.g.a.containerstatistic.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.container.presentation.model.ContainerStatisticViewModel
import com.velvabex.container.presentation.state.TempleStatistics

interface ContainerStatisticSubView : ViewContract {

    fun hideProgress()

    fun showTemplates(temple: TempleStatistics)

    fun showStatisticItem(model: ContainerStatisticViewModel)

    fun showEmptyPlaceholder()

    fun showRefreshing()

    fun showError(message: String?)

    fun showRewardDialog()
}
