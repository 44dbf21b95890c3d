/*
 * Dagger factory that produces GetCountryUseCase objects from a repository, a ThreadExecutor and a
 * PostExecutionThread. get resolves the three providers left to right and passes the results to
 * newInstance. newInstance can also be called directly when the dependencies are already at hand.
 */
package com.velvabex.country.di.presenter;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.country.domain.repository.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryRouterFactory implements Factory<GetCountryUseCase> {
    private final Provider<CountryRepository> repository;

    private final Provider<ThreadExecutor> scheduler;

    private final Provider<PostExecutionThread> executor;

    public CountryRouterFactory(Provider<CountryRepository> repository, Provider<ThreadExecutor> scheduler, Provider<PostExecutionThread> executor) {

        this.repository = repository;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    public static CountryRouterFactory create(Provider<CountryRepository> repository, Provider<ThreadExecutor> scheduler, Provider<PostExecutionThread> executor) {

        return new CountryRouterFactory(repository, scheduler, executor);
    }

    public static GetCountryUseCase newInstance(CountryRepository repository, ThreadExecutor scheduler, PostExecutionThread executor) {

        return new GetCountryUseCase(repository, scheduler, executor);
    }

    @Override
    public GetCountryUseCase get() {
        // A fresh use case is built on each call, so callers that want one shared instance must
        // wrap this factory, for example in DoubleCheck.
        return newInstance(repository.get(), scheduler.get(), executor.get());
    }
}
