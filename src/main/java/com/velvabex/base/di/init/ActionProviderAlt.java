/*
 * Factory that turns the provider's Context into the Function0 returned by
 * SdkInitializers.initLokalise. It returns the action and does not run it.
 */
package com.velvabex.base.di.init;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionProviderAlt implements Factory<Function0<Unit>> {
    private final Provider<Context> contextProvider;

    public ActionProviderAlt(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Function0<Unit> get() {
        return provideAction(contextProvider.get());
    }

    public static Function0<Unit> provideAction(Context context) {
        // A null result from initLokalise throws NullPointerException here rather than reaching
        // the caller.
        return Preconditions.checkNotNull(SdkInitializers.initLokalise(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
