/*
 * Fills a ConversationActivity's injected fields from six providers passed in at construction.
 * injectMembers rejects a null instance. It first hands the preferences and API providers to
 * BaseActivity_MembersInjector for the base class's fields, then sets this class's six fields from
 * one get call on each provider.
 */
package com.velvabex.ui.conversation;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PhotoManager;
import com.velvabex.utils.PlatformUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<PreferenceUtils> preferencesProvider;

  private final Provider<NimApi> apiProvider;

  private final Provider<PlatformUtils> platformProvider;

  private final Provider<PhotoManager> photoProvider;

  private final Provider<AnalyticUtils> analyticsProvider;

  private final Provider<ChatManager> chatProvider;

  public ConversationActivity_MembersInjector(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<NimApi> apiProvider,
      Provider<PlatformUtils> platformProvider,
      Provider<PhotoManager> photoProvider,
      Provider<AnalyticUtils> analyticsProvider,
      Provider<ChatManager> chatProvider) {
    // These asserts check for null providers only when the JVM runs with assertions enabled.
    // Otherwise a null provider goes unnoticed until injectMembers calls get on it and throws.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert photoProvider != null;
    this.photoProvider = photoProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert chatProvider != null;
    this.chatProvider = chatProvider;
  }

  /**
   * Static factory that passes the providers straight to the constructor in the same order.
   */
  public static MembersInjector<ConversationActivity> create(
      Provider<PreferenceUtils> preferencesProvider,
      Provider<NimApi> apiProvider,
      Provider<PlatformUtils> platformProvider,
      Provider<PhotoManager> photoProvider,
      Provider<AnalyticUtils> analyticsProvider,
      Provider<ChatManager> chatProvider) {
    return new ConversationActivity_MembersInjector(
        preferencesProvider, apiProvider, platformProvider, photoProvider, analyticsProvider, chatProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferencesProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, apiProvider);
    // Each field gets its own get call, so api and preferences are separate objects from those
    // given to the base class unless the provider returns the same object each time.
    instance.api = apiProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.platformUtils = platformProvider.get();
    instance.photoManager = photoProvider.get();
    instance.analyticUtils = analyticsProvider.get();
    instance.chatManager = chatProvider.get();
  }
}
