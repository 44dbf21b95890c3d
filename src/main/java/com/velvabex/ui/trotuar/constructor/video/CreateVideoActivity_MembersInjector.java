/*
 * Dagger members injector for the video-capture activity. It holds providers for the preference
 * utilities and the API client. When asked to inject an activity, it hands both to the base
 * activity's injector, since the activity declares no injected fields of its own.
 */
package com.velvabex.ui.trotuar.constructor.video;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateVideoActivity_MembersInjector implements MembersInjector<CreateVideoActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;
  private final Provider<NimApi> nimApiProvider;


  /**
   * Null providers are rejected here only when Java assertions are enabled; otherwise they are
   * stored as given.
   */
  public CreateVideoActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {  
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
  }

  public static MembersInjector<CreateVideoActivity> create(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {  
      return new CreateVideoActivity_MembersInjector(preferenceUtilsProvider, nimApiProvider);
  }

  @Override
  public void injectMembers(CreateVideoActivity instance) {  
    // A null activity is refused before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
  }


}
