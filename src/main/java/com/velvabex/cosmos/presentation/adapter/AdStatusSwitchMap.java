/*
 * Keeps a lookup table from each AdStatus constant's ordinal to a small case number, so a switch
 * can branch on NEW as 1, VIEWED as 2 and CLAIMED as 3.
 */
package com.velvabex.cosmos.presentation.adapter;

import com.velvabex.ads.model.AdStatus;

// Maps ad status constants to switch case indices.
public final class AdStatusSwitchMap {
    /**
     * The array has one slot per AdStatus constant, and any constant not set below keeps 0, which
     * matches none of the numbered cases.
     */
    public static final int[] $SwitchMap$com$velvabex$ads$data$model$AdStatus = new int[AdStatus.values().length];

    static {
        $SwitchMap$com$velvabex$ads$data$model$AdStatus[AdStatus.NEW.ordinal()] = 1;
        $SwitchMap$com$velvabex$ads$data$model$AdStatus[AdStatus.VIEWED.ordinal()] = 2;
        $SwitchMap$com$velvabex$ads$data$model$AdStatus[AdStatus.CLAIMED.ordinal()] = 3;
    }
}
