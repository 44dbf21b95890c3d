package com.velvabex.qrscanner.presentation.view.adapter.model;

/**
 * Chaining setters for the purchase detail row. Each setter returns the builder.
 */
public interface PurchaseDetailModelBuilder {

    PurchaseDetailModelBuilder setBuyNims(long amount);

    PurchaseDetailModelBuilder setDescription(String str);

    PurchaseDetailModelBuilder setDescriptionId(int i);

    PurchaseDetailModelBuilder setKey(CharSequence charSequence);

    PurchaseDetailModelBuilder setTitleId(int i);
}
