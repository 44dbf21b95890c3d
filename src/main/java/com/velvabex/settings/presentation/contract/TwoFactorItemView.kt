/*
 * View contract with a Boolean enabled-state display plus separate show, send and verify calls for
 * the code.
 */
package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface TwoFactorItemView: ViewContract {
    fun showTwoFactorEnabled(value: Boolean)
    fun showTwoFactorCode()
    fun sendTwoFactorCode()
    fun verifyTwoFactorCode()
}
