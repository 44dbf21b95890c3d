/*
 * Combines eight separately supplied dependency sources behind the
 * ProfilePresentationComponent.Subcomponent interface. A caller fills the Builder with one source
 * per setter, and build() stops unless all eight are present. The resulting object answers each
 * getter by delegating to one stored source and turning a null answer into an exception. Nothing
 * is cached here: every getter call asks its source again, so the lifetime and sharing of the
 * returned objects are decided by those sources. The getters take no arguments and can be called
 * in any order once the object exists.
 */
package com.velvabex.profile.presentation.di.component;

import android.content.Context;

import com.velvabex.profile.presentation.di.ProfilePresentationComponent;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

public final class DaggerProfilePresentationSubcomponent implements ProfilePresentationComponent.Subcomponent {
  /**
   * Backs getContext only; like every field here it is set once in the constructor and never
   * reassigned.
   */
  private final ContextProvider appComponent;

  private final ProfileDependencies profileComponent;

  /**
   * Backs two getters: getActivityComponent reads its getApiClient and getFragmentComponent reads
   * its getApiConfig, so both executor results come from this one object.
   */
  private final CoreDependencies coreComponent;

  private final RepositoryProvider transactionComponent;

  private final AnalyticsProvider analyticsComponent;

  private final FeedDependencies feedComponent;

  private final NavigatorProvider navigatorComponent;

  private final WindowBoundsProvider observerComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already checked every
   * argument. The parameters put analytics before transaction, unlike the field declarations, so
   * when editing, match arguments by name, not by position.
   */
  private DaggerProfilePresentationSubcomponent(ContextProvider appComponentParam, ProfileDependencies profileComponentParam, CoreDependencies coreComponentParam, AnalyticsProvider analyticsComponentParam, RepositoryProvider transactionComponentParam, FeedDependencies feedComponentParam, NavigatorProvider navigatorComponentParam, WindowBoundsProvider observerComponentParam) {

    this.appComponent = appComponentParam;
    this.profileComponent = profileComponentParam;
    this.coreComponent = coreComponentParam;
    this.transactionComponent = transactionComponentParam;
    this.analyticsComponent = analyticsComponentParam;
    this.feedComponent = feedComponentParam;
    this.navigatorComponent = navigatorComponentParam;
    this.observerComponent = observerComponentParam;
  }

  /**
   * Each call returns a new, empty Builder, so two components never share half-filled state.
   */
  public static Builder builder() { return new Builder(); }

  /**
   * Setters can be called in any order and repeated; the last non-null value wins, and each setter
   * returns the same Builder for chaining.
   */
  public static final class Builder {
    private ContextProvider appComponent;

    private ProfileDependencies profileComponent;

    private CoreDependencies coreComponent;

    private AnalyticsProvider analyticsComponent;

    private RepositoryProvider transactionComponent;

    private FeedDependencies feedComponent;

    private NavigatorProvider navigatorComponent;

    private WindowBoundsProvider observerComponent;

    private Builder() {}

    public Builder appComponent(ContextProvider appComponent) {
      // A null argument fails here with NullPointerException, at the setter that received it, not
      // later in build() or at first use.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder profileComponent(ProfileDependencies profileComponent) {
      this.profileComponent = Preconditions.checkNotNull(profileComponent);
      return this;
    }

    public Builder coreComponent(CoreDependencies coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public Builder analyticsComponent(AnalyticsProvider analyticsComponent) {
      this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
      return this;
    }

    public Builder transactionComponent(RepositoryProvider transactionComponent) {
      this.transactionComponent = Preconditions.checkNotNull(transactionComponent);
      return this;
    }

    public Builder feedComponent(FeedDependencies feedComponent) {
      this.feedComponent = Preconditions.checkNotNull(feedComponent);
      return this;
    }

    public Builder navigatorComponent(NavigatorProvider navigatorComponent) {
      this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
      return this;
    }

    public Builder observerComponent(WindowBoundsProvider observerComponent) {
      this.observerComponent = Preconditions.checkNotNull(observerComponent);
      return this;
    }

    /**
     * Checks the eight fields in this order and throws IllegalStateException naming the first
     * missing type. For example, if only observerComponent was never set, the first seven checks
     * pass and the error names WindowBoundsProvider.
     */
    public ProfilePresentationComponent.Subcomponent build() {
      Preconditions.checkBuilderRequirement(appComponent, ContextProvider.class);
      Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(transactionComponent, RepositoryProvider.class);
      Preconditions.checkBuilderRequirement(feedComponent, FeedDependencies.class);
      Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(observerComponent, WindowBoundsProvider.class);
      // Arguments follow the constructor's parameter order (analytics, then transaction), not the
      // field declaration order.
      return new DaggerProfilePresentationSubcomponent(appComponent, profileComponent, coreComponent, analyticsComponent, transactionComponent, feedComponent, navigatorComponent, observerComponent);
    }
  }

  /**
   * Asks the core source's getApiClient on every call; a null from that source becomes a
   * NullPointerException with the message below instead of reaching the caller.
   */
  @Override
  public ThreadExecutor getActivityComponent() {
    ThreadExecutor threadExecutor = coreComponent.getApiClient();
    Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
    return threadExecutor;
  }

  /**
   * Same pattern as the previous getter, but it reads getApiConfig from the same core source.
   */
  @Override
  public PostExecutionThread getFragmentComponent() {
    PostExecutionThread postExecutionThread = coreComponent.getApiConfig();
    Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
    return postExecutionThread;
  }

  /**
   * Delegates to the navigator source on each call; whether the same ScreenRouter comes back twice
   * depends on that source, not on this class.
   */
  @Override
  public ScreenRouter getNavigator() {
    ScreenRouter screenRouter = navigatorComponent.getNavigator();
    Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
    return screenRouter;
  }

  @Override
  public Context getContext() {
    Context context = appComponent.getContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    return context;
  }

  /**
   * The profile source's getRepository is exposed under the getProfileApi name.
   */
  @Override
  public ProfileRepository getProfileApi() {
    ProfileRepository profileRepository = profileComponent.getRepository();
    Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
    return profileRepository;
  }

  /**
   * Reads windowBoundsObserver from the observer source anew on every call.
   */
  @Override
  public WindowBoundsDispatcher getViewObserver() {
    WindowBoundsDispatcher windowBoundsDispatcher = observerComponent.windowBoundsObserver();
    Preconditions.checkNotNull(windowBoundsDispatcher, "Cannot return null from a non-@Nullable component method");
    return windowBoundsDispatcher;
  }

  @Override
  public AnalyticsKit getAnalyticsTracker() {
    AnalyticsKit analyticsKit = analyticsComponent.getAnalytics();
    Preconditions.checkNotNull(analyticsKit, "Cannot return null from a non-@Nullable component method");
    return analyticsKit;
  }

  /**
   * The transaction source is consulted per call, like every other getter here.
   */
  @Override
  public TransactionRepository getTransactionApi() {
    TransactionRepository transactionRepository = transactionComponent.transactionRepository();
    Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
    return transactionRepository;
  }

  /**
   * Last of the nine getters; the feed source supplies nothing else.
   */
  @Override
  public FeedRepository getFeedRepository() {
    FeedRepository feedRepository = feedComponent.feedRepository();
    Preconditions.checkNotNull(feedRepository, "Cannot return null from a non-@Nullable component method");
    return feedRepository;
  }
}
