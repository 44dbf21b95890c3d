/*
 * Holds three int tables indexed by CurrencyType ordinal that turn a constant into a small case
 * number for switch statements. All three are filled once, by the static initializer, when the
 * class is first used.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.base.common.currency.CurrencyType;

/**
 * Ordinal lookup tables for switches over {@link CurrencyType}.
 */
public final class CurrencyTypeSwitchMap {
    /**
     * Sized to cover every CurrencyType constant. Entries that are never set stay 0, so any
     * constant other than DOMINIM (1) or NIM (2) maps to 0.
     */
    public static final int[] $SwitchMap$com$velvabex$base$domain$model$CurrencyType = new int[CurrencyType.values().length];
    public static final int[] $SwitchMap$com$velvabex$base$domain$model$CurrencyType$;
    public static final int[] $SwitchMap$com$velvabex$base$domain$model$CurrencyType$$;

    static {
        $SwitchMap$com$velvabex$base$domain$model$CurrencyType[CurrencyType.DOMINIM.ordinal()] = 1;
        $SwitchMap$com$velvabex$base$domain$model$CurrencyType[CurrencyType.NIM.ordinal()] = 2;
        $SwitchMap$com$velvabex$base$domain$model$CurrencyType$ = new int[CurrencyType.values().length];
        $SwitchMap$com$velvabex$base$domain$model$CurrencyType$[CurrencyType.DOMINIM.ordinal()] = 1;
        $SwitchMap$com$velvabex$base$domain$model$CurrencyType$[CurrencyType.NIM.ordinal()] = 2;
        // The third table also maps INFINIM to 3. For example, INFINIM's ordinal finds 3 here but
        // 0 in the other two tables.
        $SwitchMap$com$velvabex$base$domain$model$CurrencyType$$ = new int[CurrencyType.values().length];
        $SwitchMap$com$velvabex$base$domain$model$CurrencyType$$[CurrencyType.DOMINIM.ordinal()] = 1;
        $SwitchMap$com$velvabex$base$domain$model$CurrencyType$$[CurrencyType.NIM.ordinal()] = 2;
        $SwitchMap$com$velvabex$base$domain$model$CurrencyType$$[CurrencyType.INFINIM.ordinal()] = 3;
    }
}
