/*
 * Keeps a lookup table from each PermissionState constant's ordinal to a case number, so a switch
 * can branch on GRANTED as 1, DENIED as 2 and RATIONALE as 3.
 */
package com.velvabex.cosmos.presentation.presenter;

import com.velvabex.locationaccessflow.data.PermissionState;

// Maps permission status constants to switch case indices.
public final class LocationAccessSwitchMap {
    /**
     * The array has one slot per PermissionState constant; any constant not set below stays 0 and
     * falls to a switch's default path.
     */
    public static final int[] $SwitchMap$com$velvabex$locationaccessflow$data$PermissionStatus = new int[PermissionState.values().length];

    static {
        $SwitchMap$com$velvabex$locationaccessflow$data$PermissionStatus[PermissionState.GRANTED.ordinal()] = 1;
        $SwitchMap$com$velvabex$locationaccessflow$data$PermissionStatus[PermissionState.DENIED.ordinal()] = 2;
        $SwitchMap$com$velvabex$locationaccessflow$data$PermissionStatus[PermissionState.RATIONALE.ordinal()] = 3;
    }
}
