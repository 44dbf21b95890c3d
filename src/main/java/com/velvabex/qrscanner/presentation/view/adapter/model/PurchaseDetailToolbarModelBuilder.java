/*
 * Chainable setup for a toolbar row with a back click listener, a key and a title resource; each
 * setter returns the builder.
 */
package com.velvabex.qrscanner.presentation.view.adapter.model;

import android.view.View;

public interface PurchaseDetailToolbarModelBuilder {
    PurchaseDetailToolbarModelBuilder setBackClickListener(View.OnClickListener onClickListener);

    PurchaseDetailToolbarModelBuilder setKey(CharSequence charSequence);

    PurchaseDetailToolbarModelBuilder setTitleId(int i);
}
