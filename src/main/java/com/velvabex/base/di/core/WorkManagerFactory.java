/*
 * Dagger factory that supplies the WorkManager that WorkManagerModule.INSTANCE returns for the
 * Context its provider gives.
 */
package com.velvabex.base.di.core;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerFactory implements Factory<WorkManager> {
    private final Provider<Context> contextProvider;

    public WorkManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Each call re-reads the Context and asks the module again; this factory holds no WorkManager.
     */
    @Override public WorkManager get() {
        return provideWorkManager(contextProvider.get());
    }

    public static WorkManagerFactory create(Provider<Context> contextProvider) {
        return new WorkManagerFactory(contextProvider);
    }

    public static WorkManager provideWorkManager(Context context) {
        // A null WorkManager fails here with NullPointerException.
        return Preconditions.checkNotNull(WorkManagerModule.INSTANCE.getWorkManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
