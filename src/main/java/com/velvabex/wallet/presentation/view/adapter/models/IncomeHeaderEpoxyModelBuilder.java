/*
 * Declares the chained setters for a long income total and an id.
 */
package com.velvabex.wallet.presentation.view.adapter.models;

public interface IncomeHeaderEpoxyModelBuilder {
  IncomeHeaderEpoxyModelBuilder incomeTotalCount(long income);

  IncomeHeaderEpoxyModelBuilder id(CharSequence description);
}
