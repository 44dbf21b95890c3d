/*
 * Declares chained setters for an offer grid item with click callbacks. As an interface it holds
 * no state, and every call returns the builder, so values can be set in any order.
 */
package com.velvabex.goods.presentation.view.screens.goods.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Carries the same offer fields as OfferGridModelBuilder, plus offerDescription, merchantAvatarUrl, isDiscount and
 * several click callbacks. Every method returns the builder for chaining.
 */
public interface OfferGridModelCallbacksBuilder {
    /**
     * All callbacks are Kotlin Function0<Unit>, so Java lambdas passed here must return
     * Unit.INSTANCE.
     */
    OfferGridModelCallbacksBuilder onItemClick(Function0<Unit> onClick);

    /**
     * The parameter is named onLongClick while the method is onMenuClick; Java binds arguments by
     * position, so callers go by the method name.
     */
    OfferGridModelCallbacksBuilder onMenuClick(Function0<Unit> onLongClick);

    OfferGridModelCallbacksBuilder onMerchantClick(Function0<Unit> onDismiss);

    /**
     * The parameter of offerDescription is named title and that of merchantAvatarUrl is named
     * subtitle; arguments still bind by position.
     */
    OfferGridModelCallbacksBuilder offerDescription(String title);

    OfferGridModelCallbacksBuilder merchantAvatarUrl(String subtitle);

    OfferGridModelCallbacksBuilder distanceToOffer(double distanceToOffer);

    OfferGridModelCallbacksBuilder timeLeft(long timeLeft);

    OfferGridModelCallbacksBuilder id(CharSequence id);

    OfferGridModelCallbacksBuilder isActive(boolean isActive);

    OfferGridModelCallbacksBuilder nextSupplyAfter(long nextSupplyAfter);

    OfferGridModelCallbacksBuilder offerPrice(int offerPrice);

    OfferGridModelCallbacksBuilder isSupplyLimit(boolean isSupplyLimit);

    OfferGridModelCallbacksBuilder onBuyClick(Function0<Unit> onActionClick);

    OfferGridModelCallbacksBuilder isDigital(boolean isDigital);

    OfferGridModelCallbacksBuilder onDescriptionClick(Function0<Unit> onDetailsClick);

    OfferGridModelCallbacksBuilder merchantName(String merchantName);

    OfferGridModelCallbacksBuilder viewsOffer(int viewsOffer);

    OfferGridModelCallbacksBuilder totalCount(int totalCount);

    OfferGridModelCallbacksBuilder availableCount(int availableCount);

    OfferGridModelCallbacksBuilder offerAvatarUrl(String offerAvatarUrl);

    /**
     * The parameter is named isSelected, but the value is whatever callers pass to isDiscount.
     */
    OfferGridModelCallbacksBuilder isDiscount(boolean isSelected);

    OfferGridModelCallbacksBuilder offerName(String offerName);
}
