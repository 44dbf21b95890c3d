/*
 * Writes the given RxPermissions into CameraScanController's package-visible permission field,
 * replacing any earlier value.
 */
package com.velvabex.qrscanner.presentation.view.screen;

import com.tbruyelle.rxpermissions2.RxPermissions;


public final class PermissionMembersInjector {
    public static void injectPermissions(CameraScanController instance, RxPermissions permissions) {
        instance.permission = permissions;
    }
}
