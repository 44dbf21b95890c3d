/*
 * Chainable setters that configure a balance model. setDominimCount alone returns nothing, so a
 * chain cannot continue after it.
 */
package com.velvabex.wallet.presentation.view.adapter.models;

/**
 * Builder for {@link BalanceEpoxyModel}.
 */
public interface BalanceEpoxyModelBuilder {

  void setDominimCount(int dominimCount);

  BalanceEpoxyModelBuilder setDescription(
      CharSequence description);

  BalanceEpoxyModelBuilder setDominimCost(long dominimCost);

  BalanceEpoxyModelBuilder setNimCount(int nimCount);
}
