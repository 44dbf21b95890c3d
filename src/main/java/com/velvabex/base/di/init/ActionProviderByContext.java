package com.velvabex.base.di.init;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.t;

public final class ActionProviderByContext implements Factory<kotlin.a0.c.a<t>> {
    /**
     * Returns the Branch init action; a null action throws NullPointerException.
     */
    public static kotlin.a0.c.a<t> provideAction(Context context) {
        return (kotlin.a0.c.a<t>) Preconditions.checkNotNull(SdkInitializers.initBranch(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
