/*
 * Supplies GdprRulesPresenter instances to Dagger from four providers: SubmitRulesUseCase,
 * RxSchedulers, AppPreferences and Listener. The constructor and create only store the providers,
 * so nothing is resolved until get(). get() pulls one value from each provider and passes them to
 * newInstance.
 */
package com.velvabex.gdpr.di.factory;

import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.util3.Listener;
import com.velvabex.gdpr.domain.usecase.SubmitRulesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GdprPresenterFactory implements Factory<GdprRulesPresenter> {
  private final Provider<SubmitRulesUseCase> interactorProvider;
  private final Provider<RxSchedulers> schedulerProvider;
  private final Provider<AppPreferences> storeProvider;
  private final Provider<Listener> resourcesProvider;

  public GdprPresenterFactory(
      Provider<SubmitRulesUseCase> interactorProvider, Provider<RxSchedulers> schedulerProvider,
      Provider<AppPreferences> storeProvider, Provider<Listener> resourcesProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.storeProvider = storeProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static GdprPresenterFactory create(
      Provider<SubmitRulesUseCase> interactorProvider, Provider<RxSchedulers> schedulerProvider,
      Provider<AppPreferences> storeProvider, Provider<Listener> resourcesProvider) {
    return new GdprPresenterFactory(
        interactorProvider, schedulerProvider, storeProvider, resourcesProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, so a caller holding the dependencies
   * can skip the providers; the arguments reach the constructor in the order declared here.
   */
  public static GdprRulesPresenter newInstance(
      SubmitRulesUseCase interactor, RxSchedulers scheduler, AppPreferences store,
      Listener resources) {
    return new GdprRulesPresenter(interactor, scheduler, store, resources);
  }

  @Override
  public GdprRulesPresenter get() {
    // The factory keeps no presenter, so every call builds a new one; the providers are read in
    // constructor order.
    return newInstance(
        interactorProvider.get(),
        schedulerProvider.get(),
        storeProvider.get(),
        resourcesProvider.get());
  }
}
