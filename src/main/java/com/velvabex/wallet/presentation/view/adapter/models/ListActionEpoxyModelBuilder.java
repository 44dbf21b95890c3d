/*
 * Declares chained setters for tap and long-tap callbacks, a long amount, an int count, a label,
 * an enabled flag and an id. Each returns the builder so the calls can be strung together.
 */
package com.velvabex.wallet.presentation.view.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ListActionEpoxyModelBuilder {
  ListActionEpoxyModelBuilder setOnTap(Function0<Unit> onTap);

  ListActionEpoxyModelBuilder id(CharSequence description);

  ListActionEpoxyModelBuilder setAmount(long amount);

  ListActionEpoxyModelBuilder setOnLongTap(Function0<Unit> onLongTap);

  ListActionEpoxyModelBuilder setCount(int count);

  ListActionEpoxyModelBuilder setLabel(String label);

  ListActionEpoxyModelBuilder setEnabled(boolean enabled);
}
