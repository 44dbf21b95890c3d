/*
 * Dagger members injector for ProfileEditActivity. It holds three providers, and injectMembers
 * first fills the BaseActivity fields through BaseActivity_MembersInjector, then the activity's
 * own preferenceUtils, nimApi and analyticUtils.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditActivity_MembersInjector implements MembersInjector<ProfileEditActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;
  private final Provider<NimApi> nimApiProvider;
  private final Provider<AnalyticUtils> analyticUtilsProvider;

    public ProfileEditActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider, Provider<AnalyticUtils> analyticUtilsProvider) {
    // These asserts only run when assertions are enabled with -ea.
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert analyticUtilsProvider != null;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  public static MembersInjector<ProfileEditActivity> create(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider, Provider<AnalyticUtils> analyticUtilsProvider) {
    return new ProfileEditActivity_MembersInjector(preferenceUtilsProvider, nimApiProvider, analyticUtilsProvider);
  }

  @Override
  public void injectMembers(ProfileEditActivity instance) {
    // A null instance is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are set before the subclass's own fields.
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    // Each field gets its own get() call, so whether base and subclass fields share an instance
    // depends on the provider's binding scope.
    instance.preferenceUtils = preferenceUtilsProvider.get();
    instance.nimApi = nimApiProvider.get();
    instance.analyticUtils = analyticUtilsProvider.get();
  }
}
