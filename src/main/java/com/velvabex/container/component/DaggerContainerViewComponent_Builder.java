package com.velvabex.container.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.exchange.di.ExchangeRepositoryProvider;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.gdpr.di.GdprDependencies;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * Dagger's implementation of ContainerViewComponent.Builder, written in the generated shape: it
 * hands each getter on to the dependency that provides its type, on every call, and caches nothing.
 */
public final class DaggerContainerViewComponent_Builder implements ContainerViewComponent.Builder {
  private final ContextProvider contextProvider;

  private final NavigatorProvider navigatorProvider;

  private final ContainerDependencies containerDependencies;

  private final CoreDependencies coreDependencies;

  private final ProfileDependencies profileDependencies;

  private final RepositoryProvider repositoryProvider;

  private final AnalyticsProvider analyticsProvider;

  private final ExchangeRepositoryProvider exchangeRepositoryProvider;

  private final WindowBoundsProvider windowBoundsProvider;

  private DaggerContainerViewComponent_Builder(ContextProvider contextProviderParam,
      NavigatorProvider navigatorProviderParam, ContainerDependencies containerDependenciesParam,
      CoreDependencies coreDependenciesParam, ProfileDependencies profileDependenciesParam,
      RepositoryProvider repositoryProviderParam, AnalyticsProvider analyticsProviderParam,
      ExchangeRepositoryProvider exchangeRepositoryProviderParam,
      WindowBoundsProvider windowBoundsProviderParam) {
    this.contextProvider = contextProviderParam;
    this.navigatorProvider = navigatorProviderParam;
    this.containerDependencies = containerDependenciesParam;
    this.coreDependencies = coreDependenciesParam;
    this.profileDependencies = profileDependenciesParam;
    this.repositoryProvider = repositoryProviderParam;
    this.analyticsProvider = analyticsProviderParam;
    this.exchangeRepositoryProvider = exchangeRepositoryProviderParam;
    this.windowBoundsProvider = windowBoundsProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor getBaseComponent() {
    return Preconditions.checkNotNull(coreDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getCoreComponent() {
    return Preconditions.checkNotNull(coreDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenRouter getNavigator() {
    return Preconditions.checkNotNull(navigatorProvider.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(contextProvider.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository getProfileComponent() {
    return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WindowBoundsDispatcher getViewObserver() {
    return Preconditions.checkNotNull(windowBoundsProvider.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit getAnalytics() {
    return Preconditions.checkNotNull(analyticsProvider.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TransactionRepository getTransactionComponent() {
    return Preconditions.checkNotNull(repositoryProvider.transactionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ExchangeRepository getExchangeComponent() {
    return Preconditions.checkNotNull(exchangeRepositoryProvider.getExchangeRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContainerCache getContainerProvider() {
    return Preconditions.checkNotNull(containerDependencies.getContainerStorage(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContainerRepository getContainerComponent() {
    return Preconditions.checkNotNull(containerDependencies.getContainerRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Every dependency the component declares must be set before build(), including the three that
   * no getter reads (preferences, GDPR and location permission), as Dagger requires.
   */
  public static final class Builder {
    private ContextProvider contextProvider;

    private NavigatorProvider navigatorProvider;

    private ContainerDependencies containerDependencies;

    private CoreDependencies coreDependencies;

    private PreferenceDependencies preferenceDependencies;

    private ProfileDependencies profileDependencies;

    private RepositoryProvider repositoryProvider;

    private AnalyticsProvider analyticsProvider;

    private ExchangeRepositoryProvider exchangeRepositoryProvider;

    private GdprDependencies gdprDependencies;

    private PermissionComponent permissionComponent;

    private WindowBoundsProvider windowBoundsProvider;

    private Builder() {
    }

    public Builder setAppComponent(ContextProvider contextProvider) {
      this.contextProvider = Preconditions.checkNotNull(contextProvider);
      return this;
    }

    public Builder setNavigatorComponent(NavigatorProvider navigatorProvider) {
      this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
      return this;
    }

    public Builder setContainerDependencies(ContainerDependencies containerDependencies) {
      this.containerDependencies = Preconditions.checkNotNull(containerDependencies);
      return this;
    }

    public Builder setBaseComponent(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public Builder setProfileModule(PreferenceDependencies preferenceDependencies) {
      this.preferenceDependencies = Preconditions.checkNotNull(preferenceDependencies);
      return this;
    }

    public Builder setExchangeComponent(ProfileDependencies profileDependencies) {
      this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
      return this;
    }

    public Builder setTransactionComponent(RepositoryProvider repositoryProvider) {
      this.repositoryProvider = Preconditions.checkNotNull(repositoryProvider);
      return this;
    }

    public Builder setAnalyticsComponent(AnalyticsProvider analyticsProvider) {
      this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
      return this;
    }

    public Builder setExchangeRepositoryProvider(ExchangeRepositoryProvider exchangeRepositoryProvider) {
      this.exchangeRepositoryProvider = Preconditions.checkNotNull(exchangeRepositoryProvider);
      return this;
    }

    public Builder setGdprDependencies(GdprDependencies gdprDependencies) {
      this.gdprDependencies = Preconditions.checkNotNull(gdprDependencies);
      return this;
    }

    public Builder setPermissionComponent(PermissionComponent permissionComponent) {
      this.permissionComponent = Preconditions.checkNotNull(permissionComponent);
      return this;
    }

    public Builder setWindowBoundsProvider(WindowBoundsProvider windowBoundsProvider) {
      this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProvider);
      return this;
    }

    public ContainerViewComponent.Builder build() {
      Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
      Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(containerDependencies, ContainerDependencies.class);
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(preferenceDependencies, PreferenceDependencies.class);
      Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(repositoryProvider, RepositoryProvider.class);
      Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(exchangeRepositoryProvider, ExchangeRepositoryProvider.class);
      Preconditions.checkBuilderRequirement(gdprDependencies, GdprDependencies.class);
      Preconditions.checkBuilderRequirement(permissionComponent, PermissionComponent.class);
      Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
      return new DaggerContainerViewComponent_Builder(contextProvider, navigatorProvider, containerDependencies, coreDependencies, profileDependencies, repositoryProvider, analyticsProvider, exchangeRepositoryProvider, windowBoundsProvider);
    }
  }
}
