/*
 * Dagger MembersInjector for MarketActivity. injectMembers first passes the instance and both
 * providers to BaseActivity_MembersInjector's inject methods, then sets MarketActivity's own
 * preferenceUtils field from the same PreferenceUtils provider.
 */
package com.velvabex.ui.market;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketActivity_MembersInjector implements MembersInjector<MarketActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  public MarketActivity_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
  }

  public static MembersInjector<MarketActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {
    return new MarketActivity_MembersInjector(preferenceUtilsProvider, nimApiProvider);
  }

  @Override
  public void injectMembers(MarketActivity instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    // This is a separate get call, so whether it returns the same PreferenceUtils object as the
    // base injection depends on the provider's scope.
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
