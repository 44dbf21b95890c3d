/*
 * Wires an InstallReferrerHandler from a ReferrerDependencies object. The Builder requires the
 * dependencies, the constructor turns them into providers, and getInstallReferrerHandler() serves
 * one cached handler per component instance.
 */
package com.velvabex.base.presentation.referrer.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.presentation.referrer.InstallReferrerHandler;
import com.velvabex.base.presentation.referrer.ReferrerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferrerComponentImpl implements ReferrerComponent {
  private Provider<AnalyticsKit> analyticsProvider;

  private Provider<AppPreferences> settingsProvider;

  private Provider<InstallReferrerHandler> referrerProvider;

  private ReferrerComponentImpl(ReferrerDependencies referrerDependencies) {

    initialize(referrerDependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The two adapter providers must exist before ReferrerFactory.create() receives them. They read
   * from the dependencies lazily, only when the handler is first built.
   */
  private void initialize(final ReferrerDependencies referrerDependencies) {
    this.analyticsProvider = new ReferrerComponentImpl.AnalyticsTrackerProvider(referrerDependencies);
    this.settingsProvider = new ReferrerComponentImpl.SettingsProvider(referrerDependencies);
    // DoubleCheck memoises the first result, so every getInstallReferrerHandler() call on this
    // component returns the same handler.
    this.referrerProvider = DoubleCheck.provider(ReferrerFactory.create(analyticsProvider, settingsProvider));
  }

  @Override
  public InstallReferrerHandler getInstallReferrerHandler() {
    return referrerProvider.get();
  }

  /**
   * Adapts the analytics getter of the dependencies to a Provider and fails fast with a
   * NullPointerException if the getter returns null.
   */
  private static class AnalyticsTrackerProvider implements Provider<AnalyticsKit> {
    private final ReferrerDependencies referrerDependencies;

    AnalyticsTrackerProvider(ReferrerDependencies referrerDependencies) {
      this.referrerDependencies = referrerDependencies;
    }

    @Override
    public AnalyticsKit get() {
      AnalyticsKit provided = referrerDependencies.getAnalyticsKit();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Applies the same null-checked adaptation to the preferences getter.
   */
  private static class SettingsProvider implements Provider<AppPreferences> {
    private final ReferrerDependencies referrerDependencies;

    SettingsProvider(ReferrerDependencies referrerDependencies) {
      this.referrerDependencies = referrerDependencies;
    }

    @Override
    public AppPreferences get() {
      AppPreferences provided = referrerDependencies.getPreferenceUtils();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  public static final class Builder {
    private ReferrerDependencies referrerDependencies;

    private Builder() {
    }

    /**
     * build() throws IllegalStateException if setDependencies() was never called;
     * setDependencies() itself rejects null at once.
     */
    public ReferrerComponent build() {
      Preconditions.checkBuilderRequirement(referrerDependencies, ReferrerDependencies.class);
      return new ReferrerComponentImpl(referrerDependencies);
    }

    public Builder setDependencies(ReferrerDependencies referrerDependencies) {
      this.referrerDependencies = Preconditions.checkNotNull(referrerDependencies);
      return this;
    }
  }
}
