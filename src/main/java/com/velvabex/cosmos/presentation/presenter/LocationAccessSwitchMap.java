package com.velvabex.cosmos.presentation.presenter;

import com.velvabex.locationaccessflow.data.PermissionStatus;

// Maps permission status constants to switch case indices.
public final class LocationAccessSwitchMap {
    /**
     * Indexed by PermissionStatus ordinal and holding case labels 1 to 3. Any status not listed
     * stays 0 and reaches the default branch.
     */
    public static final int[] $SwitchMap$com$velvabex$locationaccessflow$data$PermissionStatus = new int[PermissionStatus.values().length];

    static {
        $SwitchMap$com$velvabex$locationaccessflow$data$PermissionStatus[PermissionStatus.GRANTED.ordinal()] = 1;
        $SwitchMap$com$velvabex$locationaccessflow$data$PermissionStatus[PermissionStatus.DENIED.ordinal()] = 2;
        $SwitchMap$com$velvabex$locationaccessflow$data$PermissionStatus[PermissionStatus.RATIONALE.ordinal()] = 3;
    }
}
