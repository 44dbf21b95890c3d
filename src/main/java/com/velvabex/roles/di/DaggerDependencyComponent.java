/*
 * Combines five dependency holders into one RolesComponent.RolesSubComponent: the builder collects
 * them, build() checks that all five are present, and each accessor then forwards to one holder
 * and rejects a null result. Nothing is cached, so every accessor call asks its holder again and
 * returns whatever that holder yields at that moment. The accessors have the same names that
 * DaggerRolesComponent reads from RolesDependencies: observer, navigator, profile, baseResources,
 * postExecutionThread and analytics.
 */
package com.velvabex.roles.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class DaggerDependencyComponent implements RolesComponent.RolesSubComponent {
  private final NavigatorProvider navigatorDependency;

  private final ProfileDependencies profileDependency;

  private final CoreDependencies baseDependency;

  private final AnalyticsProvider analyticsDependency;

  /**
   * Despite its name, this holds the WindowBoundsProvider, and only observer() reads it.
   */
  private final WindowBoundsProvider coreDependency;

  /**
   * Only DependencyComponentBuilder.build() calls this, after it has checked that none of the five
   * arguments is null.
   */
  private DaggerDependencyComponent(NavigatorProvider navigatorDependency, ProfileDependencies profileDependency,
      CoreDependencies baseDependency, AnalyticsProvider analyticsDependency, WindowBoundsProvider coreDependency) {
    this.navigatorDependency = navigatorDependency;
    this.profileDependency = profileDependency;
    this.baseDependency = baseDependency;
    this.analyticsDependency = analyticsDependency;
    this.coreDependency = coreDependency;
  }

  public static DependencyComponentBuilder newBuilder() {
    return new DependencyComponentBuilder();
  }

  @Override
  public ThreadExecutor baseResources() {
    // Forwards to the base holder's getApiClient() and returns the result as a ThreadExecutor; a
    // null result throws NullPointerException with this message instead of reaching callers.
    return Preconditions.checkNotNull(baseDependency.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    // Uses the same base holder as baseResources(), but reads getApiConfig(), so the two threading
    // objects come from different getters of one object.
    return Preconditions.checkNotNull(baseDependency.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenRouter navigator() {
    return Preconditions.checkNotNull(navigatorDependency.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository profile() {
    return Preconditions.checkNotNull(profileDependency.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WindowBoundsDispatcher observer() {
    // The window-bounds observer comes from the holder in coreDependency, not from baseDependency.
    return Preconditions.checkNotNull(coreDependency.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit analytics() {
    return Preconditions.checkNotNull(analyticsDependency.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Setters may be called in any order and more than once, and the last value wins. build() does
   * not reset the fields, so calling it twice gives two components that share the same holders.
   */
  public static final class DependencyComponentBuilder {
    private NavigatorProvider navigatorDependency;

    private ProfileDependencies profileDependency;

    private CoreDependencies baseDependency;

    private AnalyticsProvider analyticsDependency;

    private WindowBoundsProvider coreDependency;

    private DependencyComponentBuilder() {
    }

    public DependencyComponentBuilder setNavigatorDependency(NavigatorProvider dependency) {
      // Passing null throws NullPointerException here, so a missing holder is reported at the
      // setter rather than at first use.
      this.navigatorDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public DependencyComponentBuilder setProfileDependency(ProfileDependencies dependency) {
      this.profileDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public DependencyComponentBuilder setBaseDependency(CoreDependencies dependency) {
      this.baseDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public DependencyComponentBuilder setAnalyticsDependency(AnalyticsProvider dependency) {
      this.analyticsDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public DependencyComponentBuilder setCoreDependency(WindowBoundsProvider dependency) {
      this.coreDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    /**
     * Each of the five checks throws IllegalStateException naming the unset type; for example,
     * forgetting setCoreDependency fails here before any component exists.
     */
    public RolesComponent.RolesSubComponent build() {
      Preconditions.checkBuilderRequirement(navigatorDependency, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(profileDependency, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(baseDependency, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(analyticsDependency, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(coreDependency, WindowBoundsProvider.class);
      return new DaggerDependencyComponent(navigatorDependency, profileDependency, baseDependency,
          analyticsDependency, coreDependency);
    }
  }
}
