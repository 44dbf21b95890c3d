/*
 * Builds a SearchDebounceUseCase from only a ThreadExecutor and a PostExecutionThread; unlike the
 * other use case factories, it takes no search source. Each get() fetches both values and returns
 * a new use case.
 */
package com.velvabex.search.presenter;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapperPresenterFactory implements Factory<SearchDebounceUseCase> {
    /**
     * Supplies the ThreadExecutor, which is the first constructor argument.
     */
    private final Provider<ThreadExecutor> locationProvider;

    private final Provider<PostExecutionThread> sessionProvider;

    public MapperPresenterFactory(Provider<ThreadExecutor> locationProvider, Provider<PostExecutionThread> sessionProvider) {
        this.locationProvider = locationProvider;
        this.sessionProvider = sessionProvider;
    }

    public static MapperPresenterFactory create(Provider<ThreadExecutor> locationProvider, Provider<PostExecutionThread> sessionProvider) {
        return new MapperPresenterFactory(locationProvider, sessionProvider);
    }

    public static SearchDebounceUseCase newInstance(ThreadExecutor location, PostExecutionThread session) {
        return new SearchDebounceUseCase(location, session);
    }

    @Override
    public SearchDebounceUseCase get() {
        // Both providers are consulted on every call, and nothing is retained between calls.
        return newInstance(locationProvider.get(), sessionProvider.get());
    }
}
