/*
 * Dagger injector that fills the activity's dependencies from three providers. It first runs the
 * base-class injector with the same providers, then sets the activity's own fields. Each field
 * gets its value from a separate get() call.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestVerificationActivity_MembersInjector implements MembersInjector<RequestVerificationActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public RequestVerificationActivity_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<ChatManager> chatManagerProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert chatManagerProvider != null;
    this.chatManagerProvider = chatManagerProvider;
  }

  public static MembersInjector<RequestVerificationActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new RequestVerificationActivity_MembersInjector(
        preferenceUtilsProvider, nimApiProvider, chatManagerProvider);
  }

  @Override
  public void injectMembers(RequestVerificationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the activity's own ones.
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    // This get() is a separate call from the one the base-class injector made, so the two fields
    // share an instance only if the provider returns one.
    instance.nimApi = nimApiProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
    instance.chatManager = chatManagerProvider.get();
  }
}
