/*
 * Supplies a new FeedItemViewModelMapper built from a ShowViewModelMapper and a
 * SegueViewModelMapper. get() resolves both providers and passes them to newInstance, which can
 * also be called directly with ready mappers.
 */
package com.velvabex.show.presentation.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ShowCompositeFactory implements Factory<FeedItemViewModelMapper> {
  private final Provider<ShowViewModelMapper> firstProvider;

  private final Provider<SegueViewModelMapper> secondProvider;

  public ShowCompositeFactory(Provider<ShowViewModelMapper> firstProvider,
      Provider<SegueViewModelMapper> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public FeedItemViewModelMapper get() {
    // The first provider is resolved before the second. A new FeedItemViewModelMapper is made on
    // every call, whatever the providers return.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static ShowCompositeFactory create(Provider<ShowViewModelMapper> firstProvider,
      Provider<SegueViewModelMapper> secondProvider) {
    return new ShowCompositeFactory(firstProvider, secondProvider);
  }

  public static FeedItemViewModelMapper newInstance(ShowViewModelMapper first,
      SegueViewModelMapper second) {
    return new FeedItemViewModelMapper(first, second);
  }
}
