/*
 * Assembles an achievements component from eleven separately supplied dependency objects and hands
 * out the objects those dependencies provide. A caller gets a Builder from builder(), passes every
 * dependency to its setter, and calls build(), which refuses to proceed until all eleven are
 * present. The resulting object keeps those dependencies in final fields. Each accessor forwards
 * to one of them on every call, with no caching, and throws NullPointerException if the forwarded
 * result is null.
 */
package com.velvabex.achievements.presentation.component;

import android.content.Context;

import com.velvabex.achievements.di.AchievementsRepositoryProvider;
import com.velvabex.achievements.cache.AchievementsRepository;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.media.di.MediaProvider;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.post.upload.component.PostUploadProvisions;
import com.velvabex.post.upload.domain.PostUploadRepository;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

/**
 * Implements AchievementSingleComponent.Component purely by delegation. baseComponent backs two
 * accessors, getBaseDependency and getBaseNavigationDependency, and every other dependency backs
 * exactly one.
 */
public final class DaggerAchievementSingleDependencyComponent implements AchievementSingleComponent.Component {
  private final NavigatorProvider navigatorComponent;
  private final AchievementsRepositoryProvider achievementsDependencies;
  private final CoreDependencies baseComponent;
  private final ProfileDependencies profileComponent;
  private final FeedDependencies feedComponent;
  private final PostUploadProvisions postUploadComponent;
  private final MediaProvider mediaComponent;
  private final ContainerDependencies containerComponent;
  private final ContextProvider contextComponent;
  private final WindowBoundsProvider viewObserverComponent;
  private final AnalyticsProvider analyticsComponent;

  /**
   * Private, so instances come only from Builder.build, which has already verified that every
   * argument is non-null. The constructor does no checks of its own, and the order of these
   * assignments has no effect.
   */
  private DaggerAchievementSingleDependencyComponent(NavigatorProvider navigatorProvider, AchievementsRepositoryProvider achievementsProvider, CoreDependencies baseProvider, ProfileDependencies profileProvider, FeedDependencies feedProvider, PostUploadProvisions postProvider, MediaProvider mediaProvider, ContainerDependencies containerProvider, ContextProvider contextProvider, WindowBoundsProvider viewProvider, AnalyticsProvider analyticsProvider) {
    this.contextComponent = contextProvider;
    this.navigatorComponent = navigatorProvider;
    this.baseComponent = baseProvider;
    this.achievementsDependencies = achievementsProvider;
    this.profileComponent = profileProvider;
    this.postUploadComponent = postProvider;
    this.mediaComponent = mediaProvider;
    this.containerComponent = containerProvider;
    this.feedComponent = feedProvider;
    this.viewObserverComponent = viewProvider;
    this.analyticsComponent = analyticsProvider;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor getBaseDependency() {
    // Calls getApiClient on the base dependency each time, so whatever that object returns now is
    // what callers see. A null result raises NullPointerException with this message instead of
    // reaching the caller.
    ThreadExecutor instance = baseComponent.getApiClient();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;
  }

  @Override
  public PostExecutionThread getBaseNavigationDependency() {
    // Uses the same baseComponent as getBaseDependency but reads getApiConfig, so supplying a
    // different base dependency changes both accessors at once.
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
  public Context getContext() {
    // Not stored at construction: the context is read from contextComponent on every call and
    // checked for null each time.
    Context instance = contextComponent.getContext();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;
  }

  @Override
  public ProfileRepository getSelfUseCaseProvider() {
    // Returns the profile dependency's getRepository result under the accessor name
    // getSelfUseCaseProvider.
    ProfileRepository instance = profileComponent.getRepository();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;
  }

  @Override
  public WindowBoundsDispatcher getObserverProvider() {
    WindowBoundsDispatcher instance = viewObserverComponent.windowBoundsObserver();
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
    // Each call goes back to provideAchievementsRepository, so whether callers share one
    // repository depends entirely on what that provider returns.
    AchievementsRepository instance = achievementsDependencies.provideAchievementsRepository();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;
  }

  @Override
  public ContainerCache getContainerProvider() {
    ContainerCache instance = containerComponent.getContainerStorage();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;
  }

  @Override
  public FeedRepository getFeedProvider() {
    FeedRepository instance = feedComponent.feedRepository();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;
  }

  @Override
  public MediaRepository getMediaProvider() {
    MediaRepository instance = mediaComponent.getMediaRepository();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;
  }

  @Override
  public PostUploadRepository getPostUploadProvider() {
    PostUploadRepository instance = postUploadComponent.getPostUploadRepository();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;
  }

  /**
   * Collects the eleven dependencies. Fields start null and every setter rejects null at once with
   * NullPointerException, so a field that is still null at build time means its setter was never
   * called. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private NavigatorProvider navigatorComponent;

    private AchievementsRepositoryProvider achievementsDependencies;

    private CoreDependencies baseComponent;

    private ProfileDependencies profileComponent;

    private FeedDependencies feedComponent;

    private PostUploadProvisions postUploadComponent;

    private MediaProvider mediaComponent;

    private ContainerDependencies containerComponent;

    private ContextProvider contextComponent;

    private WindowBoundsProvider viewObserverComponent;

    private AnalyticsProvider analyticsComponent;

    /**
     * Reachable only through builder().
     */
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

    public Builder setProfileComponent(ProfileDependencies profileComponent) {
      this.profileComponent = Preconditions.checkNotNull(profileComponent);
      return this;
    }

    public Builder setFeedComponent(FeedDependencies feedComponent) {
      this.feedComponent = Preconditions.checkNotNull(feedComponent);
      return this;
    }

    public Builder setPostUploadComponent(PostUploadProvisions postUploadComponent) {
      this.postUploadComponent = Preconditions.checkNotNull(postUploadComponent);
      return this;
    }

    public Builder setMediaComponent(MediaProvider mediaComponent) {
      this.mediaComponent = Preconditions.checkNotNull(mediaComponent);
      return this;
    }

    public Builder setContainerComponent(ContainerDependencies containerComponent) {
      this.containerComponent = Preconditions.checkNotNull(containerComponent);
      return this;
    }

    public Builder setContextComponent(ContextProvider contextComponent) {
      this.contextComponent = Preconditions.checkNotNull(contextComponent);
      return this;
    }

    public Builder setViewObserverComponent(WindowBoundsProvider viewObserverComponent) {
      this.viewObserverComponent = Preconditions.checkNotNull(viewObserverComponent);
      return this;
    }

    public Builder setAnalyticsComponent(AnalyticsProvider analyticsComponent) {
      this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
      return this;
    }

    /**
     * Checks the fields in the fixed order below and throws IllegalStateException for the first
     * one still null. For example, if both the navigator and analytics setters were skipped, the
     * error names NavigatorProvider, and the missing analytics is reported only once that is
     * fixed.
     */
    public AchievementSingleComponent.Component build() {
      Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(achievementsDependencies, AchievementsRepositoryProvider.class);
      Preconditions.checkBuilderRequirement(baseComponent, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(feedComponent, FeedDependencies.class);
      Preconditions.checkBuilderRequirement(postUploadComponent, PostUploadProvisions.class);
      Preconditions.checkBuilderRequirement(mediaComponent, MediaProvider.class);
      Preconditions.checkBuilderRequirement(containerComponent, ContainerDependencies.class);
      Preconditions.checkBuilderRequirement(contextComponent, ContextProvider.class);
      Preconditions.checkBuilderRequirement(viewObserverComponent, WindowBoundsProvider.class);
      Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
      // Arguments must follow the constructor's parameter order: navigator, achievements, base,
      // profile, feed, post upload, media, container, context, view observer, analytics. Adding a
      // dependency means updating the fields, a setter, a check and this call together.
      return new DaggerAchievementSingleDependencyComponent(navigatorComponent, achievementsDependencies, baseComponent, profileComponent, feedComponent, postUploadComponent, mediaComponent, containerComponent, contextComponent, viewObserverComponent, analyticsComponent);
    }
  }
}
