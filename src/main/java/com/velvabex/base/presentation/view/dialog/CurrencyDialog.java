/*
 * A dialog with title and description text views, whose dismiss is also wired as the click handler
 * of one more view through the annotations.
 */
package com.velvabex.base.presentation.view.dialog;

import android.app.Dialog;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

public class CurrencyDialog extends Dialog {

  @BindView(2131427907) AppCompatTextView title;
  @BindView(2131427906) AppCompatTextView description;

  protected CurrencyDialog() {
    super(null);
  }

  @Override
  @OnClick(2131427905)
  public void dismiss() {
    super.dismiss();
  }
}
