/*
 * Implements ProfileComponent2.ProfileComponentDependencies by delegating each getter to one of
 * the objects handed to its Builder. The Builder takes twelve collaborators, rejecting each if
 * null, and build() refuses to proceed unless all twelve are set. The getters read from final
 * fields set once in the constructor. Each getter asks its source object for a value on every
 * call, wraps it in a null check and returns it without caching, so the result reflects what that
 * object returns at call time.
 */
package com.velvabex.profile.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.blockchain.di.BlockchainDependencies;
import com.velvabex.blockchain.transaction.TransactionKeyService;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.gdpr.di.GdprDependencies;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.navigator.provider.RouterProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

public final class DaggerProfileDependenciesComponent implements ProfileComponent2.ProfileComponentDependencies {
  /**
   * The fields below stay referenced for the lifetime of this object. Their names do not follow
   * the types they hold, so go by each field's declared type when tracing which getter reads it.
   */
  private final ContextProvider httpClientProvider;

  private final RouterProvider navigatorProvider;

  private final AnalyticsProvider analyticsProvider;

  private final CoreDependencies resourceProvider;

  private final ProfileDependencies profileProvider;

  private final FeedDependencies feedProvider;

  private final NavigatorProvider navigatorRouterProvider;

  private final RepositoryProvider transactionProvider;

  private final WindowBoundsProvider observerProvider;

  private final BlockchainDependencies blockchainProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Delegates to getApiClient() on the CoreDependencies object. A null result throws
   * NullPointerException with the message shown instead of being returned.
   */
  @Override
  public ThreadExecutor getActivityComponent() {
    return Preconditions.checkNotNull(resourceProvider.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Uses the same CoreDependencies object as getActivityComponent(), read through getApiConfig().
   */
  @Override
  public PostExecutionThread getFragmentComponent() {
    return Preconditions.checkNotNull(resourceProvider.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Reads from the NavigatorProvider field through getNavigator(). getNavigatorApi() below uses
   * the RouterProvider field instead.
   */
  @Override
  public ScreenRouter getNavigator() {
    return Preconditions.checkNotNull(navigatorRouterProvider.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Takes the Context from the ContextProvider field, queried again on each call.
   */
  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(httpClientProvider.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the repository from ProfileDependencies.getRepository(). DaggerProfileComponent's
   * ProfileRepositoryProvider calls the matching method on FullDependencies each time it is asked.
   */
  @Override
  public ProfileRepository getProfileApi() {
    return Preconditions.checkNotNull(profileProvider.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Calls windowBoundsObserver() on the WindowBoundsProvider field.
   */
  @Override
  public WindowBoundsDispatcher getViewObserver() {
    return Preconditions.checkNotNull(observerProvider.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the AnalyticsKit from AnalyticsProvider.getAnalytics().
   */
  @Override
  public AnalyticsKit getAnalyticsTracker() {
    return Preconditions.checkNotNull(analyticsProvider.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Calls transactionRepository() on the RepositoryProvider field.
   */
  @Override
  public TransactionRepository getTransactionApi() {
    return Preconditions.checkNotNull(transactionProvider.transactionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Calls getRouter() on the RouterProvider field, which supplies the ScreenNavigator.
   */
  @Override
  public ScreenNavigator getNavigatorApi() {
    return Preconditions.checkNotNull(navigatorProvider.getRouter(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Calls feedRepository() on the FeedDependencies field.
   */
  @Override
  public FeedRepository getFeedRepository() {
    return Preconditions.checkNotNull(feedProvider.feedRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Calls getBlockchainRepository() on the BlockchainDependencies field, which supplies the
   * TransactionKeyService.
   */
  @Override
  public TransactionKeyService getBlockchainApi() {
    return Preconditions.checkNotNull(blockchainProvider.getBlockchainRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Takes all twelve builder values in the Builder's declaration order. Only build() calls it, and
   * only after every value has been checked as non-null.
   */
  private DaggerProfileDependenciesComponent(
      final ContextProvider httpClientProviderParam,
      final PermissionComponent permissionComponentParam,
      final RouterProvider navigatorProviderParam,
      final AnalyticsProvider analyticsProviderParam,
      final CoreDependencies resourceProviderParam,
      final ProfileDependencies profileProviderParam,
      final FeedDependencies feedProviderParam,
      final GdprDependencies gdprDependenciesParam,
      final NavigatorProvider navigatorRouterProviderParam,
      final RepositoryProvider transactionProviderParam,
      final WindowBoundsProvider observerProviderParam,
      final BlockchainDependencies blockchainProviderParam) {
    this.httpClientProvider = httpClientProviderParam;
    this.navigatorProvider = navigatorProviderParam;
    this.analyticsProvider = analyticsProviderParam;
    this.resourceProvider = resourceProviderParam;
    this.profileProvider = profileProviderParam;
    this.feedProvider = feedProviderParam;
    this.navigatorRouterProvider = navigatorRouterProviderParam;
    this.transactionProvider = transactionProviderParam;
    this.observerProvider = observerProviderParam;
    this.blockchainProvider = blockchainProviderParam;
  }

  /**
   * Setters may be called in any order, and calling one again replaces its value. Each returns
   * this so calls can be chained before build().
   */
  public static final class Builder {
    private ContextProvider httpClientProvider;

    private PermissionComponent permissionComponent;

    private RouterProvider navigatorProvider;

    private AnalyticsProvider analyticsProvider;

    private CoreDependencies resourceProvider;

    private ProfileDependencies profileProvider;

    private FeedDependencies feedProvider;

    private GdprDependencies gdprDependencies;

    private NavigatorProvider navigatorRouterProvider;

    private RepositoryProvider transactionProvider;

    private WindowBoundsProvider observerProvider;

    private BlockchainDependencies blockchainProvider;

    private Builder() {
    }

    /**
     * Checks all twelve fields in declaration order, and a missing one throws
     * IllegalStateException naming its type. With several missing, the first unset type is
     * reported; for example, it is ContextProvider if nothing was set. Each call creates a new,
     * independent component.
     */
    public ProfileComponent2.ProfileComponentDependencies build() {
      Preconditions.checkBuilderRequirement(httpClientProvider, ContextProvider.class);
      Preconditions.checkBuilderRequirement(permissionComponent, PermissionComponent.class);
      Preconditions.checkBuilderRequirement(navigatorProvider, RouterProvider.class);
      Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(resourceProvider, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(profileProvider, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(feedProvider, FeedDependencies.class);
      Preconditions.checkBuilderRequirement(gdprDependencies, GdprDependencies.class);
      Preconditions.checkBuilderRequirement(navigatorRouterProvider, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(transactionProvider, RepositoryProvider.class);
      Preconditions.checkBuilderRequirement(observerProvider, WindowBoundsProvider.class);
      Preconditions.checkBuilderRequirement(blockchainProvider, BlockchainDependencies.class);
      return new DaggerProfileDependenciesComponent(httpClientProvider, permissionComponent, navigatorProvider, analyticsProvider, resourceProvider, profileProvider, feedProvider, gdprDependencies, navigatorRouterProvider, transactionProvider, observerProvider, blockchainProvider);
    }

    public Builder httpClientProvider(ContextProvider httpClientProvider) {
      // checkNotNull makes a null argument fail here, at the setter, rather than later in build().
      // Every other setter below follows the same rule.
      this.httpClientProvider = Preconditions.checkNotNull(httpClientProvider);
      return this;
    }

    public Builder permissionComponent(PermissionComponent permissionComponent) {
      this.permissionComponent = Preconditions.checkNotNull(permissionComponent);
      return this;
    }

    public Builder navigatorProvider(RouterProvider navigatorProvider) {
      this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
      return this;
    }

    public Builder analyticsProvider(AnalyticsProvider analyticsProvider) {
      this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
      return this;
    }

    public Builder resourceProvider(CoreDependencies resourceProvider) {
      this.resourceProvider = Preconditions.checkNotNull(resourceProvider);
      return this;
    }

    public Builder profileProvider(ProfileDependencies profileProvider) {
      this.profileProvider = Preconditions.checkNotNull(profileProvider);
      return this;
    }

    public Builder feedProvider(FeedDependencies feedProvider) {
      this.feedProvider = Preconditions.checkNotNull(feedProvider);
      return this;
    }

    public Builder gdprDependencies(GdprDependencies gdprDependencies) {
      this.gdprDependencies = Preconditions.checkNotNull(gdprDependencies);
      return this;
    }

    public Builder navigatorRouterProvider(NavigatorProvider navigatorRouterProvider) {
      this.navigatorRouterProvider = Preconditions.checkNotNull(navigatorRouterProvider);
      return this;
    }

    public Builder transactionProvider(RepositoryProvider transactionProvider) {
      this.transactionProvider = Preconditions.checkNotNull(transactionProvider);
      return this;
    }

    public Builder observerProvider(WindowBoundsProvider observerProvider) {
      this.observerProvider = Preconditions.checkNotNull(observerProvider);
      return this;
    }

    public Builder blockchainProvider(BlockchainDependencies blockchainProvider) {
      this.blockchainProvider = Preconditions.checkNotNull(blockchainProvider);
      return this;
    }
  }
}
