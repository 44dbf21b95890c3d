/*
 * Supplies a NatureOfVelvabexView with its three dependencies. The constructor keeps one Provider
 * for each, and injectMembers asks every provider for a value and writes it straight into the
 * view's package-visible fields: preferences first, then the API, then the account manager. create
 * is a static factory taking the same arguments.
 */
package com.velvabex.ui.view;

import com.velvabex.http.NimApi;
import com.velvabex.sync.AccountManager;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NatureOfVelvabexView_MembersInjector implements MembersInjector<NatureOfVelvabexView> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public NatureOfVelvabexView_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, in injectMembers.
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<NatureOfVelvabexView> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new NatureOfVelvabexView_MembersInjector(
        preferenceUtilsProvider, nimApiProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(NatureOfVelvabexView instance) {
    // A null view throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferenceUtils = preferenceUtilsProvider.get();
    instance.nimApi = nimApiProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
