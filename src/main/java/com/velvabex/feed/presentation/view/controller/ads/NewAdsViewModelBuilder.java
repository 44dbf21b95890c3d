/*
 * Chained setters for an ad row model, each returning the builder. NewAdsViewModel implements them
 * by delegating to its with-methods.
 */
package com.velvabex.feed.presentation.view.controller.ads;

import com.velvabex.ads.bidding3.BidResultListener;
import com.velvabex.ads.domain.model.AdsBidder;

/**
 * Fluent setters of {@link NewAdsViewModel}.
 */
public interface NewAdsViewModelBuilder {

    NewAdsViewModelBuilder claimDelay(int claimDelay);

    NewAdsViewModelBuilder adsBidder(AdsBidder adsBidder);

    NewAdsViewModelBuilder adsCallback(BidResultListener adsCompleteListener);

    NewAdsViewModelBuilder adsTitle(CharSequence adsTitle);

    NewAdsViewModelBuilder position(int adPosition);
}
