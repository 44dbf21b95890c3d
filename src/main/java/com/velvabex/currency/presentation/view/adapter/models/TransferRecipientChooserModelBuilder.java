/*
 * Lists the chained setters for a recipient chooser row; each returns the builder so calls can be
 * strung together, and TransferRecipientChooserModel2 implements them by returning itself.
 */
package com.velvabex.currency.presentation.view.adapter.models;

import android.view.View;

public interface TransferRecipientChooserModelBuilder {
  TransferRecipientChooserModelBuilder displayName(String displayName);

  TransferRecipientChooserModelBuilder onClick(View.OnClickListener onClick);

  TransferRecipientChooserModelBuilder balance(long balance);

  TransferRecipientChooserModelBuilder profileName(String profileName);

  TransferRecipientChooserModelBuilder id(CharSequence key);

  TransferRecipientChooserModelBuilder role(int role);

  TransferRecipientChooserModelBuilder avatarUrl(String avatarUrl);

  TransferRecipientChooserModelBuilder isMaster(boolean isMaster);
}
