package com.velvabex.locationaccess.view

import com.velvabex.base.presentation.view.ViewContract

/**
 * Screen actions the presenter drives once the permission request resolves.
 */
interface FindTempleView : ViewContract {

    fun closeScreen()

    fun trackAllowAccess()

    fun openAppSettings()

    fun trackDeclineAccess()

    fun hideContainer()
}
