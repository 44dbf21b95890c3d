/*
 * View contract that shows a modal by ModalType and hides it.
 */
package com.velvabex.court.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.court.presentation.model.ModalType

interface ReviewView : ViewContract {
    fun showModal(type: ModalType)
    fun hideModal()
}
