/*
 * Declares the chained setters for the emission model: five long values, a finish callback and an
 * id, each returning the builder.
 */
package com.velvabex.wallet.presentation.view.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface EmissionEpoxyModelBuilder {
  EmissionEpoxyModelBuilder taxPerBatch(long taxPerBatch);

  EmissionEpoxyModelBuilder emissionAt(long emissionAt);

  EmissionEpoxyModelBuilder id(CharSequence description);

  EmissionEpoxyModelBuilder batchSize(long batchSize);

  EmissionEpoxyModelBuilder emissionLimit(long emissionLimit);

  EmissionEpoxyModelBuilder onFinish(Function0<Unit> onFinish);

  EmissionEpoxyModelBuilder nimsPerBatch(long nimsPerBatch);
}
