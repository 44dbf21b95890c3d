package com.velvabex.settings.presentation.account;

import com.velvabex.locationaccessflow.data.LocationAccessState;

// Maps location access states to switch case indices.
public final class LocationAccessSwitchMap {
    /**
     * Sized to the enum, so every ordinal has a slot. States not listed keep 0, which a switch
     * treats as its default branch.
     */
    public static final int[] $SwitchMap$com$velvabex$locationaccessflow$data$LocationAccessState = new int[LocationAccessState.values().length];

    static {
        $SwitchMap$com$velvabex$locationaccessflow$data$LocationAccessState[LocationAccessState.RATIONALE.ordinal()] = 1;
        $SwitchMap$com$velvabex$locationaccessflow$data$LocationAccessState[LocationAccessState.GRANTED.ordinal()] = 2;
        $SwitchMap$com$velvabex$locationaccessflow$data$LocationAccessState[LocationAccessState.DENIED.ordinal()] = 3;
    }
}
