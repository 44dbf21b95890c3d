/*
 * Dagger component that wires the location access screen. It takes a LocationAccessFlow from a
 * PermissionComponent, executors from CoreDependencies and a LastLocationRepository from a
 * RepositoryProvider, builds two use cases from them and feeds both into a
 * LocationAccessPresenter. That presenter and an analytics object are then injected into a
 * FindTempleFragment. The Builder requires all four inputs. The presenter is memoized, so every
 * fragment injected by one component instance receives the same object.
 */
package com.velvabex.locationaccess.di;

import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.locationaccess.view.LocationAccessView;
import com.velvabex.locationaccess.presentation.LocationAccessPresenter;
import com.velvabex.locationaccess.presentation.LocationAccessPresenterFactory;
import com.velvabex.locationaccess.fragment.FindTempleFragment;
import com.velvabex.locationaccess.fragment.LocationAccessViewMembersInjector;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationaccessflow.domain.usecase.LocationSyncFactory;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.locationprovider.component.RepositoryProvider;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.locationprovider.usecase.ResetLocationUseCase;
import com.velvabex.locationprovider.domain.usecase.ResetLocationUseCaseFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationAccessComponent implements FindTempleComponent {
  /**
   * The providers are assigned once in initialize(); later ones capture earlier ones, so none may
   * still be null when a factory receives it.
   */
  private Provider<RequestPermissionUseCase> presenterProvider;

  private Provider<LastLocationRepository> locationProviderFactory;

  private Provider<ResetLocationUseCase> locationProviderComponentProvider;

  private Provider<LocationAccessPresenter> locationAccessPresenterProvider;

  private Provider<LocationAccessView> locationAccessViewProvider;

  private Provider<LocationAccessFlow> locationAccessFlowProvider;

  private Provider<ThreadExecutor> schedulersProvider;

  private Provider<PostExecutionThread> appSchedulersProvider;

  private final AnalyticsProvider analyticsTracker;

  private LocationAccessComponent(
      PermissionComponent permissionComponent,
      CoreDependencies coreDependencies,
      AnalyticsProvider analyticsTracker,
      RepositoryProvider repositoryProvider) {

    this.analyticsTracker = analyticsTracker;
    initialize(permissionComponent, coreDependencies, analyticsTracker, repositoryProvider);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes the shared presenter, typed as LocationAccessView, to the base fragment injector and
   * then sets analytics. If getAnalytics() returns null, a NullPointerException with the message
   * shown is thrown after the view was injected but before the analytics field is set.
   */
  private FindTempleFragment injectView(FindTempleFragment instance) {
    BaseFragmentInjector.inject(instance, locationAccessViewProvider.get());
    LocationAccessViewMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(analyticsTracker.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each factory stores the provider references it receives, so every provider is assigned before
   * it is passed on: first the flow and executor providers, then the permission use case, then the
   * repository and reset use case, and last the presenter.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(
      final PermissionComponent permissionComponent,
      final CoreDependencies coreDependencies,
      final AnalyticsProvider analyticsTracker,
      final RepositoryProvider repositoryProvider) {

    this.locationAccessFlowProvider = new LocationAccessFlowProvider(permissionComponent);
    this.schedulersProvider = new SchedulersProvider(coreDependencies);
    this.appSchedulersProvider = new AppSchedulersProvider(coreDependencies);
    // RequestPermissionUseCase depends on the flow, the background executor and the post-execution
    // thread; these providers are not memoized, so each new use case reads them again from their
    // sources.
    this.presenterProvider =
        LocationSyncFactory.create(
            locationAccessFlowProvider, schedulersProvider, appSchedulersProvider);

    this.locationProviderFactory = new LocationProviderFactory(repositoryProvider);

    this.locationProviderComponentProvider =
        ResetLocationUseCaseFactory.create(
            locationProviderFactory,
            schedulersProvider,
            appSchedulersProvider);


    this.locationAccessPresenterProvider =
        LocationAccessPresenterFactory.create(presenterProvider, locationProviderComponentProvider);

     // DoubleCheck memoizes the presenter: the first get() builds it, including both use cases,
     // and later calls return that same instance. The raw cast lets the presenter provider serve
     // as the view provider.
     this.locationAccessViewProvider = DoubleCheck.provider((Provider) locationAccessPresenterProvider);
  }

  @Override
  public void inject(FindTempleFragment findTempleFragment) {
    injectView(findTempleFragment);
  }

    /**
     * Fetches the ThreadExecutor through CoreDependencies.getApiClient() on every get() and throws
     * NullPointerException on null; nothing is cached here.
     */
    private static class SchedulersProvider implements Provider<ThreadExecutor> {
    private final CoreDependencies coreDependencies;

    SchedulersProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          coreDependencies.getApiClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

    /**
     * Same pattern for the PostExecutionThread, which is read from getApiConfig() on each call.
     */
    private static class AppSchedulersProvider implements Provider<PostExecutionThread> {
    private final CoreDependencies coreDependencies;

    AppSchedulersProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          coreDependencies.getApiConfig(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

    /**
     * Reads the LastLocationRepository from RepositoryProvider on each call and rejects null.
     */
    private static class LocationProviderFactory implements Provider<LastLocationRepository> {
    private final RepositoryProvider repositoryProvider;

    LocationProviderFactory(RepositoryProvider repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LastLocationRepository get() {
      return Preconditions.checkNotNull(
          repositoryProvider.getLocationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

    /**
     * Obtains the LocationAccessFlow from the permission component's getPermissionRepository();
     * this class adds no caching of its own.
     */
    private static class LocationAccessFlowProvider implements Provider<LocationAccessFlow> {
    private final PermissionComponent permissionComponent;

    LocationAccessFlowProvider(PermissionComponent permissionComponent) {
      this.permissionComponent = permissionComponent;
    }

    @Override
    public LocationAccessFlow get() {
      return Preconditions.checkNotNull(
          permissionComponent.getPermissionRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the four inputs; each setter throws NullPointerException on null and may be called in
   * any order or more than once, with the last value kept.
   */
  public static final class Builder {
    private PermissionComponent permissionComponent;
    private CoreDependencies coreDependencies;
    private AnalyticsProvider analyticsTracker;
    private RepositoryProvider repositoryProvider;

    private Builder() {
    }

    public Builder permissionComponent(PermissionComponent permissionComponent) {
      this.permissionComponent = Preconditions.checkNotNull(permissionComponent);
      return this;
    }

    public Builder coreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public Builder analyticsTracker(AnalyticsProvider analyticsTracker) {
      this.analyticsTracker = Preconditions.checkNotNull(analyticsTracker);
      return this;
    }

    public Builder repositoryProvider(RepositoryProvider repositoryProvider) {
      this.repositoryProvider = Preconditions.checkNotNull(repositoryProvider);
      return this;
    }

    /**
     * Checks the inputs in a fixed order and reports only the first missing one by its type name;
     * for example, with only coreDependencies unset, the message is the CoreDependencies canonical
     * name followed by must be set. Each call creates a separate component with its own presenter.
     */
    public FindTempleComponent build() {
      if (permissionComponent == null) {
        throw new IllegalStateException(PermissionComponent.class.getCanonicalName() + " must be set");
      }
      if (coreDependencies == null) {
        throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
      }
      if (analyticsTracker == null) {
        throw new IllegalStateException(AnalyticsProvider.class.getCanonicalName() + " must be set");
      }
      if (repositoryProvider == null) {
        throw new IllegalStateException(RepositoryProvider.class.getCanonicalName() + " must be set");
      }
      return new LocationAccessComponent(permissionComponent, coreDependencies, analyticsTracker, repositoryProvider);
    }
  }
}
