/*
 * Pairs a numeric id and IncomeSourceType with a mutable enabled flag that defaults to true.
 */
package com.velvabex.wallet.presentation.model

import com.velvabex.wallet.presentation.view.adapter.IncomeSourceType

class WalletSourceItem(val id: Int, val sourceType: IncomeSourceType, var isEnabled: Boolean = true)
