/*
 * Holds a lookup table that turns an IncomeSourceType ordinal into a small case number, from 1 to
 * 3, for a switch over that enum.
 */
package com.velvabex.wallet.di.members;

import com.velvabex.wallet.presentation.view.adapter.IncomeSourceType;

// Switch case index for each IncomeSourceType ordinal.
public final class AdapterTypeSwitchMap {
    /**
     * Constants not assigned below keep 0, which matches none of the cases 1 to 3.
     */
    public static final int[] $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType = new int[IncomeSourceType.values().length];

    static {
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[IncomeSourceType.NOMS.ordinal()] = 1;
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[IncomeSourceType.SHOWS.ordinal()] = 2;
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[IncomeSourceType.EMISSION.ordinal()] = 3;
    }
}
