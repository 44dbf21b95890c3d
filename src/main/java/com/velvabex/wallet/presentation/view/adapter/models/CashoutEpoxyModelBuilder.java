/*
 * Configures a cashout row. All setters chain except setDominimCostInNim, which returns void and
 * must end a chain or stand as a separate statement.
 */
package com.velvabex.wallet.presentation.view.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for {@link CashoutEpoxyModel}.
 */
public interface CashoutEpoxyModelBuilder {

  CashoutEpoxyModelBuilder setDominimCount(int dominimCount);

  CashoutEpoxyModelBuilder setDescription(
      CharSequence description);

  CashoutEpoxyModelBuilder setOnClick(Function0<Unit> onClick);

  void setDominimCostInNim(int dominimCostInNim);

  CashoutEpoxyModelBuilder setCashoutPermitted(boolean isCashoutPermitted);
}
