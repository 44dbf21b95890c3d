/*
 * Fills the injectable fields of an OfferActivity from four providers stored at construction.
 * injectMembers rejects a null activity and passes the preference and API providers to the
 * base-activity helpers. It then assigns the activity's own nimApi, preferenceUtils, analyticUtils
 * and accountManager fields from separate get() calls on the stored providers.
 */
package com.velvabex.ui.market;

import com.velvabex.http.NimApi;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferActivity_MembersInjector implements MembersInjector<OfferActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  private final Provider<AnalyticUtils> analyticUtilsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public OfferActivity_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AccountManager> accountManagerProvider) {
    // With JVM assertions disabled these checks are skipped, and a null provider surfaces only
    // when get() is called during injection.
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert analyticUtilsProvider != null;
    this.analyticUtilsProvider = analyticUtilsProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<OfferActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new OfferActivity_MembersInjector(
        preferenceUtilsProvider, nimApiProvider, analyticUtilsProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(OfferActivity instance) {
    // The null check comes before any provider is read, so a null activity triggers no provider
    // lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class helpers run first; the subclass then reads the same two providers again for its
    // own nimApi and preferenceUtils fields.
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    instance.nimApi = nimApiProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
    instance.analyticUtils = analyticUtilsProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
