/*
 * Maps each PermissionState to a small case number so a switch can branch on an int; the table is
 * indexed by ordinal and filled once at class load.
 */
package com.velvabex.chat.presentation.chat;

import com.velvabex.locationaccessflow.data.PermissionState;

// Switch indices for the location permission states handled by the chat screen.
public final class LocationPermissionSwitchMap {
    public static final int[] $SwitchMap$com$velvabex$locationaccessflow$data$LocationPermissionState =
            new int[PermissionState.values().length];

    static {
        // RATIONALE, GRANTED and DENIED get 1, 2 and 3; any other constant keeps the array default
        // of 0.
        $SwitchMap$com$velvabex$locationaccessflow$data$LocationPermissionState[PermissionState.RATIONALE.ordinal()] = 1;
        $SwitchMap$com$velvabex$locationaccessflow$data$LocationPermissionState[PermissionState.GRANTED.ordinal()] = 2;
        $SwitchMap$com$velvabex$locationaccessflow$data$LocationPermissionState[PermissionState.DENIED.ordinal()] = 3;
    }
}
