/*
 * Builds LotteryDetailsPresenter instances from ten providers. The create method wraps the
 * providers in a factory. Each get call resolves every provider and passes the results to
 * newInstance, which calls the presenter constructor. The factory keeps no presenter of its own,
 * so every get call returns a new presenter. Whether the injected objects are shared between
 * presenters depends only on how each provider is scoped.
 */
package com.velvabex.lottery.presentation.details;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.goods.usecase.GetOfferUseCase;
import com.velvabex.goods.usecase.IsLotteryOwnedUseCase;
import com.velvabex.goods.usecase.NearbyGoodsUseCase;
import com.velvabex.goods.usecase.SetLotteryShownUseCase;
import com.velvabex.lottery.presentation.mapper.LotteryMapper;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.push.di2.SendNotificationUseCase;
import com.velvabex.transaction.usecase.MarketCostPayment;
import com.velvabex.transaction.usecase.PurchaseGoods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<LotteryDetailsPresenter> {
  /**
   * Each field holds a Provider rather than a resolved value, so nothing is fetched until get()
   * runs, and every fetch asks the provider again.
   */
  private final Provider<GetOfferUseCase> goodsUseCase;
  private final Provider<LotteryMapper> lotteryPresenter;
  private final Provider<NearbyGoodsUseCase> lotteryRepo;
  private final Provider<PurchaseGoods> transactionRepo;
  private final Provider<MarketCostPayment> transactionUseCase;
  private final Provider<GetOwnProfileUseCase> profileUseCase;
  private final Provider<IsLotteryOwnedUseCase> goodsRepo;
  private final Provider<SetLotteryShownUseCase> shopRepo;
  private final Provider<AnalyticsKit> analyticsTracker;
  private final Provider<SendNotificationUseCase> pushRegistry;

  public InteractorFactory(Provider<GetOfferUseCase> goodsUseCase,
      Provider<LotteryMapper> lotteryPresenter, Provider<NearbyGoodsUseCase> lotteryRepo,
      Provider<PurchaseGoods> transactionRepo, Provider<MarketCostPayment> transactionUseCase,
      Provider<GetOwnProfileUseCase> profileUseCase, Provider<IsLotteryOwnedUseCase> goodsRepo,
      Provider<SetLotteryShownUseCase> shopRepo, Provider<AnalyticsKit> analyticsTracker,
      Provider<SendNotificationUseCase> pushRegistry) {
    this.goodsUseCase = goodsUseCase;
    this.lotteryPresenter = lotteryPresenter;
    this.lotteryRepo = lotteryRepo;
    this.transactionRepo = transactionRepo;
    this.transactionUseCase = transactionUseCase;
    this.profileUseCase = profileUseCase;
    this.goodsRepo = goodsRepo;
    this.shopRepo = shopRepo;
    this.analyticsTracker = analyticsTracker;
    this.pushRegistry = pushRegistry;
  }

  /**
   * This only wraps the constructor. Passing a null provider here succeeds, and the failure
   * appears later as a NullPointerException in get().
   */
  public static InteractorFactory create(Provider<GetOfferUseCase> goodsUseCase,
      Provider<LotteryMapper> lotteryPresenter, Provider<NearbyGoodsUseCase> lotteryRepo,
      Provider<PurchaseGoods> transactionRepo, Provider<MarketCostPayment> transactionUseCase,
      Provider<GetOwnProfileUseCase> profileUseCase, Provider<IsLotteryOwnedUseCase> goodsRepo,
      Provider<SetLotteryShownUseCase> shopRepo, Provider<AnalyticsKit> analyticsTracker,
      Provider<SendNotificationUseCase> pushRegistry) {
    return new InteractorFactory(goodsUseCase, lotteryPresenter, lotteryRepo, transactionRepo,
        transactionUseCase, profileUseCase, goodsRepo, shopRepo, analyticsTracker, pushRegistry);
  }

  /**
   * Arguments are passed by position. The order here, not the parameter names, decides which
   * LotteryDetailsPresenter constructor slot each value fills, so it must track that constructor's
   * signature.
   */
  public static LotteryDetailsPresenter newInstance(GetOfferUseCase goodsUseCase,
      LotteryMapper lotteryPresenter, NearbyGoodsUseCase lotteryRepo, PurchaseGoods transactionRepo,
      MarketCostPayment transactionUseCase, GetOwnProfileUseCase profileUseCase,
      IsLotteryOwnedUseCase goodsRepo, SetLotteryShownUseCase shopRepo,
      AnalyticsKit analyticsTracker, SendNotificationUseCase pushRegistry) {
    return new LotteryDetailsPresenter(goodsUseCase, lotteryPresenter, lotteryRepo, transactionRepo,
        transactionUseCase, profileUseCase, goodsRepo, shopRepo, analyticsTracker, pushRegistry);
  }

  @Override
  public LotteryDetailsPresenter get() {
    // The providers are resolved in field order and the results are handed to newInstance. Calling
    // get twice yields two distinct presenters.
    return newInstance(goodsUseCase.get(), lotteryPresenter.get(), lotteryRepo.get(),
        transactionRepo.get(), transactionUseCase.get(), profileUseCase.get(), goodsRepo.get(),
        shopRepo.get(), analyticsTracker.get(), pushRegistry.get());
  }
}
