package com.velvabex.settings.presentation.account;

import com.velvabex.locationaccessflow.data.LocationAccessState;

// Maps location access states to switch case indices.
public final class RationaleSwitchMap {
    /**
     * Same states as LocationAccessSwitchMap but different indices: GRANTED is 1 here and 2 there.
     * Never use one table with the other's switch.
     */
    public static final int[] $SwitchMap$com$velvabex$locationaccessflow$data$LocationAccessState = new int[LocationAccessState.values().length];

    static {
        $SwitchMap$com$velvabex$locationaccessflow$data$LocationAccessState[LocationAccessState.GRANTED.ordinal()] = 1;
        $SwitchMap$com$velvabex$locationaccessflow$data$LocationAccessState[LocationAccessState.DENIED.ordinal()] = 2;
        $SwitchMap$com$velvabex$locationaccessflow$data$LocationAccessState[LocationAccessState.RATIONALE.ordinal()] = 3;
    }
}
