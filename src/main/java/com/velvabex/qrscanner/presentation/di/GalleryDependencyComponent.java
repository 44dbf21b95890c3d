/*
 * Adapts three upstream sources into the GalleryScreenDependencies contract that the gallery
 * screen component consumes. Each getter forwards to one source: the executors come from
 * CoreDependencies, permissions from RxPermissionsProvider and the repository from
 * GalleryDependencies. Each getter throws NullPointerException if its source returns null.
 * Instances come only from the nested Builder, whose build call requires all three sources to be
 * set first.
 */
package com.velvabex.qrscanner.presentation.di;

import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.di.provider.RxPermissionsProvider;
import com.velvabex.gallery.di.dependency.GalleryDependencies;
import com.velvabex.gallery.domain.repository.GalleryRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Preconditions;

public final class GalleryDependencyComponent implements GalleryComponent.GalleryScreenDependencies {

  public static Builder builder() {
    return new Builder();
  }

  private final RxPermissionsProvider baseDependency;

  private final GalleryDependencies galleryDependency;

  private final CoreDependencies baseModule;

  private GalleryDependencyComponent(RxPermissionsProvider baseDependencyParam, GalleryDependencies galleryDependencyParam, CoreDependencies baseModuleParam) {
    this.baseDependency = baseDependencyParam;
    this.galleryDependency = galleryDependencyParam;
    this.baseModule = baseModuleParam;
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    // Forwards to CoreDependencies.getApiClient on every call with no caching, so the source
    // decides whether the same executor comes back each time.
    return Preconditions.checkNotNull(baseModule.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    return Preconditions.checkNotNull(baseModule.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxPermissions getPermissions() {
    // Reads permissions afresh from the provider on each call, like the other getters.
    return Preconditions.checkNotNull(baseDependency.rxPermissions(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GalleryRepository getGalleryRouter() {
    return Preconditions.checkNotNull(galleryDependency.getGalleryRepository(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private RxPermissionsProvider baseDependency;

    private GalleryDependencies galleryDependency;

    private CoreDependencies baseModule;

    private Builder() {
    }

    public GalleryComponent.GalleryScreenDependencies build() {
      // Each requirement check throws IllegalStateException naming the missing type, so a caller
      // that skips any of the three setters fails here rather than at the first lookup.
      Preconditions.checkBuilderRequirement(baseDependency, RxPermissionsProvider.class);
      Preconditions.checkBuilderRequirement(galleryDependency, GalleryDependencies.class);
      Preconditions.checkBuilderRequirement(baseModule, CoreDependencies.class);
      return new GalleryDependencyComponent(baseDependency, galleryDependency, baseModule);
    }

    public Builder setBaseDependency(RxPermissionsProvider baseDependency) {
      // Setters reject null at once, and calling one twice keeps the later value.
      this.baseDependency = Preconditions.checkNotNull(baseDependency);
      return this;
    }

    public Builder setGalleryDependency(GalleryDependencies galleryDependency) {
      this.galleryDependency = Preconditions.checkNotNull(galleryDependency);
      return this;
    }

    public Builder setBaseModule(CoreDependencies baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
