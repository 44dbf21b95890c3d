/*
 * Fills CheckContactsActivity's injected fields from Dagger providers. It fills the fields
 * inherited from BaseActivity first, through BaseActivity_MembersInjector, then its own api,
 * preferenceUtils and chatManager. The same PreferenceUtils and NimApi providers feed both the
 * base fields and the subclass fields.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckContactsActivity_MembersInjector
    implements MembersInjector<CheckContactsActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public CheckContactsActivity_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<ChatManager> chatManagerProvider) {
    // These checks run only when Java assertions are enabled, so a null provider may be stored
    // unnoticed.
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert chatManagerProvider != null;
    this.chatManagerProvider = chatManagerProvider;
  }

  public static MembersInjector<CheckContactsActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new CheckContactsActivity_MembersInjector(
        preferenceUtilsProvider, nimApiProvider, chatManagerProvider);
  }

  @Override
  public void injectMembers(CheckContactsActivity instance) {
    // A null target is rejected before any field is filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    instance.api = nimApiProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
    instance.chatManager = chatManagerProvider.get();
  }
}
