/*
 * Gathers twelve upstream providers into the single ComponentDependencies object that the timeline
 * component reads from. The nested DependenciesBuilder collects the providers, rejects null in
 * each setter and, in build, requires all twelve before calling the private constructor. Each
 * getter forwards to one stored provider and throws NullPointerException if that provider returns
 * null. A missing value is therefore caught when it is first asked for, not when this object is
 * built. Nothing is cached here; every getter call reaches its upstream provider again.
 */
package com.velvabex.timeline.presentation.component;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.badge.BadgeComponentProvider;
import com.velvabex.badge.BadgePresenter;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.navigator.provider.RouterProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.factory.BalanceTimer;
import com.velvabex.timeline.di.TimelineDependencies;
import com.velvabex.timeline.contract.TimelineRepository;

import android.content.Context;

import dagger.internal.Preconditions;

public final class TimelineComponentDependencies implements TimelinePresentationComponent.ComponentDependencies {
  /**
   * Sole source of getContext.
   */
  private final ContextProvider applicationComponent;

  /**
   * navigatorComponent backs getScreenNavigator through getRouter, while navigationComponent backs
   * getScreenRouter through getNavigator. Keep that pairing when editing either getter.
   */
  private final RouterProvider navigatorComponent;

  /**
   * Backs getBadgeComponentInjector.
   */
  private final BadgeComponentProvider badgeComponent;

  /**
   * Backs getAnalytics.
   */
  private final AnalyticsProvider analyticsComponent;

  /**
   * Backs both getApiClient and getApiConfig, so the ThreadExecutor and the PostExecutionThread
   * come from one source.
   */
  private final CoreDependencies baseComponent;

  /**
   * Backs getTimelineRepository.
   */
  private final TimelineDependencies timelineComponent;

  /**
   * Backs getContainerStorage.
   */
  private final ContainerDependencies containerComponent;

  /**
   * Backs two getters: getProfileRepository through getRepository and getBalanceTimer through
   * getDataSource.
   */
  private final ProfileDependencies profileComponent;

  private final NavigatorProvider navigationComponent;

  /**
   * Backs getWindowBoundsObserver.
   */
  private final WindowBoundsProvider presentationComponent;

  /**
   * Returns the ThreadExecutor from baseComponent.getApiClient, fetched again on each call. A null
   * result throws NullPointerException with the message shown.
   */
  @Override
  public ThreadExecutor getApiClient() {
    return Preconditions.checkNotNull(baseComponent.getApiClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the PostExecutionThread from baseComponent.getApiConfig, with the same null check.
   */
  @Override
  public PostExecutionThread getApiConfig() {
    return Preconditions.checkNotNull(baseComponent.getApiConfig(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The ScreenRouter comes from navigationComponent.getNavigator, not from navigatorComponent.
   */
  @Override
  public ScreenRouter getScreenRouter() {
    return Preconditions.checkNotNull(navigationComponent.getNavigator(),
            "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwards to the application provider on each call, so the Context is whatever that provider
   * returns at the time.
   */
  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(applicationComponent.getContext(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The repository is read from profileComponent.getRepository each time.
   */
  @Override
  public ProfileRepository getProfileRepository() {
    return Preconditions.checkNotNull(profileComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwards to windowBoundsObserver on the presentation provider; the timeline component injects
   * this into the fragment on every injection.
   */
  @Override
  public WindowBoundsDispatcher getWindowBoundsObserver() {
    return Preconditions.checkNotNull(presentationComponent.windowBoundsObserver(),
            "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Analytics come from analyticsComponent on each call and are not cached here.
   */
  @Override
  public AnalyticsKit getAnalytics() {
    return Preconditions.checkNotNull(analyticsComponent.getAnalytics(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The BalanceTimer is obtained from profileComponent.getDataSource, the same provider that backs
   * getProfileRepository.
   */
  @Override
  public BalanceTimer getBalanceTimer() {
    return Preconditions.checkNotNull(profileComponent.getDataSource(),
            "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwards to the badge provider's method of the same name.
   */
  @Override
  public BadgePresenter getBadgeComponentInjector() {
    return Preconditions.checkNotNull(badgeComponent.getBadgeComponentInjector(),
            "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The ScreenNavigator comes from navigatorComponent.getRouter, the reverse pairing of
   * getScreenRouter.
   */
  @Override
  public ScreenNavigator getScreenNavigator() {
    return Preconditions.checkNotNull(navigatorComponent.getRouter(),
            "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwards to the container provider's getContainerStorage.
   */
  @Override
  public ContainerCache getContainerStorage() {
    return Preconditions.checkNotNull(containerComponent.getContainerStorage(),
            "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwards to the timeline provider's getTimelineRepository; the timeline component reads this
   * for every timeline use case.
   */
  @Override
  public TimelineRepository getTimelineRepository() {
    return Preconditions.checkNotNull(timelineComponent.getTimelineRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Private so that instances come only through DependenciesBuilder.build, which has already
   * checked every argument for null.
   */
  private TimelineComponentDependencies(ContextProvider applicationComponent,
                               RouterProvider navigatorComponent,
                               BadgeComponentProvider badgeComponent,
                               PreferenceDependencies preferenceComponent,
                               AnalyticsProvider analyticsComponent,
                               CoreDependencies baseComponent,
                               FeedDependencies feedComponent,
                               TimelineDependencies timelineComponent,
                               ContainerDependencies containerComponent,
                               ProfileDependencies profileComponent,
                               NavigatorProvider navigationComponent,
                               WindowBoundsProvider presentationComponent) {
    this.applicationComponent = applicationComponent;
    this.navigatorComponent = navigatorComponent;
    this.profileComponent = profileComponent;
    this.badgeComponent = badgeComponent;
    this.analyticsComponent = analyticsComponent;
    this.baseComponent = baseComponent;
    this.timelineComponent = timelineComponent;
    this.containerComponent = containerComponent;
    this.navigationComponent = navigationComponent;
    this.presentationComponent = presentationComponent;
  }

  /**
   * Each call returns a new, empty builder.
   */
  public static DependenciesBuilder builder() {
    return new DependenciesBuilder();
  }

  /**
   * Setters may be called in any order and more than once, and the last value wins. A field stays
   * null only if its setter was never called, which build then reports.
   */
  public static final class DependenciesBuilder {
    private ContextProvider applicationComponent;

    private RouterProvider navigatorComponent;

    private BadgeComponentProvider badgeComponent;

    private PreferenceDependencies preferenceComponent;

    private AnalyticsProvider analyticsComponent;

    private CoreDependencies baseDependencies;

    private FeedDependencies feedComponent;

    private TimelineDependencies timelineComponent;

    private ContainerDependencies containerComponent;

    private ProfileDependencies profileComponent;

    private NavigatorProvider navigationComponent;

    private WindowBoundsProvider presentationComponent;

    private DependenciesBuilder() {
    }

    /**
     * Throws NullPointerException immediately on a null argument, as every setter here does.
     */
    public DependenciesBuilder setApplicationComponent(ContextProvider applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public DependenciesBuilder setNavigatorComponent(RouterProvider navigatorComponent) {
      this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
      return this;
    }

    public DependenciesBuilder setBadgeComponent(BadgeComponentProvider badgeComponent) {
      this.badgeComponent = Preconditions.checkNotNull(badgeComponent);
      return this;
    }

    public DependenciesBuilder setPreferenceComponent(PreferenceDependencies preferenceComponent) {
      this.preferenceComponent = Preconditions.checkNotNull(preferenceComponent);
      return this;
    }

    public DependenciesBuilder setAnalyticsComponent(AnalyticsProvider analyticsComponent) {
      this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
      return this;
    }

    public DependenciesBuilder setBaseDependencies(CoreDependencies baseDependencies) {
      this.baseDependencies = Preconditions.checkNotNull(baseDependencies);
      return this;
    }

    public DependenciesBuilder setFeedComponent(FeedDependencies feedComponent) {
      this.feedComponent = Preconditions.checkNotNull(feedComponent);
      return this;
    }

    public DependenciesBuilder setTimelineComponent(TimelineDependencies timelineComponent) {
      this.timelineComponent = Preconditions.checkNotNull(timelineComponent);
      return this;
    }

    public DependenciesBuilder setContainerComponent(ContainerDependencies containerComponent) {
      this.containerComponent = Preconditions.checkNotNull(containerComponent);
      return this;
    }

    public DependenciesBuilder setProfileComponent(ProfileDependencies profileComponent) {
      this.profileComponent = Preconditions.checkNotNull(profileComponent);
      return this;
    }

    public DependenciesBuilder setNavigationComponent(NavigatorProvider navigationComponent) {
      this.navigationComponent = Preconditions.checkNotNull(navigationComponent);
      return this;
    }

    public DependenciesBuilder setPresentationComponent(WindowBoundsProvider
                                                                presentationComponent) {
      this.presentationComponent = Preconditions.checkNotNull(presentationComponent);
      return this;
    }

    /**
     * Checks the fields in the order written and throws IllegalStateException naming the first
     * missing type. For example, if every setter except setFeedComponent was called, the first six
     * checks pass and it fails on FeedDependencies.
     */
    public TimelinePresentationComponent.ComponentDependencies build() {
      Preconditions.checkBuilderRequirement(applicationComponent,
              ContextProvider.class);
      Preconditions.checkBuilderRequirement(navigatorComponent,
              RouterProvider.class);
      Preconditions.checkBuilderRequirement(badgeComponent,
              BadgeComponentProvider.class);
      Preconditions.checkBuilderRequirement(preferenceComponent,
              PreferenceDependencies.class);
      Preconditions.checkBuilderRequirement(analyticsComponent,
              AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(baseDependencies,
              CoreDependencies.class);
      Preconditions.checkBuilderRequirement(feedComponent,
              FeedDependencies.class);
      Preconditions.checkBuilderRequirement(timelineComponent,
              TimelineDependencies.class);
      Preconditions.checkBuilderRequirement(containerComponent,
              ContainerDependencies.class);
      Preconditions.checkBuilderRequirement(profileComponent,
              ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(navigationComponent,
              NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(presentationComponent,
              WindowBoundsProvider.class);
      // The builder is not reset, so calling build again makes another instance over the same
      // providers.
      return new TimelineComponentDependencies(applicationComponent,
              navigatorComponent,
              badgeComponent,
              preferenceComponent,
              analyticsComponent,
              baseDependencies,
              feedComponent,
              timelineComponent,
              containerComponent,
              profileComponent,
              navigationComponent,
              presentationComponent);
    }
  }
}
