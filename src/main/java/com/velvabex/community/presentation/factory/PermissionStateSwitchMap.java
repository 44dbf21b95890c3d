/*
 * Holds the same table as AccessStateSwitchMap: it maps a PermissionState ordinal to a case
 * number, with RATIONALE 1, GRANTED 2 and DENIED 3. Every unlisted constant stays at 0.
 */
package com.velvabex.community.presentation.factory;

import com.velvabex.locationaccessflow.data.PermissionState;

public final class PermissionStateSwitchMap {
  // Maps permission state ordinals to switch case indexes.
  public static final int[] $SwitchMap$com$velvabex$locationaccessflow$data$PermissionState = new int[PermissionState.values().length];

  static {
    // The array is filled once, during class initialization, which reading the field triggers, so
    // no reader sees it empty.
    $SwitchMap$com$velvabex$locationaccessflow$data$PermissionState[PermissionState.RATIONALE.ordinal()] = 1;
    $SwitchMap$com$velvabex$locationaccessflow$data$PermissionState[PermissionState.GRANTED.ordinal()] = 2;
    $SwitchMap$com$velvabex$locationaccessflow$data$PermissionState[PermissionState.DENIED.ordinal()] = 3;
  }
}
