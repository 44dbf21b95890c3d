/*
 * Fills the dependencies of the activity when the component calls injectMembers. The constructor
 * keeps four providers, and create is a static factory for them. Injection first sets the fields
 * of BaseActivity through BaseActivity_MembersInjector, then assigns the four @Inject fields of
 * this activity, each from a fresh get() on its provider.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PhotoManager;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers for PreferenceUtils and NimApi are used twice, once for the base class fields and
 * once for the subclass fields.
 */
public final class UserInfoFirstActivity_MembersInjector implements MembersInjector<UserInfoFirstActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;
  private final Provider<NimApi> apiProvider;
  private final Provider<PhotoManager> photoManagerProvider;
  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public UserInfoFirstActivity_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> apiProvider, 
      Provider<PhotoManager> photoManagerProvider, 
      Provider<AnalyticUtils> analyticUtilsProvider) {
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert photoManagerProvider != null;
    this.photoManagerProvider = photoManagerProvider;
    assert analyticUtilsProvider != null;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  public static MembersInjector<UserInfoFirstActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> apiProvider, 
      Provider<PhotoManager> photoManagerProvider, 
      Provider<AnalyticUtils> analyticUtilsProvider) {
    return new UserInfoFirstActivity_MembersInjector(
        preferenceUtilsProvider, apiProvider, photoManagerProvider, analyticUtilsProvider);
  }

  @Override
  public void injectMembers(UserInfoFirstActivity instance) {
    // Fails fast on a null target instead of failing partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, apiProvider);
    instance.api = apiProvider.get();
    instance.photoManager = photoManagerProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
    instance.analyticUtils = analyticUtilsProvider.get();
  }
}
