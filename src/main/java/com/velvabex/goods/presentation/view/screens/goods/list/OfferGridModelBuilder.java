/*
 * Declares the chained setters that OfferGridModel implements, each returning the builder so calls
 * can be strung together; OfferGridModel narrows the return type to itself. Calls can come in any
 * order, and the last value set wins.
 */
package com.velvabex.goods.presentation.view.screens.goods.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for {@link OfferGridModel}
 *
 */
public interface OfferGridModelBuilder {
    OfferGridModelBuilder distanceToOffer(double distanceToOffer);

    OfferGridModelBuilder timeLeft(long timeLeft);

    OfferGridModelBuilder id(CharSequence id);

    OfferGridModelBuilder isActive(boolean isActive);

    OfferGridModelBuilder nextSupplyAfter(long nextSupplyAfter);

    OfferGridModelBuilder offerPrice(int offerPrice);

    OfferGridModelBuilder isSupplyLimit(boolean isSupplyLimit);

    OfferGridModelBuilder isDigital(boolean isDigital);

    OfferGridModelBuilder merchantName(String merchantName);

    OfferGridModelBuilder viewsOffer(int viewsOffer);

    /**
     * Java callers must return Unit.INSTANCE from the lambda, since Function0<Unit> is a Kotlin
     * function type.
     */
    OfferGridModelBuilder onClickListener(Function0<Unit> onClickListener);

    OfferGridModelBuilder totalCount(int totalCount);

    OfferGridModelBuilder availableCount(int availableCount);

    OfferGridModelBuilder offerAvatarUrl(String offerAvatarUrl);

    OfferGridModelBuilder supplyPeriod(long supplyPeriod);

    OfferGridModelBuilder offerName(String offerName);
}
