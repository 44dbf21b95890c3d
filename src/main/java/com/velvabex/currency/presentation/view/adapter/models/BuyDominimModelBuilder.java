/*
 * Chainable setter contract for the buy row model. Every method returns the builder, and
 * BuyDominimViewModel implements the contract with its own type as the return.
 */
package com.velvabex.currency.presentation.view.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface BuyDominimModelBuilder {
    BuyDominimModelBuilder currencyTextResId(int currencyTextResId);

    BuyDominimModelBuilder enabled(boolean enabled);

    BuyDominimModelBuilder showSeparator(boolean showSeparator);

    BuyDominimModelBuilder onBuyClick(Function0<Unit> onBuyClick);

    BuyDominimModelBuilder id(CharSequence key);

    /**
     * Takes a long; the implementation stores it unchanged as the model's amount.
     */
    BuyDominimModelBuilder price(long price);

    BuyDominimModelBuilder blackButton(boolean blackButton);

    BuyDominimModelBuilder titleResId(int titleResId);

    BuyDominimModelBuilder dominimCount(int count);

    BuyDominimModelBuilder badgeText(int badgeText);

    BuyDominimModelBuilder titleWithoutParams(boolean titleWithoutParams);
}
