/*
 * Builds ChatManager objects by delegating to AppModule.provideChatManager. The constructor stores
 * the module and the NimApi and AnalyticUtils providers; each get resolves NimApi first, then
 * AnalyticUtils, and the module wraps them in a new ChatManager, so two get calls give two
 * separate managers.
 */
package com.velvabex.modules;

import com.velvabex.http.NimApi;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.utils.AnalyticUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideChatManagerFactory implements Factory<ChatManager> {
  private final AppModule module;
  private final Provider<NimApi> nimApiProvider;
  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public AppModule_ProvideChatManagerFactory(
      AppModule module,
      Provider<NimApi> nimApiProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    assert module != null;
    this.module = module;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert analyticUtilsProvider != null;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public ChatManager get() {  
    return Preconditions.checkNotNull(
        module.provideChatManager(nimApiProvider.get(), analyticUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatManager> create(
      AppModule module,
      Provider<NimApi> nimApiProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    return new AppModule_ProvideChatManagerFactory(module, nimApiProvider, analyticUtilsProvider);
  }
}
