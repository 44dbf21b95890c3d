/*
 * Builds LotteryPresenter instances from three providers: a purchase-history use case, a
 * self-user-id use case and a PurchaserMapper. Each get call resolves all three and calls the
 * presenter constructor through newInstance, returning a new presenter every time.
 */
package com.velvabex.lottery.presentation.details;

import com.velvabex.goods.usecase.GetPurchaseHistoryUseCase;
import com.velvabex.lottery.presentation.mapper.PurchaserMapper;
import com.velvabex.profile.usecase.GetSelfUserId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<LotteryPresenter> {
  private final Provider<GetPurchaseHistoryUseCase> goodsProvider;
  private final Provider<GetSelfUserId> profileProvider;
  private final Provider<PurchaserMapper> presenterProvider;

  public UseCaseFactory(Provider<GetPurchaseHistoryUseCase> goodsProvider,
      Provider<GetSelfUserId> profileProvider, Provider<PurchaserMapper> presenterProvider) {
    this.goodsProvider = goodsProvider;
    this.profileProvider = profileProvider;
    this.presenterProvider = presenterProvider;
  }

  public static UseCaseFactory create(Provider<GetPurchaseHistoryUseCase> goodsProvider,
      Provider<GetSelfUserId> profileProvider, Provider<PurchaserMapper> presenterProvider) {
    // Only stores the providers. Nothing is resolved until get() runs.
    return new UseCaseFactory( goodsProvider,  profileProvider,  presenterProvider);
  }

  /**
   * The order of arguments to the LotteryPresenter constructor must match its signature, because
   * the values are bound by position.
   */
  public static LotteryPresenter newInstance(GetPurchaseHistoryUseCase goodsProvider,
      GetSelfUserId profileProvider, PurchaserMapper presenterProvider) {
    return new LotteryPresenter( goodsProvider,  profileProvider,  presenterProvider);
  }

  @Override
  public LotteryPresenter get() {
    // All three providers are asked again on every call, so reuse of the injected objects depends
    // on how those providers are scoped.
    return newInstance(goodsProvider.get(), profileProvider.get(), presenterProvider.get());
  }
}
