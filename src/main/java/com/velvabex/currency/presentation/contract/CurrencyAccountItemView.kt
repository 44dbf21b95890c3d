/*
 * Empty view contract; it carries only what ViewContract declares.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface CurrencyAccountItemView : ViewContract {
}
