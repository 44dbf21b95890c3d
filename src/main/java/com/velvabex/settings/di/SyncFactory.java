/*
 * Builds a CloseSessionUseCase from a SettingsRepository, a ThreadExecutor and a
 * PostExecutionThread. The three providers are kept until get(), which resolves them and passes
 * the results to the static newInstance. Callers with values already in hand can call newInstance
 * directly.
 */
package com.velvabex.settings.di;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.settings.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncFactory implements Factory<CloseSessionUseCase> {
    private final Provider<SettingsRepository> storeProvider;
    private final Provider<ThreadExecutor> networkProvider;
    private final Provider<PostExecutionThread> cacheProvider;

    public SyncFactory(Provider<SettingsRepository> storeProvider,
                       Provider<ThreadExecutor> networkProvider,
                       Provider<PostExecutionThread> cacheProvider) {
        this.storeProvider = storeProvider;
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
    }

    public static SyncFactory create(Provider<SettingsRepository> storeProvider,
                                   Provider<ThreadExecutor> networkProvider,
                                   Provider<PostExecutionThread> cacheProvider) {
        return new SyncFactory(storeProvider, networkProvider, cacheProvider);
    }

    /**
     * The repository, executor and post-execution thread go to the CloseSessionUseCase constructor
     * in that order, with no null check.
     */
    public static CloseSessionUseCase newInstance(SettingsRepository userStore,
                                            ThreadExecutor session,
                                            PostExecutionThread postExecutionThread) {
        return new CloseSessionUseCase(userStore, session, postExecutionThread);
    }

    @Override
    public CloseSessionUseCase get() {
        // Every call creates a separate use case after one lookup on each provider.
        return newInstance(storeProvider.get(), networkProvider.get(), cacheProvider.get());
    }
}
