/*
 * Builds the object graph for LocationAccessController: a Builder takes one LocationDependencies,
 * the constructor wires a chain of Provider objects over it, and inject fills the controller's
 * fields from that chain. Five adapter providers read values out of LocationDependencies. Three
 * factory providers combine those values into permission, permission-state and reset-location use
 * cases, which in turn feed a presenter factory. The presenter provider is memoized with
 * DoubleCheck, so every controller injected through one component instance shares one presenter,
 * while the adapter providers ask LocationDependencies again on each get. The private constructor
 * runs initialize before any instance is returned, so inject always sees a wired graph.
 */
package com.velvabex.cosmos.presentation.injection;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.cosmos.presentation.injection2.LocationDependencies;
import com.velvabex.cosmos.presentation.presenter.LocationPresenterFactory;
import com.velvabex.cosmos.presentation.map.SearchPresenter;
import com.velvabex.cosmos.presentation.presenter.LocationPermissionPresenter;
import com.velvabex.cosmos.presentation.location.LocationAccessController;
import com.velvabex.cosmos.presentation.location.NavigatorMembersInjector;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationaccessflow.domain.usecase.LocationInteractorFactory;
import com.velvabex.locationaccessflow.domain.usecase.LocationSyncFactory;
import com.velvabex.locationaccessflow.domain.usecase.PermissionStateUseCase;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.locationprovider.usecase.ResetLocationUseCase;
import com.velvabex.locationprovider.domain.usecase.ResetLocationUseCaseFactory;
import com.velvabex.navigator.ScreenRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes warnings come from the raw Provider cast in initialize, where the
 * wildcard-typed presenter factory is memoized into a field typed with the concrete
 * LocationPermissionPresenter.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CosmosPresentationComponent implements CosmosLocationComponent {
  // Kept after initialize because injectFragment reads the activity observer, navigation router
  // and analytics from it directly on every injection rather than through a provider.
  private final LocationDependencies autorizationDeps;

  private Provider<LocationAccessFlow> locationAccessProvider;

  private Provider<ThreadExecutor> baseServicesProvider;

  private Provider<PostExecutionThread> baseHelpersProvider;

  private Provider<RequestPermissionUseCase> requestPermissionProvider;

  private Provider<PermissionStateUseCase> locationAccessStore;

  private Provider<LastLocationRepository> locationProviderSource;

  private Provider<ResetLocationUseCase> locationProviderClient;

  // Used only as the input to cosmosPresenterProvider; injectFragment never reads it directly.
  private Provider<? extends SearchPresenter> cosmosPresenter;

  // Memoized presenter: the first get runs the factory chain, and later calls return that same
  // instance for the life of this component.
  private Provider<LocationPermissionPresenter> cosmosPresenterProvider;

  private Provider<ScreenRouter> navigatorProvider;

  // Entry point; setDependencies must be called before build, or build throws
  // IllegalStateException.
  public static CosmosPresentationComponent.Builder builder() {
    return new CosmosPresentationComponent.Builder();
  }

  @Override
  public void inject(LocationAccessController locationAccessController) {
    injectFragment(locationAccessController);
  }

  // Fills the controller in a fixed sequence: the shared presenter, three values read straight
  // from LocationDependencies, and a lazy navigator. Each direct read is null-checked, so a
  // dependency that returns null throws NullPointerException with the component-method message
  // partway through, after the earlier steps have already run.
  private LocationAccessController injectFragment(
      LocationAccessController locationAccessController) {
    // On the first injection this get triggers the whole use-case chain; injecting a second
    // controller reuses the presenter built then.
    BaseFragmentInjector.inject(locationAccessController, cosmosPresenterProvider.get());
    ObserverInjector.injectObserver(locationAccessController, Preconditions.checkNotNull(autorizationDeps.getActivityObserver(), "Cannot return null from a non-@Nullable component method"));
    NavigatorMembersInjector.injectNavigationObserver(locationAccessController, Preconditions.checkNotNull(autorizationDeps.getNavigationRouter(), "Cannot return null from a non-@Nullable component method"));
    // DoubleCheck.lazy defers the router lookup until the controller first calls get on the Lazy
    // and then keeps that value inside the Lazy; each injection gets its own Lazy, so two
    // controllers resolve the router separately.
    NavigatorMembersInjector.injectNavigatorProvider(locationAccessController, DoubleCheck.lazy(navigatorProvider));
    NavigatorMembersInjector.injectAnalytics(locationAccessController, Preconditions.checkNotNull(autorizationDeps.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return locationAccessController;
  }

  // Private so only Builder.build creates instances, and build has already ensured the
  // dependencies object is non-null before initialize runs.
  private CosmosPresentationComponent(LocationDependencies locationDependencies) {
    this.autorizationDeps = locationDependencies;
    initialize(autorizationDeps);
  }

  // Order matters: each factory receives the values the provider fields hold at the moment create
  // is called, so a provider must be assigned before any factory that takes it. For example,
  // moving the LocationProviderProvider assignment below the reset-location factory would pass
  // that factory null.
  private void initialize(final LocationDependencies locationDependencies) {
    this.locationAccessProvider = new LocationAccessProvider(locationDependencies);
    this.baseServicesProvider = new BaseServicesProvider(locationDependencies);
    this.baseHelpersProvider = new BaseHelpersProvider(locationDependencies);
    this.requestPermissionProvider = LocationSyncFactory.create(locationAccessProvider, baseServicesProvider, baseHelpersProvider);
    this.locationAccessStore = LocationInteractorFactory.create(locationAccessProvider, baseServicesProvider, baseHelpersProvider);
    this.locationProviderSource = new LocationProviderProvider(locationDependencies);
    this.locationProviderClient = ResetLocationUseCaseFactory.create(locationProviderSource, baseServicesProvider, baseHelpersProvider);
    this.cosmosPresenter = LocationPresenterFactory.create(requestPermissionProvider, locationAccessStore, locationProviderClient);
    // Wrapping makes the factory run only once; without it, each get would call the factory again.
    this.cosmosPresenterProvider = DoubleCheck.provider((Provider) cosmosPresenter);
    this.navigatorProvider = new ScreenRouterProvider(locationDependencies);
  }

  // The five adapter providers share one shape: they hold the dependencies object and on every get
  // call one of its getters, throwing NullPointerException if it returns null. None of them caches
  // the value.
  private static class LocationAccessProvider implements Provider<LocationAccessFlow> {
    private final LocationDependencies locationDependencies;

    LocationAccessProvider(LocationDependencies locationDependencies) {
      this.locationDependencies = locationDependencies;
    }

    @Override
    public LocationAccessFlow get() {
      return Preconditions.checkNotNull(locationDependencies.getLocationAccessFlow(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the ThreadExecutor from getSchedulers to all three use-case factories.
  private static class BaseServicesProvider implements Provider<ThreadExecutor> {
    private final LocationDependencies locationDependencies;

    BaseServicesProvider(LocationDependencies locationDependencies) {
      this.locationDependencies = locationDependencies;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(locationDependencies.getSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the PostExecutionThread from getComposer to the same three factories.
  private static class BaseHelpersProvider implements Provider<PostExecutionThread> {
    private final LocationDependencies locationDependencies;

    BaseHelpersProvider(LocationDependencies locationDependencies) {
      this.locationDependencies = locationDependencies;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(locationDependencies.getComposer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Read only by the reset-location factory.
  private static class LocationProviderProvider implements Provider<LastLocationRepository> {
    private final LocationDependencies locationDependencies;

    LocationProviderProvider(LocationDependencies locationDependencies) {
      this.locationDependencies = locationDependencies;
    }

    @Override
    public LastLocationRepository get() {
      return Preconditions.checkNotNull(locationDependencies.getLocationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Read only through the DoubleCheck.lazy wrapper created in injectFragment.
  private static class ScreenRouterProvider implements Provider<ScreenRouter> {
    private final LocationDependencies locationDependencies;

    ScreenRouterProvider(LocationDependencies locationDependencies) {
      this.locationDependencies = locationDependencies;
    }

    @Override
    public ScreenRouter get() {
      return Preconditions.checkNotNull(locationDependencies.getRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private LocationDependencies locationDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, so the check in build only catches the case
     * where this was never called. Calling it again replaces the earlier value.
     */
    public CosmosPresentationComponent.Builder setDependencies(
        LocationDependencies locationDependencies) {
      this.locationDependencies = Preconditions.checkNotNull(locationDependencies);
      return this;
    }

    /**
     * Each call creates a new component with its own memoized presenter, so two components built
     * from the same dependencies do not share a presenter.
     */
    public CosmosLocationComponent build() {
      if (locationDependencies == null) {
        throw new IllegalStateException(LocationDependencies.class.getCanonicalName() + " must be set");
      }
      return new CosmosPresentationComponent(locationDependencies);
    }
  }
}
