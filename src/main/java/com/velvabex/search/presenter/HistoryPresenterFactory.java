/*
 * Builds a SearchQueryUseCase from an api2.SearchApi, a ThreadExecutor and a PostExecutionThread,
 * each taken from its provider at call time. No instance is kept, so repeated get() calls return
 * separate use cases, while newInstance allows direct construction.
 */
package com.velvabex.search.presenter;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.search.api2.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenterFactory implements Factory<SearchQueryUseCase> {
    private final Provider<SearchApi> searchProvider;

    /**
     * Supplies the ThreadExecutor, passed second. The PostExecutionThread below is passed third.
     */
    private final Provider<ThreadExecutor> locationProvider;

    private final Provider<PostExecutionThread> sessionProvider;

    public HistoryPresenterFactory(Provider<SearchApi> searchProvider, Provider<ThreadExecutor> locationProvider, Provider<PostExecutionThread> sessionProvider) {
        this.searchProvider = searchProvider;
        this.locationProvider = locationProvider;
        this.sessionProvider = sessionProvider;
    }

    public static HistoryPresenterFactory create(Provider<SearchApi> searchProvider, Provider<ThreadExecutor> locationProvider, Provider<PostExecutionThread> sessionProvider) {
        return new HistoryPresenterFactory(searchProvider, locationProvider, sessionProvider);
    }

    public static SearchQueryUseCase newInstance(SearchApi search, ThreadExecutor location, PostExecutionThread session) {
        return new SearchQueryUseCase(search, location, session);
    }

    @Override
    public SearchQueryUseCase get() {
        // Fetches all three values on every call and constructs a new use case from them.
        return newInstance(searchProvider.get(), locationProvider.get(), sessionProvider.get());
    }
}
