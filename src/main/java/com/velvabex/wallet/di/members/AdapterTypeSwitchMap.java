package com.velvabex.wallet.di.members;

import com.velvabex.wallet.presentation.view.adapter.WalletIncomeType;

// Switch case index for each WalletIncomeType ordinal.
public final class AdapterTypeSwitchMap {
    /**
     * Indexed by ordinal and sized from values(), so every constant has a slot. Constants other
     * than NOMS, SHOWS and EMISSION keep 0, a value no case here uses.
     */
    public static final int[] $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType = new int[WalletIncomeType.values().length];

    static {
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[WalletIncomeType.NOMS.ordinal()] = 1;
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[WalletIncomeType.SHOWS.ordinal()] = 2;
        $SwitchMap$com$velvabex$wallet$presentation$view$adapter$WalletIncomeType[WalletIncomeType.EMISSION.ordinal()] = 3;
    }
}
