/*
 * Builds a GetSessionCountUseCase from a SettingsRepository, a ThreadExecutor and a
 * PostExecutionThread. The three providers are stored at construction and read only when get()
 * runs, which passes their values to the static newInstance. Code that already has resolved values
 * can call newInstance itself.
 */
package com.velvabex.settings.di;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.settings.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountFactory implements Factory<GetSessionCountUseCase> {
    private final Provider<SettingsRepository> storeProvider;
    private final Provider<ThreadExecutor> networkProvider;
    private final Provider<PostExecutionThread> cacheProvider;

    public AccountFactory(Provider<SettingsRepository> storeProvider,
                          Provider<ThreadExecutor> networkProvider,
                          Provider<PostExecutionThread> cacheProvider) {
        this.storeProvider = storeProvider;
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
    }

    public static AccountFactory create(Provider<SettingsRepository> storeProvider,
                                      Provider<ThreadExecutor> networkProvider,
                                      Provider<PostExecutionThread> cacheProvider) {
        return new AccountFactory(storeProvider, networkProvider, cacheProvider);
    }

    /**
     * The repository, executor and post-execution thread go to the GetSessionCountUseCase
     * constructor in that order, without null checks.
     */
    public static GetSessionCountUseCase newInstance(SettingsRepository userStore,
                                              ThreadExecutor session,
                                              PostExecutionThread postExecutionThread) {
        return new GetSessionCountUseCase(userStore, session, postExecutionThread);
    }

    @Override
    public GetSessionCountUseCase get() {
        // A new use case is made per call. Repeated get() calls share dependencies only if the
        // providers themselves return shared objects.
        return newInstance(storeProvider.get(), networkProvider.get(), cacheProvider.get());
    }
}
