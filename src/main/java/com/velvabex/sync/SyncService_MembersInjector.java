/*
 * Dagger members injector for SyncService that holds one provider per dependency. injectMembers
 * takes a value from each provider and writes it into the service's package-private fields. The
 * static inject methods set one field each, and create is the factory used to build the injector.
 */
package com.velvabex.sync;

import com.velvabex.http.NimApi;
import com.velvabex.utils.PhotoManager;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<PhotoManager> mPhotoManagerProvider;
  private final Provider<NimApi> mNimApiProvider;
  private final Provider<PreferenceUtils> mPreferenceUtilsProvider;
  private final Provider<AccountManager> mAccountManagerProvider;

  public SyncService_MembersInjector(Provider<PhotoManager> mPhotoManagerProvider, Provider<NimApi> mNimApiProvider, Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AccountManager> mAccountManagerProvider) {  
    // These asserts only run when JVM assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert mPhotoManagerProvider != null;
    this.mPhotoManagerProvider = mPhotoManagerProvider;
    assert mNimApiProvider != null;
    this.mNimApiProvider = mNimApiProvider;
    assert mPreferenceUtilsProvider != null;
    this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
    assert mAccountManagerProvider != null;
    this.mAccountManagerProvider = mAccountManagerProvider;
  }

  public static MembersInjector<SyncService> create(Provider<PhotoManager> mPhotoManagerProvider, Provider<NimApi> mNimApiProvider, Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AccountManager> mAccountManagerProvider) {  
      return new SyncService_MembersInjector(mPhotoManagerProvider, mNimApiProvider, mPreferenceUtilsProvider, mAccountManagerProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {  
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPhotoManager = mPhotoManagerProvider.get();
    instance.mNimApi = mNimApiProvider.get();
    instance.mPreferenceUtils = mPreferenceUtilsProvider.get();
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  /**
   * Sets only this field and reads its provider once, leaving the other fields as they are.
   */
  public static void injectMPhotoManager(SyncService instance, Provider<PhotoManager> mPhotoManagerProvider) {
    instance.mPhotoManager = mPhotoManagerProvider.get();
  }

  public static void injectMNimApi(SyncService instance, Provider<NimApi> mNimApiProvider) {
    instance.mNimApi = mNimApiProvider.get();
  }

  public static void injectMPreferenceUtils(SyncService instance, Provider<PreferenceUtils> mPreferenceUtilsProvider) {
    instance.mPreferenceUtils = mPreferenceUtilsProvider.get();
  }

  public static void injectMAccountManager(SyncService instance, Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }
}
