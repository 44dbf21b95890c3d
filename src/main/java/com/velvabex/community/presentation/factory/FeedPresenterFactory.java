/*
 * Builds a CommunityBalancePresenter from three use cases. create only stores the Providers. Each
 * get call resolves ObserveProfile, RequestTransfer and GetTransactionCount, in that order, and
 * hands them to newInstance, so every get yields a new presenter.
 */
package com.velvabex.community.presentation.factory;

import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.transaction.usecase.GetTransactionCount;
import com.velvabex.transaction.usecase.RequestTransfer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPresenterFactory implements Factory<CommunityBalancePresenter> {
  private final Provider<ObserveProfile> profileProvider;

  private final Provider<RequestTransfer> transactionProvider;

  private final Provider<GetTransactionCount> sourceProvider;

  public FeedPresenterFactory(Provider<ObserveProfile> profileProvider,
                              Provider<RequestTransfer> transactionProvider,
                              Provider<GetTransactionCount> sourceProvider) {
    this.profileProvider = profileProvider;
    this.transactionProvider = transactionProvider;
    this.sourceProvider = sourceProvider;
  }

  public static FeedPresenterFactory create(Provider<ObserveProfile> profileProvider,
                                            Provider<RequestTransfer> transactionProvider,
                                            Provider<GetTransactionCount> sourceProvider) {
    return new FeedPresenterFactory(profileProvider, transactionProvider, sourceProvider);
  }

  @Override
  public CommunityBalancePresenter get() {
    // Arguments follow the constructor order: profile, transfer request, transaction count. All
    // three are distinct types, so swapping any two would not compile. If one Provider throws, the
    // later ones are not asked.
    return newInstance(profileProvider.get(), transactionProvider.get(), sourceProvider.get());
  }

  /**
   * Takes ready objects, so a caller can build the presenter without any Providers.
   */
  public static CommunityBalancePresenter newInstance(ObserveProfile profile, RequestTransfer transaction, GetTransactionCount source) {
    return new CommunityBalancePresenter(profile, transaction, source);
  }
}
