/*
 * Injects fields into two broadcast receivers using objects obtained from one
 * ActivityDependencies. FirstLaunchBroadcast receives the InstallReferrerHandler directly, while
 * ChangeLocaleBroadcast receives an UpdateProfileLocale built on each injection from three
 * dependency getters. The Builder must be given the ActivityDependencies before build().
 */
package com.velvabex.base.di.component3;

import com.velvabex.base.di.activity.ActivityDependencies;
import com.velvabex.base.presentation.locale.ChangeLocaleBroadcast;
import com.velvabex.base.presentation.locale.LocaleBroadcastMembersInjector;
import com.velvabex.base.presentation.referrer.FirstLaunchBroadcast;
import com.velvabex.base.presentation.referrer.FirstLaunchBroadcastMembersInjector;
import com.velvabex.profile.usecase.UpdateProfileLocale;

import dagger.internal.Preconditions;

public final class BroadcastInjectorImpl implements BroadcastReceiverComponent {
  private final ActivityDependencies component;

  private BroadcastInjectorImpl(ActivityDependencies component) {
    this.component = component;
  }

  /**
   * Builds a new UpdateProfileLocale on every call, so each injected ChangeLocaleBroadcast gets
   * its own instance; each of the three arguments is null-checked before the constructor runs.
   */
  private UpdateProfileLocale createLocaleDependencies() {
    return new UpdateProfileLocale(Preconditions.checkNotNull(component.getProfileComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getAnalyticsConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Public entry point; the private helper returns the instance, which this void method discards.
   */
  @Override
  public void injectFirstLaunch(FirstLaunchBroadcast firstLaunchBroadcast) {
    injectFirstLaunch2(firstLaunchBroadcast);
  }

  private FirstLaunchBroadcast injectFirstLaunch2(FirstLaunchBroadcast instance) {
    FirstLaunchBroadcastMembersInjector.injectReferrerHandler(instance, Preconditions.checkNotNull(component.getReferrerConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectChangeLocale(ChangeLocaleBroadcast changeLocaleBroadcast) {
    injectChangeLocale2(changeLocaleBroadcast);
  }

  /**
   * Only one member is injected; createLocaleDependencies() is evaluated before the injector call.
   */
  private ChangeLocaleBroadcast injectChangeLocale2(ChangeLocaleBroadcast instance) {
    LocaleBroadcastMembersInjector.injectLocaleSettings(instance, createLocaleDependencies());
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityDependencies component;

    private Builder() {
    }

    public Builder setComponent(ActivityDependencies component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Throws IllegalStateException if setComponent was never called; setComponent itself rejects
     * null.
     */
    public BroadcastReceiverComponent build() {
      Preconditions.checkBuilderRequirement(component, ActivityDependencies.class);
      return new BroadcastInjectorImpl(component);
    }
  }
}
