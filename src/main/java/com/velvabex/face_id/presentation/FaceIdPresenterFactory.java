/*
 * Dagger-style factory for FaceIdPresenter. It holds one Provider per constructor argument and
 * builds a fresh presenter on every get call by reading each provider at that moment. The static
 * create method wraps the providers into a factory, and the static newInstance method calls the
 * constructor directly with ready values. Argument order in every method follows the presenter
 * constructor: context, uploader, API, error handler, profile sync, analytics, schedulers.
 */
package com.velvabex.face_id.presentation;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.face_id.api.data.FaceIdApi;
import com.velvabex.media.image.ImageUploader;
import com.velvabex.profile.usecase.SyncSelfProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers rather than values, so dependencies are resolved lazily at each get and not
 * when the factory is built.
 */
public final class FaceIdPresenterFactory implements Factory<FaceIdPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageUploader> mediaUploaderProvider;

  private final Provider<FaceIdApi> faceIdRepositoryProvider;

  private final Provider<ApiErrorHandler> errorHandlerProvider;

  private final Provider<SyncSelfProfile> profileManagerProvider;

  private final Provider<AnalyticsKit> analyticsProvider;

  private final Provider<RxSchedulers> schedulerProviderProvider;

  public FaceIdPresenterFactory(
      Provider<Context> contextProvider,
      Provider<ImageUploader> mediaUploaderProvider,
      Provider<FaceIdApi> faceIdRepositoryProvider,
      Provider<ApiErrorHandler> errorHandlerProvider,
      Provider<SyncSelfProfile> profileManagerProvider,
      Provider<AnalyticsKit> analyticsProvider,
      Provider<RxSchedulers> schedulerProviderProvider) {
    this.contextProvider = contextProvider;
    this.mediaUploaderProvider = mediaUploaderProvider;
    this.faceIdRepositoryProvider = faceIdRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Every call reads each provider once and returns a new presenter, so two get calls never share
   * an instance through this factory.
   */
  @Override
  public FaceIdPresenter get() {
    return newInstance(
        contextProvider.get(),
        mediaUploaderProvider.get(),
        faceIdRepositoryProvider.get(),
        errorHandlerProvider.get(),
        profileManagerProvider.get(),
        analyticsProvider.get(),
        schedulerProviderProvider.get());
  }

  /**
   * Plain static equivalent of the constructor, used wherever a factory is needed without calling
   * new.
   */
  public static FaceIdPresenterFactory create(
      Provider<Context> contextProvider,
      Provider<ImageUploader> mediaUploaderProvider,
      Provider<FaceIdApi> faceIdRepositoryProvider,
      Provider<ApiErrorHandler> errorHandlerProvider,
      Provider<SyncSelfProfile> profileManagerProvider,
      Provider<AnalyticsKit> analyticsProvider,
      Provider<RxSchedulers> schedulerProviderProvider) {
    return new FaceIdPresenterFactory(
        contextProvider,
        mediaUploaderProvider,
        faceIdRepositoryProvider,
        errorHandlerProvider,
        profileManagerProvider,
        analyticsProvider,
        schedulerProviderProvider);
  }

  /**
   * Builds a presenter from already-resolved dependencies and bypasses the providers entirely.
   */
  public static FaceIdPresenter newInstance(
      Context context,
      ImageUploader imageUploader,
      FaceIdApi faceIdRepository,
      ApiErrorHandler errorHandler,
      SyncSelfProfile profileManager,
      AnalyticsKit analytics,
      RxSchedulers schedulerProvider) {
    return new FaceIdPresenter(
        context,
        imageUploader,
        faceIdRepository,
        errorHandler,
        profileManager,
        analytics,
        schedulerProvider);
  }
}
