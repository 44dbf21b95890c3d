package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemProfileActivity_MembersInjector implements MembersInjector<SystemProfileActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public SystemProfileActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider, Provider<ChatManager> chatManagerProvider) {
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert chatManagerProvider != null;
    this.chatManagerProvider = chatManagerProvider;
  }

  public static MembersInjector<SystemProfileActivity> create(Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider, Provider<ChatManager> chatManagerProvider) {
    return new SystemProfileActivity_MembersInjector(preferenceUtilsProvider, nimApiProvider, chatManagerProvider);
  }

  @Override
  public void injectMembers(SystemProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    instance.chatManager = chatManagerProvider.get();
  }
}
