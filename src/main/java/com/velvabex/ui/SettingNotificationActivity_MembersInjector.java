package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingNotificationActivity_MembersInjector implements MembersInjector<SettingNotificationActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  public SettingNotificationActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
  }

  public static MembersInjector<SettingNotificationActivity> create(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {
    return new SettingNotificationActivity_MembersInjector(preferenceUtilsProvider, nimApiProvider);
  }

  @Override
  public void injectMembers(SettingNotificationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
  }
}
