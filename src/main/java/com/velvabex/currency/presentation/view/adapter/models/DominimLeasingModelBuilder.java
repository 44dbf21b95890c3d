/*
 * Chainable contract implemented by BuyDominimLeasingViewModel: it takes an id given as a
 * CharSequence and a click callback.
 */
package com.velvabex.currency.presentation.view.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DominimLeasingModelBuilder {
    DominimLeasingModelBuilder id(CharSequence key);

    DominimLeasingModelBuilder onClick(Function0<Unit> onClick);
}
