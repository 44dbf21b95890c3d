/*
 * Builds GalleryPresenter instances for Dagger from four use-case providers. The constructor or
 * create() stores the providers once. Each get() then asks every provider for a value and passes
 * the four results, in a fixed order, to newInstance, which calls the presenter constructor.
 * Whether those use cases are shared or fresh on each call is up to the providers, not this
 * factory.
 */
package com.velvabex.gallery.presentation.factory;

import com.velvabex.gallery.domain.usecase.GalleryFoldersUseCase;
import com.velvabex.gallery.domain.usecase.GalleryItemsUseCase;
import com.velvabex.locationaccessflow.domain.usecase.PermissionStateUseCase;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPresenterFactory implements Factory<GalleryPresenter> {
  private final Provider<RequestPermissionUseCase> accessFlowProvider;

  private final Provider<PermissionStateUseCase> locationAccessProvider;

  private final Provider<GalleryFoldersUseCase> galleryRepositoryProvider;

  private final Provider<GalleryItemsUseCase> useCaseProvider;

  public GalleryPresenterFactory(Provider<RequestPermissionUseCase> accessFlowProvider,
      Provider<PermissionStateUseCase> locationAccessProvider,
      Provider<GalleryFoldersUseCase> galleryRepositoryProvider,
      Provider<GalleryItemsUseCase> useCaseProvider) {
    this.accessFlowProvider = accessFlowProvider;
    this.locationAccessProvider = locationAccessProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static GalleryPresenterFactory create(Provider<RequestPermissionUseCase> accessFlow,
      Provider<PermissionStateUseCase> locationAccess,
      Provider<GalleryFoldersUseCase> galleryRepository,
      Provider<GalleryItemsUseCase> useCase) {
    return new GalleryPresenterFactory(accessFlow, locationAccess, galleryRepository, useCase);
  }

  /**
   * Builds a presenter from ready values without any providers. The four parameter types all
   * differ, so passing arguments in the wrong order fails to compile.
   */
  public static GalleryPresenter newInstance(RequestPermissionUseCase accessFlow,
      PermissionStateUseCase locationAccess, GalleryFoldersUseCase galleryRepository,
      GalleryItemsUseCase useCase) {
    return new GalleryPresenter(accessFlow, locationAccess, galleryRepository, useCase);
  }

  @Override
  public GalleryPresenter get() {
    // Each provider is called again on every get(), so this factory caches neither the presenter
    // nor its use cases.
    return newInstance(accessFlowProvider.get(), locationAccessProvider.get(), galleryRepositoryProvider.get(), useCaseProvider.get());
  }
}
