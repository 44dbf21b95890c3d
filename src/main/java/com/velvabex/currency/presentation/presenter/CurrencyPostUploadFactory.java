/*
 * Builds CashoutReceiptPresenter instances from six dependencies, each held as a Provider. The
 * constructor and create() only store the providers. get() resolves all six at call time and
 * passes them, in constructor order, to the static newInstance, the one place the presenter
 * constructor is called. No presenter is cached, so every get() yields a new one. Whether the
 * dependencies inside it are shared between presenters depends on how each provider was bound.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.feed.domain.factory.FeedSummaryQuery;
import com.velvabex.post.upload.di2.GetUploadsUseCase;
import com.velvabex.post.upload.di2.SavePhotoUseCase;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.usecase.GetProfileCount;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating instances of CashoutReceiptPresenter
 *
 */
public final class CurrencyPostUploadFactory implements Factory<CashoutReceiptPresenter> {
  /**
   * The six provider fields are final and set once, so a factory always resolves from the same
   * providers it was created with.
   */
  private final Provider<GetOwnProfileUseCase> ownProfileProvider;

  private final Provider<GetProfileCount> profileCountProvider;

  private final Provider<SavePhotoUseCase> savePhotoProvider;

  private final Provider<ContainerCache> containerCacheProvider;

  private final Provider<FeedSummaryQuery> feedSummaryProvider;

  private final Provider<GetUploadsUseCase> uploadsProvider;

  public CurrencyPostUploadFactory(
      Provider<GetOwnProfileUseCase> ownProfileProvider,
      Provider<GetProfileCount> profileCountProvider,
      Provider<SavePhotoUseCase> savePhotoProvider,
      Provider<ContainerCache> containerCacheProvider,
      Provider<FeedSummaryQuery> feedSummaryProvider,
      Provider<GetUploadsUseCase> uploadsProvider) {
    this.ownProfileProvider = ownProfileProvider;
    this.profileCountProvider = profileCountProvider;
    this.savePhotoProvider = savePhotoProvider;
    this.containerCacheProvider = containerCacheProvider;
    this.feedSummaryProvider = feedSummaryProvider;
    this.uploadsProvider = uploadsProvider;
  }

  @Override
  public CashoutReceiptPresenter get() {
    // Java evaluates these arguments left to right, so the providers run in this order: profile,
    // count, photo, cache, feed, uploads. If one throws, the later ones are not called and no
    // presenter is built.
    return newInstance(ownProfileProvider.get(), profileCountProvider.get(), savePhotoProvider.get(),
        containerCacheProvider.get(), feedSummaryProvider.get(), uploadsProvider.get());
  }

  /**
   * Argument order must match the constructor's. All six parameters share the Provider type but
   * differ in type argument, so a swap fails to compile rather than silently misbinding.
   */
  public static CurrencyPostUploadFactory create(
      Provider<GetOwnProfileUseCase> ownProfileProvider,
      Provider<GetProfileCount> profileCountProvider,
      Provider<SavePhotoUseCase> savePhotoProvider,
      Provider<ContainerCache> containerCacheProvider,
      Provider<FeedSummaryQuery> feedSummaryProvider,
      Provider<GetUploadsUseCase> uploadsProvider) {
    return new CurrencyPostUploadFactory(ownProfileProvider, profileCountProvider, savePhotoProvider,
        containerCacheProvider, feedSummaryProvider, uploadsProvider);
  }

  /**
   * Callable without a factory when the caller already holds the six dependencies. Parameter order
   * mirrors the presenter constructor exactly.
   */
  public static CashoutReceiptPresenter newInstance(GetOwnProfileUseCase ownProfile,
      GetProfileCount profileCount, SavePhotoUseCase savePhoto, ContainerCache containerCache,
      FeedSummaryQuery feedSummary, GetUploadsUseCase uploads) {
    return new CashoutReceiptPresenter(ownProfile, profileCount, savePhoto, containerCache,
        feedSummary, uploads);
  }
}
