package com.velvabex.ui.base;

import com.velvabex.http.NimApi;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Generated shape: WebViewActivity declares no members of its own, so BaseActivity's are filled. */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  public WebViewActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector) {
    this.supertypeInjector = supertypeInjector;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider, Provider<NimApi> nimApiProvider) {
    return new WebViewActivity_MembersInjector(
        BaseActivity_MembersInjector.create(preferenceUtilsProvider, nimApiProvider));
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    supertypeInjector.injectMembers(instance);
  }
}
