package com.velvabex.container.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.container.presentation.summary.ContainerSummary

interface ContainerPageView : ViewContract {

    fun setRefreshing(b: Boolean)

    fun showWelcome()

    fun showSuccess()

    fun showTransfer(value: String, value2: Long, value3: String)

    /**
     * Implementations must handle a null summary; showMessage likewise takes a nullable string.
     */
    fun showItem(containerSummary: ContainerSummary?)

    fun showBadge(value: Int)

    fun showProgress(value: Int)

    fun showMessage(value: String?)

    fun hideWelcome()

    fun clear2()

    fun showNotice()

    fun showDialog()

    fun dismissDialog()

    fun showDetails(userId: String)

    fun showMediaAccountRestriction()

    fun showVerificationRequired()

}
