/*
 * Supplies RxPermissions objects by passing the Context from contextProvider to
 * RxPermissionsProvider.createRxPermissions on each get call.
 */
package com.velvabex.locationaccessflow.permission;

import android.content.Context;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<Context> contextProvider;

    public RxPermissionsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(this.contextProvider.get());
    }

    public static RxPermissionsFactory create(Provider<Context> contextProvider) {
        return new RxPermissionsFactory(contextProvider);
    }

    public static RxPermissions provideRxPermissions(Context context) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if
        // createRxPermissions returns null. As a result, get never returns a null RxPermissions to
        // the classes that depend on it.
        return Preconditions.checkNotNull(RxPermissionsProvider.createRxPermissions(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
