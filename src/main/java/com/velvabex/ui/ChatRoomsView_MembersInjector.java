/*
 * Fills the four injected fields of ChatRoomsView from Dagger providers. create and the
 * constructor only store the providers. Every injectMembers call asks each provider for a value,
 * so whether views share one instance depends on the providers' scopes.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.utils.PlatformUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomsView_MembersInjector implements MembersInjector<ChatRoomsView> {
  private final Provider<NimApi> nimApiProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<PlatformUtils> platformUtilsProvider;

  public ChatRoomsView_MembersInjector(
      Provider<NimApi> nimApiProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<PlatformUtils> platformUtilsProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, in injectMembers.
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert chatManagerProvider != null;
    this.chatManagerProvider = chatManagerProvider;
    assert platformUtilsProvider != null;
    this.platformUtilsProvider = platformUtilsProvider;
  }

  public static MembersInjector<ChatRoomsView> create(
      Provider<NimApi> nimApiProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<PlatformUtils> platformUtilsProvider) {
    return new ChatRoomsView_MembersInjector(
        nimApiProvider, preferenceUtilsProvider, chatManagerProvider, platformUtilsProvider);
  }

  @Override
  public void injectMembers(ChatRoomsView instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = nimApiProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
    instance.chatManager = chatManagerProvider.get();
    instance.platformUtils = platformUtilsProvider.get();
  }

}
