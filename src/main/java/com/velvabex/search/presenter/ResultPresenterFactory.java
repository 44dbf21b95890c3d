/*
 * Builds a NearbyLocationSearchUseCase from four inputs: an api2.SearchApi, a
 * LastLocationRepository, a ThreadExecutor and a PostExecutionThread. get() pulls one value from
 * each provider in constructor order and constructs a fresh use case every call. newInstance
 * accepts the four values directly.
 */
package com.velvabex.search.presenter;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.search.api2.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultPresenterFactory implements Factory<NearbyLocationSearchUseCase> {
    private final Provider<SearchApi> searchProvider;

    /**
     * Supplies the LastLocationRepository, the second constructor argument.
     */
    private final Provider<LastLocationRepository> lastLocationProvider;

    /**
     * Supplies the ThreadExecutor, passed third.
     */
    private final Provider<ThreadExecutor> locationProvider;

    private final Provider<PostExecutionThread> sessionProvider;

    public ResultPresenterFactory(Provider<SearchApi> searchProvider, Provider<LastLocationRepository> lastLocationProvider, Provider<ThreadExecutor> locationProvider, Provider<PostExecutionThread> sessionProvider) {
        this.searchProvider = searchProvider;
        this.lastLocationProvider = lastLocationProvider;
        this.locationProvider = locationProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ResultPresenterFactory create(Provider<SearchApi> searchProvider, Provider<LastLocationRepository> lastLocationProvider, Provider<ThreadExecutor> locationProvider, Provider<PostExecutionThread> sessionProvider) {
        return new ResultPresenterFactory(searchProvider, lastLocationProvider, locationProvider, sessionProvider);
    }

    public static NearbyLocationSearchUseCase newInstance(SearchApi search, LastLocationRepository lastLocation, ThreadExecutor location, PostExecutionThread session) {
        return new NearbyLocationSearchUseCase(search, lastLocation, location, session);
    }

    @Override
    public NearbyLocationSearchUseCase get() {
        // The argument order must match the NearbyLocationSearchUseCase constructor. Each call
        // returns a new instance.
        return newInstance(searchProvider.get(), lastLocationProvider.get(), locationProvider.get(), sessionProvider.get());
    }
}
