/*
 * Chained setter contract that PurchaseViewModel implements. Each method returns a builder so
 * calls can be strung together, and the implementation maps each call onto an inherited item
 * property.
 */
package com.velvabex.purchase.presentation.view.adapter.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PurchaseViewModelBuilder {
    PurchaseViewModelBuilder cost(CharSequence charSequence);

    PurchaseViewModelBuilder onClickDominim(Function0<Unit> function0);

    PurchaseViewModelBuilder onClickInfo(Function0<Unit> function0);

    PurchaseViewModelBuilder currencySymbol(String str);

    PurchaseViewModelBuilder countDominim(String str);
    PurchaseViewModelBuilder open(boolean open);
    PurchaseViewModelBuilder title(String str);
}
