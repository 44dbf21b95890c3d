package com.velvabex.wallet.di.members;

import com.velvabex.wallet.presentation.view.adapter.WalletIncomeType;

// Switch case index for each WalletIncomeType ordinal.
public final class AdapterViewTypeSwitchMap {
    /**
     * Sized from values(), so any ordinal is a valid index even after constants are added. Lookups
     * go through ordinal() at class load, so reordering the enum keeps the mapping. Unlisted
     * constants read 0, which no case number here uses.
     */
    public static final int[] $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType = new int[WalletIncomeType.values().length];

    static {
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[WalletIncomeType.ADS.ordinal()] = 1;
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[WalletIncomeType.NOMS.ordinal()] = 2;
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[WalletIncomeType.SHOWS.ordinal()] = 3;
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[WalletIncomeType.REFERRALS.ordinal()] = 4;
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[WalletIncomeType.TEMPLES.ordinal()] = 5;
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[WalletIncomeType.EMISSION.ordinal()] = 6;
    }
}
