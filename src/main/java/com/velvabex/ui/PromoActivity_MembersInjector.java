/*
 * Dagger members injector for PromoActivity: it first runs the BaseActivity injections for the
 * preference store and the API client, then sets PromoActivity's own preferenceUtils field. Each
 * provider is asked for a value at injection time, so whether the base and subclass fields share
 * one instance depends on the provider's scoping.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoActivity_MembersInjector implements MembersInjector<PromoActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  public PromoActivity_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
  }

  public static MembersInjector<PromoActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {
    return new PromoActivity_MembersInjector(preferenceUtilsProvider, nimApiProvider);
  }

  @Override
  public void injectMembers(PromoActivity instance) {
    // Rejects null up front with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    // A second get() call fills the field declared on PromoActivity itself, separately from the
    // base-class injection above.
    instance.preferenceUtils = preferenceUtilsProvider.get();
  }
}
