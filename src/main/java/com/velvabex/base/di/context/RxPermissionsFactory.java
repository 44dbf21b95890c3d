/*
 * Dagger-style factory that builds an RxPermissions object from the Context its provider yields.
 * The static provideRxPermissions does the real work, so it can be called without a factory
 * instance.
 */
package com.velvabex.base.di.context;

import android.content.Context;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvabex.locationaccessflow.permission.RxPermissionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<Context> contextProvider;

    public RxPermissionsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RxPermissionsFactory create(Provider<Context> contextProvider) {
        return new RxPermissionsFactory(contextProvider);
    }

    /**
     * Delegates to RxPermissionsProvider. A null result throws NullPointerException rather than
     * reaching the injection site.
     */
    public static RxPermissions provideRxPermissions(Context context) {
        return Preconditions.checkNotNull(RxPermissionsProvider.createRxPermissions(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        // Each get asks the context provider again and calls RxPermissionsProvider again, so any
        // reuse is up to that method.
        return provideRxPermissions(contextProvider.get());
    }
}
