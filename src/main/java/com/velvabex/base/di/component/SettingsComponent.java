/*
 * Exposes two memoized objects built without outside input: a ScreenRouter from AppConfigFactory,
 * and an object from ErrorReporterFactory that getStorageProvider() returns as an ItemSource.
 */
package com.velvabex.base.di.component;

import com.velvabex.base.di.errors.ErrorReporterFactory;
import com.velvabex.base.di.errors.ScreensOpeningAdapter;
import com.velvabex.base.di.core.AppConfigFactory;
import com.velvabex.base.source.ItemSource;
import com.velvabex.base.screen.ScreenRouter;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SettingsComponent implements PushFactory {
  private Provider<ScreenRouter> settingsProvider;

  private Provider<ScreensOpeningAdapter> clientProvider;

  public static SettingsComponent.Builder newBuilder() {
    return new SettingsComponent.Builder();
  }

  /**
   * settingsProvider is assigned first because ErrorReporterFactory.create takes it; the factory
   * receives the caching provider itself, not a router instance.
   */
  private void initialize() {
    this.settingsProvider = DoubleCheck.provider(AppConfigFactory.create());
    this.clientProvider = DoubleCheck.provider(ErrorReporterFactory.create(settingsProvider));
  }

  @Override
  public ScreenRouter getSyncService() {
    return settingsProvider.get();
  }

  @Override
  public ItemSource getStorageProvider() {
    return clientProvider.get();
  }

  private SettingsComponent() {
    initialize();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * No setters exist, so build() cannot fail; each call creates a component with its own cached
     * objects.
     */
    public PushFactory build() {
      return new SettingsComponent();
    }
  }
}
