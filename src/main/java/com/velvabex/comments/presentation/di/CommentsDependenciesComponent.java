/*
 * Implements EpisodeCommentSubcomponent by forwarding each getter to one of eight separately
 * supplied dependency objects. The Builder collects them, rejects null in each setter and refuses
 * to build unless all eight are set. After that, every getter calls its source on each use and
 * checks the result is not null, so nothing is cached here. Its getter names match those
 * CommentsComponent calls on its EpisodeCommentDependencies, such as getFeedComponent and
 * getObserverProvider.
 */
package com.velvabex.comments.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.search.di.SearchComponentProvider;
import com.velvabex.search.api2.SearchApi;

import dagger.internal.Preconditions;

public final class CommentsDependenciesComponent implements EpisodeCommentComponent.EpisodeCommentSubcomponent {
  private final NavigatorProvider navigatorDependencies;

  private final AnalyticsProvider analyticsDependencies;

  /**
   * Serves two getters: both getBaseComponent and getCoreDataComponent read from this object.
   */
  private final CoreDependencies baseDependencies;

  private final ProfileDependencies profileDependencies;

  private final FeedDependencies feedDependencies;

  private final ContextProvider appDependencies;

  /**
   * Source of the window-bounds observer that getObserverProvider returns.
   */
  private final WindowBoundsProvider contextDependencies;

  private final SearchComponentProvider searchDependencies;

  /**
   * The parameter order differs from the field order; build passes its arguments in this parameter
   * order.
   */
  private CommentsDependenciesComponent(ContextProvider appDependencies,
      NavigatorProvider navigatorDependencies, AnalyticsProvider analyticsDependencies,
      CoreDependencies baseDependencies, ProfileDependencies profileDependencies,
      FeedDependencies feedDependencies, SearchComponentProvider searchDependencies,
      WindowBoundsProvider contextDependencies) {
    this.navigatorDependencies = navigatorDependencies;
    this.analyticsDependencies = analyticsDependencies;
    this.baseDependencies = baseDependencies;
    this.profileDependencies = profileDependencies;
    this.feedDependencies = feedDependencies;
    this.appDependencies = appDependencies;
    this.contextDependencies = contextDependencies;
    this.searchDependencies = searchDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor getBaseComponent() {
    // Returns the ThreadExecutor that CoreDependencies exposes as getApiClient; a null result
    // throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(baseDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getCoreDataComponent() {
    // Same source as getBaseComponent, but reads getApiConfig to get the PostExecutionThread.
    return Preconditions.checkNotNull(baseDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenRouter getNavigator() {
    // A null router throws NullPointerException here instead of reaching a fragment.
    return Preconditions.checkNotNull(navigatorDependencies.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context getContext() {
    // The Context comes from the ContextProvider passed to setAppDependencies.
    return Preconditions.checkNotNull(appDependencies.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository getProfileComponent() {
    // The profile repository is fetched again from ProfileDependencies on every call.
    return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WindowBoundsDispatcher getObserverProvider() {
    // Calls windowBoundsObserver on every call, without caching.
    return Preconditions.checkNotNull(contextDependencies.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit getAnalyticsComponent() {
    return Preconditions.checkNotNull(analyticsDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchApi getSearchComponent() {
    // The SearchApi comes from SearchComponentProvider.getSearchRepository.
    return Preconditions.checkNotNull(searchDependencies.getSearchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeedRepository getFeedComponent() {
    return Preconditions.checkNotNull(feedDependencies.feedRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Setters may run in any order and may run again to replace a value; only build checks that the
   * set is complete.
   */
  public static final class Builder {
    private ContextProvider appDependencies;

    private NavigatorProvider navigatorDependencies;

    private AnalyticsProvider analyticsDependencies;

    private CoreDependencies baseDependencies;

    private ProfileDependencies profileDependencies;

    private FeedDependencies feedDependencies;

    private SearchComponentProvider searchDependencies;

    private WindowBoundsProvider contextDependencies;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException right away for a null argument, so a missing
     * dependency shows up here rather than at first use; each setter below does the same.
     */
    public Builder setAppDependencies(ContextProvider appDependencies) {
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    public Builder setNavigatorDependencies(NavigatorProvider navigatorDependencies) {
      this.navigatorDependencies = Preconditions.checkNotNull(navigatorDependencies);
      return this;
    }

    public Builder setAnalyticsDependencies(AnalyticsProvider analyticsDependencies) {
      this.analyticsDependencies = Preconditions.checkNotNull(analyticsDependencies);
      return this;
    }

    public Builder setBaseDependencies(CoreDependencies baseDependencies) {
      this.baseDependencies = Preconditions.checkNotNull(baseDependencies);
      return this;
    }

    public Builder setProfileDependencies(ProfileDependencies profileDependencies) {
      this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
      return this;
    }

    public Builder setFeedDependencies(FeedDependencies feedDependencies) {
      this.feedDependencies = Preconditions.checkNotNull(feedDependencies);
      return this;
    }

    public Builder setSearchDependencies(SearchComponentProvider searchDependencies) {
      this.searchDependencies = Preconditions.checkNotNull(searchDependencies);
      return this;
    }

    public Builder setContextDependencies(WindowBoundsProvider contextDependencies) {
      this.contextDependencies = Preconditions.checkNotNull(contextDependencies);
      return this;
    }

    /**
     * Each requirement throws IllegalStateException naming the class that was not set, and
     * checking stops at the first missing one, in the order app, navigator, analytics, base,
     * profile, feed, search, context.
     */
    public EpisodeCommentComponent.EpisodeCommentSubcomponent build() {
      Preconditions.checkBuilderRequirement(appDependencies, ContextProvider.class);
      Preconditions.checkBuilderRequirement(navigatorDependencies, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(analyticsDependencies, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(baseDependencies, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(feedDependencies, FeedDependencies.class);
      Preconditions.checkBuilderRequirement(searchDependencies, SearchComponentProvider.class);
      Preconditions.checkBuilderRequirement(contextDependencies, WindowBoundsProvider.class);
      // Each build returns a new component that holds the dependency objects the Builder holds at
      // that moment.
      return new CommentsDependenciesComponent(appDependencies, navigatorDependencies, analyticsDependencies, baseDependencies, profileDependencies, feedDependencies, searchDependencies, contextDependencies);
    }
  }
}
