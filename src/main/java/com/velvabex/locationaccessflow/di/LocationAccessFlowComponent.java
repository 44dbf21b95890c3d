/*
 * Dagger component that assembles the LocationAccessFlow from a Context and a PostExecutionThread
 * supplied by PermissionDependencies. The Context feeds RxPermissions, a LocationSettingsManager,
 * a LocationReceiver built on that manager and the GPS info preferences behind a memoized cache.
 * TrackingServiceFactory combines all of these into a LocationAccessRepository, which is memoized
 * and exposed as the LocationAccessFlow through getPermissionRepository().
 */
package com.velvabex.locationaccessflow.di;

import android.content.Context;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.locationaccessflow.data.LocationReceiver;
import com.velvabex.locationaccessflow.data.LocationReceiverFactory;
import com.velvabex.locationaccessflow.data.LocationSettingsManager;
import com.velvabex.locationaccessflow.data.LocationStoreFactory;
import com.velvabex.locationaccessflow.data.gpsinfo.GpsInfoCache;
import com.velvabex.locationaccessflow.data.gpsinfo.GpsInfoCacheImpl;
import com.velvabex.locationaccessflow.data.gpsinfo.StorageManagerFactory;
import com.velvabex.locationaccessflow.data.gpsinfo.prefs.GpsInfoPreferences;
import com.velvabex.locationaccessflow.data.gpsinfo.prefs.LocalStorageFactory;
import com.velvabex.locationaccessflow.data.permission.LocationAccessRepository;
import com.velvabex.locationaccessflow.data.permission.TrackingServiceFactory;
import com.velvabex.locationaccessflow.permission.RxPermissionsFactory;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationAccessFlowComponent implements PermissionComponentFactory {
  private Provider<Context> contextProvider;

  private Provider<PostExecutionThread> schedulersProvider;

  private Provider<LocationSettingsManager> locationAccessFlowRepositoryProvider;

  private Provider<LocationReceiver> locationReceiverProvider;

  private Provider<LocationAccessRepository> locationAccessProvider;

  private Provider<GpsInfoPreferences> locationDataSourceProvider;

  private Provider<GpsInfoCacheImpl> locationRepositoryProvider;

  private Provider<GpsInfoCache> locationDataProvider;

  private Provider<com.tbruyelle.rxpermissions2.RxPermissions> permissionsProvider;

  private Provider<LocationAccessFlow> locationAccessFlowProvider;

  private LocationAccessFlowComponent(
      PermissionComponentFactory.PermissionDependencies dependencies) {

    initialize(dependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public LocationAccessFlow getPermissionRepository() {
    // Returns the same LocationAccessFlow on every call for this component instance; the first
    // call builds the whole chain.
    return locationAccessFlowProvider.get();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(
      final PermissionComponentFactory.PermissionDependencies dependencies) {
    // Each factory keeps the provider it receives, so a provider must exist before a later line
    // passes it on; this is why the Context provider comes first.
    this.contextProvider = new ContextProvider(dependencies);
    this.permissionsProvider = RxPermissionsFactory.create(contextProvider);

    this.locationAccessFlowRepositoryProvider = LocationStoreFactory.create(contextProvider);
    // This component does not memoize the LocationSettingsManager provider, so the receiver and
    // the repository each get an instance from their own get() call.
    this.locationReceiverProvider = LocationReceiverFactory.create(locationAccessFlowRepositoryProvider);
    this.schedulersProvider = new SchedulersProvider(dependencies);
    this.locationDataSourceProvider = LocalStorageFactory.create(contextProvider);
    this.locationRepositoryProvider = StorageManagerFactory.create(locationDataSourceProvider);
    // The first get() builds one GpsInfoCacheImpl and later calls reuse it; the raw cast exposes
    // it through the GpsInfoCache type.
    this.locationDataProvider = DoubleCheck.provider((Provider) locationRepositoryProvider);
    // Six inputs, in the order the factory expects: context, permissions, receiver, settings
    // manager, post-execution thread and GPS info cache.
    this.locationAccessProvider = TrackingServiceFactory.create(contextProvider, permissionsProvider, locationReceiverProvider, locationAccessFlowRepositoryProvider, schedulersProvider, locationDataProvider);
    // getPermissionRepository() reads only this memoized provider, so a single repository backs
    // the flow.
    this.locationAccessFlowProvider = DoubleCheck.provider((Provider) locationAccessProvider);
  }

  /**
   * Reads the Context from the dependencies each time and throws NullPointerException if it is
   * null.
   */
  private static class ContextProvider implements Provider<Context> {
    private final PermissionComponentFactory.PermissionDependencies dependencies;

    ContextProvider(PermissionComponentFactory.PermissionDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          dependencies.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

    /**
     * Same pattern for the PostExecutionThread.
     */
    private static class SchedulersProvider implements Provider<PostExecutionThread> {
    private final PermissionComponentFactory.PermissionDependencies dependencies;

    SchedulersProvider(PermissionComponentFactory.PermissionDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          dependencies.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private PermissionComponentFactory.PermissionDependencies dependencies;

    private Builder() {
    }

    /**
     * Rejects null at once; build() reports a missing value with an IllegalStateException naming
     * PermissionDependencies.
     */
    public Builder setDependencies(PermissionComponentFactory.PermissionDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public PermissionComponentFactory build() {
      if (dependencies == null) {
        throw new IllegalStateException(PermissionComponentFactory.PermissionDependencies.class.getCanonicalName() + " must be set");
      }
      return new LocationAccessFlowComponent(dependencies);
    }
  }
}
