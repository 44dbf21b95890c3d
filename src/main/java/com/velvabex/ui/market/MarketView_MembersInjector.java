/*
 * Dagger MembersInjector that fills MarketView's api, analytics, preferences and accountManager
 * fields, one from each of the four providers held since construction. create simply builds the
 * injector from those providers. injectMembers has to run before MarketView uses any of these
 * fields, or they stay null.
 */
package com.velvabex.ui.market;

import com.velvabex.http.NimApi;
import com.velvabex.sync.AccountManager;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketView_MembersInjector implements MembersInjector<MarketView> {
  private final Provider<NimApi> nimApiProvider;

  private final Provider<AnalyticUtils> analyticUtilsProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public MarketView_MembersInjector(
      Provider<NimApi> nimApiProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at its get call.
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert analyticUtilsProvider != null;
    this.analyticUtilsProvider = analyticUtilsProvider;
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<MarketView> create(
      Provider<NimApi> nimApiProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new MarketView_MembersInjector(
        nimApiProvider, analyticUtilsProvider, preferenceUtilsProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(MarketView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever its provider returns on this call; nothing is cached in the
    // injector.
    instance.api = nimApiProvider.get();
    instance.analytics = analyticUtilsProvider.get();
    instance.preferences = preferenceUtilsProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
