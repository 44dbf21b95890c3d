/*
 * Fills TrotuarConfirmActivity's dependencies using Dagger's MembersInjector contract. The five
 * providers are stored at construction. injectMembers first runs BaseActivity's injections for
 * preference utilities and the API, then assigns this class's four fields, calling get() once on
 * each provider per injection.
 */
package com.velvabex.ui.trotuar.constructor;

import com.velvabex.http.NimApi;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.ui.managers.TrotuarManager;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrotuarConfirmActivity_MembersInjector implements MembersInjector<TrotuarConfirmActivity> {
  private final Provider<PreferenceUtils> preferenceUtils;
  private final Provider<NimApi> nimApi;
  private final Provider<TrotuarManager> trotuarManager;
  private final Provider<AnalyticUtils> analyticUtils;
  private final Provider<AccountManager> accountManager;

  /**
   * The null checks use assert, so they run only when Java assertions are enabled; otherwise a
   * null provider is stored as it is.
   */
  public TrotuarConfirmActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtils, Provider<NimApi> nimApi, Provider<TrotuarManager> trotuarManager, Provider<AnalyticUtils> analyticUtils, Provider<AccountManager> accountManager) {  
    assert preferenceUtils != null;
    this.preferenceUtils = preferenceUtils;
    assert nimApi != null;
    this.nimApi = nimApi;
    assert trotuarManager != null;
    this.trotuarManager = trotuarManager;
    assert analyticUtils != null;
    this.analyticUtils = analyticUtils;
    assert accountManager != null;
    this.accountManager = accountManager;
  }

  /**
   * Static factory that just calls the constructor with the same five providers in the same order.
   */
  public static MembersInjector<TrotuarConfirmActivity> create(Provider<PreferenceUtils> preferenceUtils, Provider<NimApi> nimApi, Provider<TrotuarManager> trotuarManager, Provider<AnalyticUtils> analyticUtils, Provider<AccountManager> accountManager) {  
      return new TrotuarConfirmActivity_MembersInjector(preferenceUtils, nimApi, trotuarManager, analyticUtils, accountManager);
  }

  @Override
  public void injectMembers(TrotuarConfirmActivity instance) {  
    // A null target fails right away, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreferenceUtils(instance, preferenceUtils);
    // The nimApi provider is passed to BaseActivity's injector and is also read here for this
    // class's own nimApi field.
    BaseActivity_MembersInjector.injectNimApi(instance, nimApi);
    instance.nimApi = nimApi.get();
    instance.trotuarManager = trotuarManager.get();
    instance.analyticUtils = analyticUtils.get();
    instance.accountManager = accountManager.get();
  }
}
