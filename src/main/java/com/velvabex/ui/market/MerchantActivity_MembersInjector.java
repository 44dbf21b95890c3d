/*
 * Fills the injectable fields of a MerchantActivity from three providers stored at construction.
 * create and the constructor only keep the providers, and injectMembers does the work. It first
 * hands the preference and API providers to the base-activity helpers, then assigns the activity's
 * own api, preferences and analytics fields from its own get() calls, so base and subclass fields
 * come from separate reads of the same providers.
 */
package com.velvabex.ui.market;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantActivity_MembersInjector implements MembersInjector<MerchantActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public MerchantActivity_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails at its first get().
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert analyticUtilsProvider != null;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  public static MembersInjector<MerchantActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    return new MerchantActivity_MembersInjector(
        preferenceUtilsProvider, nimApiProvider, analyticUtilsProvider);
  }

  @Override
  public void injectMembers(MerchantActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    instance.api = nimApiProvider.get();
    instance.preferences = preferenceUtilsProvider.get();
    instance.analytics = analyticUtilsProvider.get();
  }
}
