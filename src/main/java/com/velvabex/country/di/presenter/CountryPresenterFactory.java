/*
 * Dagger factory that creates a GetCountriesUseCase from a country repository, a ThreadExecutor
 * and a PostExecutionThread, each pulled from its own provider. Every get call builds a new use
 * case and asks each provider once, left to right. The static newInstance lets callers that
 * already hold the three values skip the providers.
 */
package com.velvabex.country.di.presenter;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.country.domain.repository.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryPresenterFactory implements Factory<GetCountriesUseCase> {
    private final Provider<CountryRepository> repository;

    private final Provider<ThreadExecutor> scheduler;

    private final Provider<PostExecutionThread> executor;

    public CountryPresenterFactory(Provider<CountryRepository> repository, Provider<ThreadExecutor> scheduler, Provider<PostExecutionThread> executor) {

        this.repository = repository;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    public static CountryPresenterFactory create(Provider<CountryRepository> repository, Provider<ThreadExecutor> scheduler, Provider<PostExecutionThread> executor) {
        return new CountryPresenterFactory(repository, scheduler, executor);
    }

    public static GetCountriesUseCase newInstance(CountryRepository repository, ThreadExecutor scheduler, PostExecutionThread executor) {
        return new GetCountriesUseCase(repository, scheduler, executor);
    }

    @Override
    public GetCountriesUseCase get() {
        // Nothing is cached here, so two get calls yield two distinct use cases.
        return newInstance(repository.get(), scheduler.get(), executor.get());
    }
}
