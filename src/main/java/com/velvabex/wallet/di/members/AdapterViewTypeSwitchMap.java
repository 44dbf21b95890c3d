/*
 * Holds a second IncomeSourceType lookup table, filled once at class initialization, that numbers
 * six constants from 1 to 6 for a switch over the enum.
 */
package com.velvabex.wallet.di.members;

import com.velvabex.wallet.presentation.view.adapter.IncomeSourceType;

// Switch case index for each IncomeSourceType ordinal.
public final class AdapterViewTypeSwitchMap {
    /**
     * The numbers differ from AdapterTypeSwitchMap: NOMS is 2 here and 1 there, so each switch
     * must read its own table. Because ordinal() is read at class init, reordering the enum keeps
     * every mapping correct.
     */
    public static final int[] $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType = new int[IncomeSourceType.values().length];

    static {
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[IncomeSourceType.ADS.ordinal()] = 1;
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[IncomeSourceType.NOMS.ordinal()] = 2;
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[IncomeSourceType.SHOWS.ordinal()] = 3;
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[IncomeSourceType.REFERRALS.ordinal()] = 4;
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[IncomeSourceType.TEMPLES.ordinal()] = 5;
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[IncomeSourceType.EMISSION.ordinal()] = 6;
    }
}
