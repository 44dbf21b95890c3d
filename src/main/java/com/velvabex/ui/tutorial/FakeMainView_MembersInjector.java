/*
 * Fills the three @Inject fields of a FakeMainView from Dagger providers. The constructor, or the
 * static create factory that calls it, stores one Provider per dependency. injectMembers calls get
 * on each and writes the results into the view's package-private fields. The asserts reject null
 * providers only when JVM assertions are enabled.
 */
package com.velvabex.ui.tutorial;

import com.velvabex.sync.AccountManager;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FakeMainView_MembersInjector implements MembersInjector<FakeMainView> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public FakeMainView_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert analyticUtilsProvider != null;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  public static MembersInjector<FakeMainView> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
      return new FakeMainView_MembersInjector(
          preferenceUtilsProvider, accountManagerProvider, analyticUtilsProvider);
  }

  @Override
  public void injectMembers(FakeMainView instance) {
    // A null view is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called again on every injection, so whether views share an instance depends on each
    // provider's scope.
    instance.preferenceUtils = preferenceUtilsProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.analyticUtils = analyticUtilsProvider.get();
  }
}
