/*
 * Builds country-selection presenters on demand. The constructor and create() only store the two
 * use-case providers; each get() pulls one value from each provider and hands both to newInstance,
 * which runs the presenter constructor.
 */
package com.velvabex.country.injection;

import com.velvabex.country.di.presenter.GetCountriesUseCase;
import com.velvabex.country.di.presenter.GetCountryUseCase;
import com.velvabex.country.presentation.presenter.CountrySelectionPresenterImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new CountrySelectionPresenterImpl; nothing is cached here, so any reuse must
 * come from whoever holds this factory.
 */
public final class SettingsFactory implements Factory<CountrySelectionPresenterImpl> {
  private final Provider<GetCountriesUseCase> countriesUseCaseProvider;
  private final Provider<GetCountryUseCase> countryByIsoUseCaseProvider;

  public SettingsFactory(Provider<GetCountriesUseCase> countriesUseCaseProvider,
                         Provider<GetCountryUseCase> countryByIsoUseCaseProvider) {
    this.countriesUseCaseProvider = countriesUseCaseProvider;
    this.countryByIsoUseCaseProvider = countryByIsoUseCaseProvider;
  }

  public static SettingsFactory create(Provider<GetCountriesUseCase> countriesUseCaseProvider,
                                                                    Provider<GetCountryUseCase> countryByIsoUseCaseProvider) {
    return new SettingsFactory(countriesUseCaseProvider, countryByIsoUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases build a presenter without providers; get()
   * routes through here too, so both paths construct it the same way.
   */
  public static CountrySelectionPresenterImpl newInstance(GetCountriesUseCase countriesUseCase, GetCountryUseCase countryByIsoUseCase) {
    return new CountrySelectionPresenterImpl(countriesUseCase, countryByIsoUseCase);
  }

  @Override
  public CountrySelectionPresenterImpl get() {
    // Arguments are evaluated left to right, so the countries provider is queried first; if either
    // provider throws, no presenter is built.
    CountrySelectionPresenterImpl instance = newInstance(countriesUseCaseProvider.get(), countryByIsoUseCaseProvider.get());
    return instance;
  }
}
