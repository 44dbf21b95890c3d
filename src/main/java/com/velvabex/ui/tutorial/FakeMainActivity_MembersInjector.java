/*
 * Fills FakeMainActivity's injected fields from three providers. The constructor and create()
 * store the providers. The asserts only check for null when assertions are enabled. injectMembers
 * goes through injectFields, which rejects a null instance. It then lets the base-activity
 * injector set the inherited fields, and after that sets this class's own fields.
 */
package com.velvabex.ui.tutorial;

import com.velvabex.http.NimApi;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FakeMainActivity_MembersInjector implements MembersInjector<FakeMainActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<NimApi> nimApiProvider;

  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public FakeMainActivity_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert analyticUtilsProvider != null;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  public static MembersInjector<FakeMainActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<NimApi> nimApiProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    return new FakeMainActivity_MembersInjector(
        preferenceUtilsProvider, nimApiProvider, analyticUtilsProvider);
  }

  @Override
  public void injectMembers(FakeMainActivity instance) {
    injectFields(instance);
  }

  public void injectFields(FakeMainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before this class's own fields, each value coming from its own
    // provider get() call.
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider);
    BaseActivity_MembersInjector.injectNimApi(instance, nimApiProvider);
    // preferenceUtils is drawn from the same provider a second time, for the field this class
    // declares itself.
    instance.preferenceUtils = preferenceUtilsProvider.get();
    instance.analyticUtils = analyticUtilsProvider.get();
  }
}
