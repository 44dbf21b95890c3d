/*
 * Fills the dependency fields of a ProfileActivity from four providers that are held since
 * construction. injectMembers first hands the preference and API providers to the BaseActivity
 * injector for the fields it sets. It then assigns the activity's own nimApi, preferenceUtils,
 * chatManager and analyticUtils fields.
 */
package com.velvabex.ui.profile;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector
    implements MembersInjector<ProfileActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public ProfileActivity_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at its first get().
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert chatManagerProvider != null;
    this.chatManagerProvider = chatManagerProvider;
    assert analyticUtilsProvider != null;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    return new ProfileActivity_MembersInjector(
    		preferenceUtilsProvider, nimApiProvider, chatManagerProvider, analyticUtilsProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Rejects a null target up front, so the failure names its cause instead of surfacing inside a
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called anew for every assignment, so whether the base and subclass
    // fields hold the same object depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    instance.nimApi = nimApiProvider.get();
    instance.preferenceUtils = preferenceUtilsProvider.get();
    instance.chatManager = chatManagerProvider.get();
    instance.analyticUtils = analyticUtilsProvider.get();
  }
}
