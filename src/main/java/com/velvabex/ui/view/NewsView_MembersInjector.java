/*
 * Sets the api field of a NewsView from the NimApi provider each time injectMembers is called; the
 * provider is fixed at construction.
 */
package com.velvabex.ui.view;

import com.velvabex.http.NimApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsView_MembersInjector implements MembersInjector<NewsView> {
  private final Provider<NimApi> nimApiProvider;

  public NewsView_MembersInjector(Provider<NimApi> nimApiProvider) {  
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
  }

  public static MembersInjector<NewsView> create(Provider<NimApi> nimApiProvider) {
    return new NewsView_MembersInjector(nimApiProvider);
  }

  @Override
  public void injectMembers(NewsView instance) {
    // A null instance fails with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = nimApiProvider.get();
  }
}
