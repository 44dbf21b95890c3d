/*
 * Builds a CountryCodePresenter from a GetCountriesUseCase, asking the provider for the use case
 * on every get(), so each call yields a new presenter.
 */
package com.velvabex.phone.auth.presentation.factory;

import com.velvabex.country.di.presenter.GetCountriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryPresenterFactory implements Factory<CountryCodePresenter> {
    private final Provider<GetCountriesUseCase> countryProvider;

    public CountryPresenterFactory(Provider<GetCountriesUseCase> countryProvider) {
        this.countryProvider = countryProvider;
    }

    public static CountryPresenterFactory of(Provider<GetCountriesUseCase> countryProvider) {
        return new CountryPresenterFactory(countryProvider);
    }

    /**
     * Static path for callers that already hold the use case; get() routes through it as well.
     */
    public static CountryCodePresenter create(GetCountriesUseCase countriesUseCase) {
        return new CountryCodePresenter(countriesUseCase);
    }

    @Override
    public CountryCodePresenter get() {
        return create(countryProvider.get());
    }
}
