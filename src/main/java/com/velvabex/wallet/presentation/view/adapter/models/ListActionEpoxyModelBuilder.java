package com.velvabex.wallet.presentation.view.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Declares chainable setters for a list action row, including separate tap and long-tap callbacks.
 * Each setter returns the builder.
 */
public interface ListActionEpoxyModelBuilder {
  ListActionEpoxyModelBuilder onTap(Function0<Unit> onTap);

  ListActionEpoxyModelBuilder id(CharSequence description);

  ListActionEpoxyModelBuilder amount(long amount);

  ListActionEpoxyModelBuilder onLongTap(Function0<Unit> onLongTap);

  ListActionEpoxyModelBuilder count(int count);

  ListActionEpoxyModelBuilder label(String label);

  ListActionEpoxyModelBuilder enabled(boolean enabled);
}
