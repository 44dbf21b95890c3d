package com.velvabex.currency.presentation.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.LifecycleObserverProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.exchange.di.ExchangeRepositoryProvider;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.gdpr.di.GdprDependencies;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.locationprovider.component.RepositoryProvider;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.purchase.di.PurchaseComponentApi;
import com.velvabex.purchase.domain.PurchaseRepository;
import com.velvabex.search.api2.SearchApi;
import com.velvabex.search.di.SearchComponentProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * The currency screens' subcomponent that CurrencyComponent2 builds: each getter forwards to the
 * component that its builder was given for it.
 */
public final class DaggerCurrencySubcomponent implements CurrencyComponent2.CurrencySubcomponent {
  private final NavigatorProvider navigatorComponent;

  private final ContextProvider contextProvider;

  private final LifecycleObserverProvider lifecycleObserverProvider;

  private final ExchangeRepositoryProvider exchangeComponent;

  private final com.velvabex.transaction.di.RepositoryProvider transactionComponent;

  private final ProfileDependencies profileComponent;

  private final CoreDependencies baseComponent;

  private final AnalyticsProvider analyticsComponent;

  private final SearchComponentProvider searchComponentProvider;

  private final RepositoryProvider locationRepositoryProvider;

  private final PurchaseComponentApi purchaseComponent;

  private final WindowBoundsProvider observerComponent;

  private DaggerCurrencySubcomponent(Builder builder) {
    this.navigatorComponent = builder.navigatorComponent;
    this.contextProvider = builder.contextProvider;
    this.lifecycleObserverProvider = builder.lifecycleObserverProvider;
    this.exchangeComponent = builder.exchangeComponent;
    this.transactionComponent = builder.transactionComponent;
    this.profileComponent = builder.profileComponent;
    this.baseComponent = builder.baseComponent;
    this.analyticsComponent = builder.analyticsComponent;
    this.searchComponentProvider = builder.searchComponentProvider;
    this.locationRepositoryProvider = builder.locationRepositoryProvider;
    this.purchaseComponent = builder.purchaseComponent;
    this.observerComponent = builder.observerComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private static <T> T checkResult(T value) {
    return Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    return checkResult(baseComponent.getApiClient());
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    return checkResult(baseComponent.getApiConfig());
  }

  @Override
  public ScreenRouter getNavigator() {
    return checkResult(navigatorComponent.getNavigator());
  }

  @Override
  public Context getContext() {
    return checkResult(contextProvider.getContext());
  }

  @Override
  public ProfileRepository getProfileApi() {
    return checkResult(profileComponent.getRepository());
  }

  @Override
  public WindowBoundsDispatcher getActivityObserver() {
    return checkResult(observerComponent.windowBoundsObserver());
  }

  @Override
  public AnalyticsKit getAnalyticsKit() {
    return checkResult(analyticsComponent.getAnalytics());
  }

  @Override
  public TransactionRepository getTransactionApi() {
    return checkResult(transactionComponent.transactionRepository());
  }

  @Override
  public ExchangeRepository getExchangeApi() {
    return checkResult(exchangeComponent.getExchangeRepository());
  }

  @Override
  public SearchApi getSearchApi() {
    return checkResult(searchComponentProvider.getSearchRepository());
  }

  @Override
  public PurchaseRepository getPurchaseApi() {
    return checkResult(purchaseComponent.getPurchaseRepository());
  }

  @Override
  public ActivityLifecycleObserver getLifecycleObserver() {
    return checkResult(lifecycleObserverProvider.lifecycleObserver());
  }

  @Override
  public LastLocationRepository getLocationApi() {
    return checkResult(locationRepositoryProvider.getLocationRepository());
  }

  public static final class Builder {
    private NavigatorProvider navigatorComponent;

    private ContextProvider contextProvider;

    private LifecycleObserverProvider lifecycleObserverProvider;

    private ExchangeRepositoryProvider exchangeComponent;

    private com.velvabex.transaction.di.RepositoryProvider transactionComponent;

    private ProfileDependencies profileComponent;

    private CoreDependencies baseComponent;

    private AnalyticsProvider analyticsComponent;

    private SearchComponentProvider searchComponentProvider;

    private RepositoryProvider locationRepositoryProvider;

    private PurchaseComponentApi purchaseComponent;

    private WindowBoundsProvider observerComponent;

    private Builder() {
    }

    public Builder setNavigatorComponent(NavigatorProvider navigatorComponent) {
      this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
      return this;
    }

    public Builder setContextProvider(ContextProvider contextProvider) {
      this.contextProvider = Preconditions.checkNotNull(contextProvider);
      return this;
    }

    /** No getter of the subcomponent reads it; it is checked and dropped. */
    public Builder setLocationAccessComponent(PermissionComponent locationAccessComponent) {
      Preconditions.checkNotNull(locationAccessComponent);
      return this;
    }

    public Builder setLifecycleObserverProvider(LifecycleObserverProvider lifecycleObserverProvider) {
      this.lifecycleObserverProvider = Preconditions.checkNotNull(lifecycleObserverProvider);
      return this;
    }

    public Builder setExchangeComponent(ExchangeRepositoryProvider exchangeComponent) {
      this.exchangeComponent = Preconditions.checkNotNull(exchangeComponent);
      return this;
    }

    public Builder setTransactionComponent(
        com.velvabex.transaction.di.RepositoryProvider transactionComponent) {
      this.transactionComponent = Preconditions.checkNotNull(transactionComponent);
      return this;
    }

    public Builder setProfileComponent(ProfileDependencies profileComponent) {
      this.profileComponent = Preconditions.checkNotNull(profileComponent);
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

    /** No getter of the subcomponent reads it; it is checked and dropped. */
    public Builder setGdprComponent(GdprDependencies gdprComponent) {
      Preconditions.checkNotNull(gdprComponent);
      return this;
    }

    public Builder setSearchComponentProvider(SearchComponentProvider searchComponentProvider) {
      this.searchComponentProvider = Preconditions.checkNotNull(searchComponentProvider);
      return this;
    }

    /** No getter of the subcomponent reads it; it is checked and dropped. */
    public Builder setCoreComponent(PreferenceDependencies coreComponent) {
      Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public Builder setLocationRepositoryProvider(RepositoryProvider locationRepositoryProvider) {
      this.locationRepositoryProvider = Preconditions.checkNotNull(locationRepositoryProvider);
      return this;
    }

    public Builder setPurchaseComponent(PurchaseComponentApi purchaseComponent) {
      this.purchaseComponent = Preconditions.checkNotNull(purchaseComponent);
      return this;
    }

    public Builder setObserverComponent(WindowBoundsProvider observerComponent) {
      this.observerComponent = Preconditions.checkNotNull(observerComponent);
      return this;
    }

    public CurrencyComponent2.CurrencySubcomponent build() {
      Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
      Preconditions.checkBuilderRequirement(lifecycleObserverProvider, LifecycleObserverProvider.class);
      Preconditions.checkBuilderRequirement(exchangeComponent, ExchangeRepositoryProvider.class);
      Preconditions.checkBuilderRequirement(transactionComponent,
          com.velvabex.transaction.di.RepositoryProvider.class);
      Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(baseComponent, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(searchComponentProvider, SearchComponentProvider.class);
      Preconditions.checkBuilderRequirement(locationRepositoryProvider, RepositoryProvider.class);
      Preconditions.checkBuilderRequirement(purchaseComponent, PurchaseComponentApi.class);
      Preconditions.checkBuilderRequirement(observerComponent, WindowBoundsProvider.class);
      return new DaggerCurrencySubcomponent(this);
    }
  }
}
