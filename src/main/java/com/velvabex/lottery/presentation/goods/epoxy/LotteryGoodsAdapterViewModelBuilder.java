/*
 * Declares the chainable setters that LotteryGoodsAdapterViewModel implements, each returning the
 * builder type so calls can be strung together. Only names and argument types are fixed here; the
 * implementing model decides where each value lands, for example title sets the model id.
 */
package com.velvabex.lottery.presentation.goods.epoxy;

import com.velvabex.lottery.presentation.ui.SelectionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for {@link LotteryGoodsAdapterViewModel}.
 */
public interface LotteryGoodsAdapterViewModelBuilder {

  LotteryGoodsAdapterViewModelBuilder lotteryId(long lotteryId);

  LotteryGoodsAdapterViewModelBuilder viewCount(int viewCount);

  LotteryGoodsAdapterViewModelBuilder upcomingLottery(boolean upcomingLottery);

  LotteryGoodsAdapterViewModelBuilder goods(SelectionListener listener);

  LotteryGoodsAdapterViewModelBuilder title(CharSequence title);

  LotteryGoodsAdapterViewModelBuilder photoUrl(String photoUrl);

  LotteryGoodsAdapterViewModelBuilder nimPriceText(String nimPriceText);

  LotteryGoodsAdapterViewModelBuilder lotteryName(String lotteryName);

  LotteryGoodsAdapterViewModelBuilder onShowDetailsListener(
      Function0<Unit> onShowDetailsListener);

  LotteryGoodsAdapterViewModelBuilder finishTime(long finishTime);

  LotteryGoodsAdapterViewModelBuilder startTime(long startTime);

  LotteryGoodsAdapterViewModelBuilder nimPrice(long nimPrice);
}
