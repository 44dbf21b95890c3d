/*
 * Adapts AppModule.provideAccountManager to a Factory by holding the module and one Provider per
 * argument. Each get pulls NimApi, PreferenceUtils and AnalyticUtils from their providers in that
 * order and passes them to the module, which builds a new AccountManager every time. The null
 * check only guards against the module returning null.
 */
package com.velvabex.modules;

import com.velvabex.http.NimApi;
import com.velvabex.sync.AccountManager;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final AppModule module;
  private final Provider<NimApi> nimApiProvider;
  private final Provider<PreferenceUtils> preferenceUtilsProvider;
  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public AppModule_ProvideAccountManagerFactory(
      AppModule module,
      Provider<NimApi> nimApiProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    assert analyticUtilsProvider != null;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public AccountManager get() {  
    return Preconditions.checkNotNull(
        module.provideAccountManager(
            nimApiProvider.get(),
            preferenceUtilsProvider.get(),
            analyticUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking the same arguments and passing them on
   * unchanged.
   */
  public static Factory<AccountManager> create(
      AppModule module,
      Provider<NimApi> nimApiProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    return new AppModule_ProvideAccountManagerFactory(
        module, nimApiProvider, preferenceUtilsProvider, analyticUtilsProvider);
  }
}
