/*
 * Exposes five upstream objects through the ShowConstructorModuleSource interface. Its six
 * accessors have the same names as the methods that ShowConstructorFragmentComponent's nested
 * providers read. The builder enforces presence in the same way as the other components: null is
 * rejected at the setter, and a missing input is rejected at build. Each accessor forwards to one
 * upstream getter on every call and rejects a null result, with no caching. The
 * GalleryDependencies used here is the gallery package's type, not the showconstructor one.
 */
package com.velvabex.showconstructor.component;

import android.content.Context;

import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.gallery.di.dependency.ContextDependencies;
import com.velvabex.gallery.di.dependency.GalleryDependencies;
import com.velvabex.gallery.domain.repository.GalleryRepository;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.media.VideoTrimmer;
import com.velvabex.media.di.MediaComponent;

import dagger.internal.Preconditions;

public final class ShowConstructorModuleDependencies implements ShowConstructorFragmentSource.ShowConstructorModuleSource {
  private final ContextDependencies contextModule;

  private final PermissionComponent locationAccessComponent;

  /**
   * The only field that backs two accessors, baseConfig and baseSettings.
   */
  private final CoreDependencies baseComponent;

  private final GalleryDependencies galleryComponent;

  private final MediaComponent mediaComponent;

  /**
   * Private so that only build, after its checks, can supply the five non-null references.
   */
  private ShowConstructorModuleDependencies(
      ContextDependencies contextModuleParam,
      PermissionComponent locationAccessComponentParam,
      CoreDependencies baseComponentParam,
      GalleryDependencies galleryComponentParam,
      MediaComponent mediaComponentParam) {
    this.contextModule = contextModuleParam;
    this.locationAccessComponent = locationAccessComponentParam;
    this.baseComponent = baseComponentParam;
    this.galleryComponent = galleryComponentParam;
    this.mediaComponent = mediaComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor baseConfig() {
    return Preconditions.checkNotNull(baseComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread baseSettings() {
    return Preconditions.checkNotNull(baseComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Matched by type: the VideoTrimmer comes from the media component's getMediaModule.
   */
  @Override
  public VideoTrimmer mediaRouter() {
    return Preconditions.checkNotNull(mediaComponent.getMediaModule(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context context() {
    return Preconditions.checkNotNull(contextModule.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwards to getGalleryRepository; the method name and the upstream getter name differ, but the
   * return types match.
   */
  @Override
  public GalleryRepository galleryRouter() {
    return Preconditions.checkNotNull(galleryComponent.getGalleryRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocationAccessFlow locationAccessFlow() {
    // Returns the LocationAccessFlow obtained from the permission component's
    // getPermissionRepository.
    return Preconditions.checkNotNull(locationAccessComponent.getPermissionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same contract as the other builders: setters throw on null, a repeated setter call overwrites
   * the earlier value, and every setter returns this.
   */
  public static final class Builder {
    private ContextDependencies contextModule;

    private PermissionComponent locationAccessComponent;

    private CoreDependencies baseComponent;

    private GalleryDependencies galleryComponent;

    private MediaComponent mediaComponent;

    private Builder() {
    }

    public Builder setContextModule(ContextDependencies contextModuleParam) {
      this.contextModule = Preconditions.checkNotNull(contextModuleParam);
      return this;
    }

    public Builder setLocationAccessComponent(
        PermissionComponent locationAccessComponentParam) {
      this.locationAccessComponent = Preconditions.checkNotNull(locationAccessComponentParam);
      return this;
    }

    public Builder setBaseComponent(CoreDependencies baseComponentParam) {
      this.baseComponent = Preconditions.checkNotNull(baseComponentParam);
      return this;
    }

    public Builder setGalleryComponent(GalleryDependencies galleryComponentParam) {
      this.galleryComponent = Preconditions.checkNotNull(galleryComponentParam);
      return this;
    }

    public Builder setMediaComponent(MediaComponent mediaComponentParam) {
      this.mediaComponent = Preconditions.checkNotNull(mediaComponentParam);
      return this;
    }

    /**
     * Checks the five inputs in the order shown and throws IllegalStateException on the first one
     * still unset. The result is typed as the interface, so callers see only the six accessors.
     */
    public ShowConstructorFragmentSource.ShowConstructorModuleSource build() {
      Preconditions.checkBuilderRequirement(contextModule, ContextDependencies.class);
      Preconditions.checkBuilderRequirement(locationAccessComponent, PermissionComponent.class);
      Preconditions.checkBuilderRequirement(baseComponent, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(galleryComponent, GalleryDependencies.class);
      Preconditions.checkBuilderRequirement(mediaComponent, MediaComponent.class);
      return new ShowConstructorModuleDependencies(contextModule, locationAccessComponent, baseComponent, galleryComponent, mediaComponent);
    }
  }
}
