/*
 * Dagger members injector that fills PhotoPagerActivity's injected fields from three providers.
 * The constructor stores the providers, asserting non-null when assertions are enabled, and create
 * is the factory for it. injectMembers runs the BaseActivity injections first, then sets api,
 * preferenceUtils and accountManager on the activity.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoPagerActivity_MembersInjector implements MembersInjector<PhotoPagerActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public PhotoPagerActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider, Provider<AccountManager> accountManagerProvider) {  
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<PhotoPagerActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider, 
      Provider<NimApi> nimApiProvider, 
      Provider<AccountManager> accountManagerProvider) {
    return new PhotoPagerActivity_MembersInjector(preferenceUtilsProvider, nimApiProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(PhotoPagerActivity instance) {
    // A null activity fails fast, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    // Each field takes its own get() call, so whether these match the base class's instances
    // depends on the providers' scoping.
    instance.api = nimApiProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
