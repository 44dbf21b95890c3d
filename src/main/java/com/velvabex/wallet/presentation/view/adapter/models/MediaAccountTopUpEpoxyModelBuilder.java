/*
 * Declares the chained setters for the top-up click callback and an id.
 */
package com.velvabex.wallet.presentation.view.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MediaAccountTopUpEpoxyModelBuilder {
  MediaAccountTopUpEpoxyModelBuilder onTopUpClick(Function0<Unit> onTopUp);

  MediaAccountTopUpEpoxyModelBuilder id(CharSequence description);
}
