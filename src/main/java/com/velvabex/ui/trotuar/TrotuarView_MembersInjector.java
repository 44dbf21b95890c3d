/*
 * Fills the six @Inject fields of TrotuarView from Dagger providers. create and the constructor
 * only store the providers. Each injectMembers call then asks every provider for a value and
 * writes it straight into the view's package-private fields, which this class can reach because it
 * is in the same package.
 */
package com.velvabex.ui.trotuar;

import com.bumptech.glide.RequestManager;
import com.velvabex.http.NimApi;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.managers.TrotuarManager;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrotuarView_MembersInjector implements MembersInjector<TrotuarView> {
  private final Provider<NimApi> nimApiProvider;

  private final Provider<PreferenceUtils> prefsProvider;

  private final Provider<TrotuarManager> trotuarManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<AnalyticUtils> analyticsProvider;

  /**
   * Each assert fires only when the JVM runs with assertions enabled; otherwise a null provider is
   * stored and fails later, in injectMembers.
   */
  public TrotuarView_MembersInjector(
      Provider<NimApi> nimApiProvider,
      Provider<PreferenceUtils> prefsProvider,
      Provider<TrotuarManager> trotuarManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<AnalyticUtils> analyticsProvider) {
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert trotuarManagerProvider != null;
    this.trotuarManagerProvider = trotuarManagerProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TrotuarView> create(
      Provider<NimApi> nimApiProvider,
      Provider<PreferenceUtils> prefsProvider,
      Provider<TrotuarManager> trotuarManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<AnalyticUtils> analyticsProvider) {
    return new TrotuarView_MembersInjector(
        nimApiProvider,
        prefsProvider,
        trotuarManagerProvider,
        accountManagerProvider,
        requestManagerProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(TrotuarView instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a shared or a new object depends on each provider's binding, so these
    // instances may or may not be shared with other classes.
    instance.nimApi = nimApiProvider.get();
    instance.prefs = prefsProvider.get();
    instance.trotuarManager = trotuarManagerProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.requestManager = requestManagerProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
