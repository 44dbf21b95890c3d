/*
 * Mutable wallet state that showTransaction hands to WalletController.setData; each property is a
 * var with an empty or zero default.
 */
package com.velvabex.wallet.viewmodel

import com.velvabex.wallet.presentation.model.WalletContainerStatisticViewModel
import com.velvabex.wallet.presentation.model.WalletSourceItem

/**
 * Its cashout flags are separate from the same-named BalanceViewModel fields; this class does not
 * sync them.
 */
class WalletState(
    var balanceViewModel: BalanceViewModel = BalanceViewModel(),
    var emissionViewModel: EmissionViewModel = EmissionViewModel(),
    var temples: List<WalletContainerStatisticViewModel> = listOf(),
    var incomeSources: List<WalletSourceItem> = listOf(),
    var isCashoutAvailable: Boolean = false,
    var isCashoutPermitted: Boolean = false
)
