/*
 * Builds a GetSettingsUseCase from a SettingsRepository, a ThreadExecutor and a
 * PostExecutionThread. The providers stored at construction are resolved only when get() runs, and
 * their values go to the static newInstance. Callers that hold the values already can call
 * newInstance directly.
 */
package com.velvabex.settings.di;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.settings.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFactory implements Factory<GetSettingsUseCase> {
    private final Provider<SettingsRepository> storeProvider;
    private final Provider<ThreadExecutor> networkProvider;
    private final Provider<PostExecutionThread> cacheProvider;

    public ProfileFactory(Provider<SettingsRepository> storeProvider,
                          Provider<ThreadExecutor> networkProvider,
                          Provider<PostExecutionThread> cacheProvider) {
        this.storeProvider = storeProvider;
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
    }

    public static ProfileFactory create(Provider<SettingsRepository> storeProvider,
                                      Provider<ThreadExecutor> networkProvider,
                                      Provider<PostExecutionThread> cacheProvider) {
        return new ProfileFactory(storeProvider, networkProvider, cacheProvider);
    }

    /**
     * Arguments are forwarded to the GetSettingsUseCase constructor unchanged, in the order
     * repository, executor, post-execution thread.
     */
    public static GetSettingsUseCase newInstance(SettingsRepository userStore,
                                                     ThreadExecutor session,
                                                     PostExecutionThread postExecutionThread) {
        return new GetSettingsUseCase(userStore, session, postExecutionThread);
    }

    @Override
    public GetSettingsUseCase get() {
        // Each provider is asked once per call and a new use case is returned; this factory caches
        // nothing.
        return newInstance(storeProvider.get(), networkProvider.get(), cacheProvider.get());
    }
}
