/*
 * Builds ContainerCache objects from a ContainerRepository, AppPreferences and RxSchedulers, each
 * drawn from its own Provider.
 */
package com.velvabex.container.cache2;

import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.container.repository2.ContainerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no instance itself: each get() call asks all three providers afresh and constructs a new
 * ContainerCache, so any sharing must come from the providers or from a wrapper such as the
 * DoubleCheck that AppComponent puts around this factory.
 */
public final class PresenterFactory implements Factory<ContainerCache> {
  private final Provider<ContainerRepository> sessionProvider;

  private final Provider<AppPreferences> settingsProvider;

  private final Provider<RxSchedulers> resourceProvider;

  public PresenterFactory(Provider<ContainerRepository> sessionProvider, Provider<AppPreferences> settingsProvider, Provider<RxSchedulers> resourceProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ContainerCache get() {
    return newInstance(sessionProvider.get(), settingsProvider.get(), resourceProvider.get());
  }

  public static PresenterFactory create(Provider<ContainerRepository> sessionProvider, Provider<AppPreferences> settingsProvider, Provider<RxSchedulers> resourceProvider) {
    return new PresenterFactory(sessionProvider, settingsProvider, resourceProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies;
   * argument order matches the ContainerCache constructor.
   */
  public static ContainerCache newInstance(ContainerRepository containerRepository, AppPreferences appPreferences, RxSchedulers rxSchedulers) {
    return new ContainerCache(containerRepository, appPreferences, rxSchedulers);
  }
}
