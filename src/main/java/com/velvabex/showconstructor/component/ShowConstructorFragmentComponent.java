/*
 * Injects a GalleryChildController fragment from one GalleryDependencies object. initialize wraps
 * that object in small providers, then chains them through factories into location and gallery use
 * cases and a GalleryPresenter. The presenter is memoized per component instance. inject then
 * writes that presenter, a new GalleryController and a lazily created DialogHelper into the
 * fragment. The Builder must be given the GalleryDependencies before build.
 */
package com.velvabex.showconstructor.component;

import android.content.Context;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.gallery.domain.repository.GalleryRepository;
import com.velvabex.gallery.domain.usecase.GalleryFoldersUseCase;
import com.velvabex.gallery.domain.usecase.GalleryInteractorFactory;
import com.velvabex.gallery.domain.usecase.GalleryItemsUseCase;
import com.velvabex.gallery.domain.usecase.GalleryUseCaseFactory;
import com.velvabex.gallery.presentation.view.adapter.GalleryController;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationaccessflow.domain.usecase.LocationInteractorFactory;
import com.velvabex.locationaccessflow.domain.usecase.LocationSyncFactory;
import com.velvabex.locationaccessflow.domain.usecase.PermissionStateUseCase;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.media.VideoTrimmer;
import com.velvabex.showconstructor.dependencies.GalleryDependencies;
import com.velvabex.showconstructor.presenter.GalleryPresenter;
import com.velvabex.showconstructor.presenter.GalleryShowFactory;
import com.velvabex.showconstructor.camera.GalleryChildController;
import com.velvabex.showconstructor.camera.GalleryShowInjector;
import com.velvabex.showconstructor.view.GalleryFolderView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowConstructorFragmentComponent implements ShowConstructorFragmentSource {
  /**
   * Every provider field is assigned exactly once, in initialize, and is not changed afterwards.
   */
  private Provider<LocationAccessFlow> locationAccessProvider;

  private Provider<ThreadExecutor> baseSchedulerProvider;

  private Provider<PostExecutionThread> baseRouterProvider;

  private Provider<RequestPermissionUseCase> locationAccessCheck;

  private Provider<PermissionStateUseCase> locationPermission;

  private Provider<GalleryRepository> galleryProvider;

  private Provider<GalleryFoldersUseCase> galleryPresenter;

  private Provider<GalleryItemsUseCase> galleryRouter;

  private Provider<VideoTrimmer> mediaProvider;

  private Provider<GalleryPresenter> showConstructorPresenter;

  /**
   * Memoizing wrapper around showConstructorPresenter. Its declared element type differs from the
   * wrapped provider's, which is bridged by the raw cast in initialize and is the reason for the
   * unchecked suppression.
   */
  private Provider<GalleryFolderView> showConstructorPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<DialogHelper> schedulerProvider;

  private ShowConstructorFragmentComponent(GalleryDependencies componentParam) {
    initialize(componentParam);
  }

  /**
   * The order of assignment matters because each factory receives providers that must already be
   * set. For example, the three upstream providers are created before the two location use cases
   * and the two gallery use cases, and those four plus mediaProvider are created before
   * GalleryShowFactory.create. Moving a line up would pass a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final GalleryDependencies componentParam) {
    this.locationAccessProvider = new LocationAccessProvider(componentParam);
    this.baseSchedulerProvider = new BaseSchedulerProvider(componentParam);
    this.baseRouterProvider = new BaseRouterProvider(componentParam);
    // Both location use cases are built from the same three providers and differ only in the
    // factory used.
    this.locationAccessCheck = LocationSyncFactory.create(locationAccessProvider, baseSchedulerProvider, baseRouterProvider);
    this.locationPermission = LocationInteractorFactory.create(locationAccessProvider, baseSchedulerProvider, baseRouterProvider);
    this.galleryProvider = new GalleryProvider(componentParam);
    // The two gallery use cases share galleryProvider and the same two executor providers.
    this.galleryPresenter = GalleryUseCaseFactory.create(galleryProvider, baseSchedulerProvider, baseRouterProvider);
    this.galleryRouter = GalleryInteractorFactory.create(galleryProvider, baseSchedulerProvider, baseRouterProvider);
    this.mediaProvider = new MediaProvider(componentParam);
    this.showConstructorPresenter = GalleryShowFactory.create(locationAccessCheck, locationPermission, galleryPresenter, galleryRouter, mediaProvider);
    // DoubleCheck.provider builds the presenter on the first get and returns that same object on
    // every later get. As a result, all fragments injected by this component instance share one
    // presenter.
    this.showConstructorPresenterProvider = DoubleCheck.provider((Provider) showConstructorPresenter);
    this.contextProvider = new ContextProvider(componentParam);
    // Left unmemoized here; caching happens per fragment through DoubleCheck.lazy in
    // injectFragment.
    this.schedulerProvider = ContextFactory.create(contextProvider);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the instance it was given. The presenter is shared across injections, but a fresh
   * GalleryController is constructed on every call, so controllers are never shared between
   * fragments.
   */
  private GalleryChildController injectFragment(GalleryChildController instance) {
    BaseFragmentInjector.injectPresenter(instance, showConstructorPresenterProvider.get());
    GalleryShowInjector.injectController(instance, new GalleryController());
    // DoubleCheck.lazy delays creating the DialogHelper until the fragment first calls get, and
    // then caches it. Each inject call gets its own Lazy, so two fragments get two helpers.
    GalleryShowInjector.injectViewModelProvider(instance, DoubleCheck.lazy(schedulerProvider));
    return instance;
  }

  @Override
  public void inject(GalleryChildController fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private GalleryDependencies component;

    private Builder() {
    }

    /**
     * Stores the single required input, throwing immediately on null.
     */
    public Builder setComponent(GalleryDependencies componentParam) {
      this.component = Preconditions.checkNotNull(componentParam);
      return this;
    }

    public ShowConstructorFragmentSource build() {
      // Throws IllegalStateException if setComponent was never called.
      Preconditions.checkBuilderRequirement(component, GalleryDependencies.class);
      return new ShowConstructorFragmentComponent(component);
    }
  }

  /**
   * Each nested provider calls its matching GalleryDependencies method on every get and keeps no
   * value. A null result becomes a NullPointerException. This one reads baseSettings.
   */
  private static class BaseRouterProvider implements Provider<PostExecutionThread> {
    private final GalleryDependencies component;

    BaseRouterProvider(GalleryDependencies component) {
      this.component = component;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(component.baseSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BaseSchedulerProvider implements Provider<ThreadExecutor> {
    private final GalleryDependencies component;

    BaseSchedulerProvider(GalleryDependencies component) {
      this.component = component;
    }

    @Override
    public ThreadExecutor get() {
      // Reads baseConfig, the ThreadExecutor passed to every use-case factory in initialize.
      return Preconditions.checkNotNull(component.baseConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final GalleryDependencies component;

    ContextProvider(GalleryDependencies component) {
      this.component = component;
    }

    @Override
    public Context get() {
      // Feeds ContextFactory, so this is only reached when the lazy DialogHelper is first
      // requested.
      return Preconditions.checkNotNull(component.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GalleryProvider implements Provider<GalleryRepository> {
    private final GalleryDependencies component;

    GalleryProvider(GalleryDependencies component) {
      this.component = component;
    }

    @Override
    public GalleryRepository get() {
      // Takes the gallery repository from galleryRouter; both gallery use cases read through this
      // provider.
      return Preconditions.checkNotNull(component.galleryRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocationAccessProvider implements Provider<LocationAccessFlow> {
    private final GalleryDependencies component;

    LocationAccessProvider(GalleryDependencies component) {
      this.component = component;
    }

    @Override
    public LocationAccessFlow get() {
      return Preconditions.checkNotNull(component.locationAccessFlow(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MediaProvider implements Provider<VideoTrimmer> {
    private final GalleryDependencies component;

    MediaProvider(GalleryDependencies component) {
      this.component = component;
    }

    @Override
    public VideoTrimmer get() {
      // Supplies the VideoTrimmer that goes only into GalleryShowFactory, not into any use case.
      return Preconditions.checkNotNull(component.mediaRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
