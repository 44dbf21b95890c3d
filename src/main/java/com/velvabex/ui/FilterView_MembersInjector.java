/*
 * Dagger members injector that sets a FilterView's nimApi and preferences fields from two
 * providers; create builds one, and injectMembers or injectView does the assignment.
 */
package com.velvabex.ui;

import com.velvabex.http.NimApi;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterView_MembersInjector implements MembersInjector<FilterView> {
  private final Provider<NimApi> nimApiProvider;
  private final Provider<PreferenceUtils> preferencesProvider;

  public FilterView_MembersInjector(
      Provider<NimApi> nimApiProvider, Provider<PreferenceUtils> preferencesProvider) {
    // These null checks are asserts, so they run only when the JVM has assertions enabled;
    // otherwise a null provider surfaces later as a NullPointerException on get.
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<FilterView> create(
      Provider<NimApi> nimApiProvider, Provider<PreferenceUtils> preferencesProvider) {
    return new FilterView_MembersInjector(nimApiProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(FilterView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get call is made per injection, so whether views share instances depends on each
    // provider's scope.
    instance.nimApi = nimApiProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public void injectView(FilterView view) {
    if (view == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    view.nimApi = nimApiProvider.get();
    view.preferences = preferencesProvider.get();
  }
}
