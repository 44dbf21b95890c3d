package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.ViewContract

/**
 * Shows an address and a full name as plain strings.
 */
interface AddressView : ViewContract {
    fun showAddress(address: String)
    fun showFullName(fio: String)
}
