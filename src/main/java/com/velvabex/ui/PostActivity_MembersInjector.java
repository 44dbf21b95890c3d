/*
 * Fills the dependency fields of a PostActivity from three providers: a preference helper, the API
 * client and the account manager. create and the constructor only store the providers.
 * injectMembers, called with a live activity, first runs the base activity injection and then
 * assigns the activity's own fields.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostActivity_MembersInjector implements MembersInjector<PostActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public PostActivity_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // here and fails with a NullPointerException only when injectMembers calls get on it.
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<PostActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new PostActivity_MembersInjector(
        preferenceUtilsProvider, nimApiProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(PostActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    // Each field gets its own get call, separate from the base-class injection above, so the base
    // and subclass fields hold one object only if the provider returns the same one each time.
    instance.nimApi = nimApiProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
