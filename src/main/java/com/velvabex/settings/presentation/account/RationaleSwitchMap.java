/*
 * Translates PermissionState constants into small case numbers, kept in a static table filled once
 * at class load.
 */
package com.velvabex.settings.presentation.account;

import com.velvabex.locationaccessflow.data.PermissionState;

// Maps location access states to switch case indices.
public final class RationaleSwitchMap {
    /**
     * GRANTED gives 1, DENIED gives 2 and RATIONALE gives 3, an order unlike
     * LocationAccessSwitchMap. Other constants keep 0.
     */
    public static final int[] $SwitchMap$com$velvabex$locationaccessflow$data$PermissionState = new int[PermissionState.values().length];

    static {
        $SwitchMap$com$velvabex$locationaccessflow$data$PermissionState[PermissionState.GRANTED.ordinal()] = 1;
        $SwitchMap$com$velvabex$locationaccessflow$data$PermissionState[PermissionState.DENIED.ordinal()] = 2;
        $SwitchMap$com$velvabex$locationaccessflow$data$PermissionState[PermissionState.RATIONALE.ordinal()] = 3;
    }
}
