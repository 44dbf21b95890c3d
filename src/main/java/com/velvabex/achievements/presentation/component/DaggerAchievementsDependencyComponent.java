/*
 * Applies the same delegation pattern at a smaller scale. It gathers four dependencies through its
 * Builder (navigator, achievements repository provider, base dependencies and analytics) and
 * exposes five objects drawn from them. build() insists that all four are set. Each accessor
 * queries its dependency afresh on every call and rejects a null result with NullPointerException.
 */
package com.velvabex.achievements.presentation.component;

import com.velvabex.achievements.di.AchievementsRepositoryProvider;
import com.velvabex.achievements.cache.AchievementsRepository;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

/**
 * Implements AchievementsPresenterComponent.PresenterSubcomponent. baseComponent backs the two
 * executor accessors, and each of the other three fields backs one accessor.
 */
public final class DaggerAchievementsDependencyComponent implements AchievementsPresenterComponent.PresenterSubcomponent {
  private final NavigatorProvider navigatorComponent;
  private final CoreDependencies baseComponent;
  private final AchievementsRepositoryProvider achievementsDependencies;
  private final AnalyticsProvider analyticsComponent;

  /**
   * The parameter order (navigator, achievements, base, analytics) differs from the field
   * declaration order. build passes its arguments in this parameter order, so the two must change
   * together.
   */
  private DaggerAchievementsDependencyComponent(NavigatorProvider navigatorProvider, AchievementsRepositoryProvider achievementsProvider, CoreDependencies apiProvider, AnalyticsProvider analyticsProvider) {
    this.navigatorComponent = navigatorProvider;
    this.baseComponent = apiProvider;
    this.achievementsDependencies = achievementsProvider;
    this.analyticsComponent = analyticsProvider;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor getBaseDependency() {
    // Nothing is cached here: getApiClient is called on the base dependency for every request, and
    // a null result raises NullPointerException with the message below.
    ThreadExecutor instance = baseComponent.getApiClient();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;
  }

  @Override
  public PostExecutionThread getBaseNavigationDependency() {
    // Reads getApiConfig from the same base dependency that getBaseDependency uses.
    PostExecutionThread instance = baseComponent.getApiConfig();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;
  }

  @Override
  public ScreenRouter getNavigator() {
    ScreenRouter instance = navigatorComponent.getNavigator();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;
  }

  @Override
  public AnalyticsKit getAnalytics() {
    AnalyticsKit instance = analyticsComponent.getAnalytics();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;
  }

  @Override
  public AchievementsRepository getAchievementProvider() {
    // Whether repeated calls yield one repository or several is decided by
    // provideAchievementsRepository, not by this class.
    AchievementsRepository instance = achievementsDependencies.provideAchievementsRepository();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;
  }

  /**
   * Each setter throws NullPointerException on a null argument, and a second call to the same
   * setter overwrites the first.
   */
  public static final class Builder {
    private NavigatorProvider navigatorComponent;

    private AchievementsRepositoryProvider achievementsDependencies;

    private CoreDependencies baseComponent;

    private AnalyticsProvider analyticsComponent;

    private Builder() {
    }

    public Builder setNavigatorComponent(NavigatorProvider navigatorComponent) {
      this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
      return this;
    }

    public Builder setAchievementsDependencies(AchievementsRepositoryProvider achievementsDependencies) {
      this.achievementsDependencies = Preconditions.checkNotNull(achievementsDependencies);
      return this;
    }

    public Builder setBaseComponent(CoreDependencies baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder setAnalyticsComponent(AnalyticsProvider analyticsComponent) {
      this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
      return this;
    }

    /**
     * Verifies the four fields in order (navigator, achievements, base, analytics) and throws
     * IllegalStateException naming the first missing type. The component is constructed only after
     * all four checks pass.
     */
    public AchievementsPresenterComponent.PresenterSubcomponent build() {
      Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(achievementsDependencies, AchievementsRepositoryProvider.class);
      Preconditions.checkBuilderRequirement(baseComponent, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
      return new DaggerAchievementsDependencyComponent(navigatorComponent, achievementsDependencies, baseComponent, analyticsComponent);
    }
  }
}
