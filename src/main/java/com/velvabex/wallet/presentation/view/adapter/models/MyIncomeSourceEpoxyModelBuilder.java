/*
 * Declares the chained setters for an income source's enabled flag, button callback, int cost, int
 * source type and id, each returning the builder.
 */
package com.velvabex.wallet.presentation.view.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MyIncomeSourceEpoxyModelBuilder {
  MyIncomeSourceEpoxyModelBuilder buttonEnabled(boolean enabled);

  MyIncomeSourceEpoxyModelBuilder id(CharSequence description);

  MyIncomeSourceEpoxyModelBuilder onIncomeButtonClick(Function0<Unit> onAction);

  MyIncomeSourceEpoxyModelBuilder nimIncomeCount(int cost);

  MyIncomeSourceEpoxyModelBuilder sourceType(int sourceType);
}
