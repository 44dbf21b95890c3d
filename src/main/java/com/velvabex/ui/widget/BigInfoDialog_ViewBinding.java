/*
 * Connects BigInfoDialog's annotated fields and click handlers to views in the dialog. The
 * constructor looks up each id under source, casts it to the field type and assigns it, then
 * attaches debounced listeners that call btnClick and back. unbind reverses this once by clearing
 * the fields and listeners; a second call throws.
 */
package com.velvabex.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class BigInfoDialog_ViewBinding implements Unbinder {
  private BigInfoDialog target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View depositBtnView;
  private View backView;

  public BigInfoDialog_ViewBinding(final BigInfoDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes these lookups throw IllegalStateException, so the
    // layout must contain every bound view.
    target.depositIcon = Utils.findRequiredViewAsType(source, R.id.dialog_info_icon, "field 'depositIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.dialog_info_title, "field 'title'", NimTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.dialog_info_description, "field 'description'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_info_deposit_btn, "field 'depositBtn' and method 'btnClick'");
    target.depositBtn = Utils.castView(view, R.id.dialog_info_deposit_btn, "field 'depositBtn'", NimTextView.class);
    depositBtnView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap calls btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick();
      }
    });
    target.textHint = Utils.findRequiredViewAsType(source, R.id.dialog_info_helper, "field 'textHint'", NimTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.dialog_info_container, "field 'container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_info_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    BigInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depositIcon = null;
    target.title = null;
    target.description = null;
    target.depositBtn = null;
    target.textHint = null;
    target.container = null;

    depositBtnView.setOnClickListener(null);
    depositBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
