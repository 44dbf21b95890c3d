/*
 * Translates PermissionState constants into small case numbers, kept in a static table that is
 * filled once when the class loads.
 */
package com.velvabex.settings.presentation.account;

import com.velvabex.locationaccessflow.data.PermissionState;

// Maps location access states to switch case indices.
public final class LocationAccessSwitchMap {
    /**
     * Indexed by ordinal and sized to the enum, so RATIONALE gives 1, GRANTED gives 2 and DENIED
     * gives 3. Any other constant keeps the default 0.
     */
    public static final int[] $SwitchMap$com$velvabex$locationaccessflow$data$PermissionState = new int[PermissionState.values().length];

    static {
        $SwitchMap$com$velvabex$locationaccessflow$data$PermissionState[PermissionState.RATIONALE.ordinal()] = 1;
        $SwitchMap$com$velvabex$locationaccessflow$data$PermissionState[PermissionState.GRANTED.ordinal()] = 2;
        $SwitchMap$com$velvabex$locationaccessflow$data$PermissionState[PermissionState.DENIED.ordinal()] = 3;
    }
}
