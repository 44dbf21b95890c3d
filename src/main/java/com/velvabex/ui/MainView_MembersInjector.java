/*
 * Fills MainView's five injected fields from their providers. injectMembers rejects a null
 * instance and then assigns each field directly from its provider.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainView_MembersInjector implements MembersInjector<MainView> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  private final Provider<AnalyticUtils> analyticUtilsProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public MainView_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<AccountManager> accountManagerProvider) {  
    // Checked only when assertions are enabled, so a null provider can otherwise surface later at
    // get().
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert analyticUtilsProvider != null;
    this.analyticUtilsProvider = analyticUtilsProvider;
    assert chatManagerProvider != null;
    this.chatManagerProvider = chatManagerProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<MainView> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<AccountManager> accountManagerProvider) {  
      return new MainView_MembersInjector(preferenceUtilsProvider, nimApiProvider, analyticUtilsProvider, chatManagerProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(MainView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No base-class helper is called here, unlike MainActivity's injector; each field gets exactly
    // one get() call on its own provider.
    instance.preferences = preferenceUtilsProvider.get();
    instance.api = nimApiProvider.get();
    instance.analytics = analyticUtilsProvider.get();
    instance.chatManager = chatManagerProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
