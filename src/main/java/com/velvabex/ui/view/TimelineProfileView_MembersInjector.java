/*
 * Fills a TimelineProfileView's api and preferences fields by asking two providers on each
 * injectMembers call. create and the constructor only store the providers. Injection must happen
 * after the view exists and before its code reads either field.
 */
package com.velvabex.ui.view;

import com.velvabex.http.NimApi;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineProfileView_MembersInjector implements MembersInjector<TimelineProfileView> {
  private final Provider<NimApi> nimApiProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public TimelineProfileView_MembersInjector(Provider<NimApi> nimApiProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {  
    // These checks run only when assertions are enabled, so a null provider can otherwise get
    // through and fail later, at injection.
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;  
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<TimelineProfileView> create(Provider<NimApi> nimApiProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {  
      return new TimelineProfileView_MembersInjector(nimApiProvider, preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(TimelineProfileView instance) {  
    // An explicit null check gives an error that names the cause, instead of a failure on the
    // first field write.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.api = nimApiProvider.get();  
    instance.preferences = preferenceUtilsProvider.get();
  }
}
