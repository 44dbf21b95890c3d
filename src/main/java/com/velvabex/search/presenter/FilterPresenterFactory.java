/*
 * Builds a SearchUsersUseCase from an api2.SearchApi, a ThreadExecutor and a PostExecutionThread.
 * get() takes a value from each provider and constructs a new use case every time. Whether those
 * values are shared depends on the providers passed to create.
 */
package com.velvabex.search.presenter;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.search.api2.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterPresenterFactory implements Factory<SearchUsersUseCase> {
    private final Provider<SearchApi> searchProvider;

    /**
     * Supplies the ThreadExecutor, which is the use case's second argument.
     */
    private final Provider<ThreadExecutor> locationProvider;

    private final Provider<PostExecutionThread> sessionProvider;

    public FilterPresenterFactory(Provider<SearchApi> searchProvider, Provider<ThreadExecutor> locationProvider, Provider<PostExecutionThread> sessionProvider) {
        this.searchProvider = searchProvider;
        this.locationProvider = locationProvider;
        this.sessionProvider = sessionProvider;
    }

    public static FilterPresenterFactory create(Provider<SearchApi> searchProvider, Provider<ThreadExecutor> locationProvider, Provider<PostExecutionThread> sessionProvider) {
        return new FilterPresenterFactory(searchProvider, locationProvider, sessionProvider);
    }

    public static SearchUsersUseCase newInstance(SearchApi search, ThreadExecutor location, PostExecutionThread session) {
        return new SearchUsersUseCase(search, location, session);
    }

    @Override
    public SearchUsersUseCase get() {
        // Providers are asked in argument order. Each call yields a distinct SearchUsersUseCase.
        return newInstance(searchProvider.get(), locationProvider.get(), sessionProvider.get());
    }
}
