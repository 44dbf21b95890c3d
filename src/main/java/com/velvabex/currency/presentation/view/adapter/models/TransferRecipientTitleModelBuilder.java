/*
 * Chained setters for a title row, implemented by TransferRecipientTitleModel2.
 */
package com.velvabex.currency.presentation.view.adapter.models;

public interface TransferRecipientTitleModelBuilder {
  TransferRecipientTitleModelBuilder id(CharSequence key);

  TransferRecipientTitleModelBuilder setTitleResource(int titleRes);
}
