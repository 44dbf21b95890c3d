/*
 * Sets the three @Inject fields of a ProfilePostsView from providers given at construction. Each
 * injectMembers call fetches a fresh value from every provider.
 */
package com.velvabex.ui.profile;

import com.velvabex.http.NimApi;
import com.velvabex.sync.AccountManager;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePostsView_MembersInjector
    implements MembersInjector<ProfilePostsView> {
  private final Provider<NimApi> nimApiProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public ProfilePostsView_MembersInjector(
      Provider<NimApi> nimApiProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These checks apply only when assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<ProfilePostsView> create(
      Provider<NimApi> nimApiProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new ProfilePostsView_MembersInjector(
    		nimApiProvider, preferenceUtilsProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(ProfilePostsView instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target fields have package access, which this class can reach only because it lives in
    // the same package.
    instance.nimApi = nimApiProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
