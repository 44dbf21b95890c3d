/*
 * Fills DownloadDataView's views and strings when ButterKnife binds the screen, and routes clicks
 * on the download button to downloadDataBtnClicked. The button is looked up once and kept two
 * ways: cast to NimProgressButton for the field, and held as a plain View so unbind can detach its
 * listener. unbind nulls the view fields and removes that listener, but the two strings stay set.
 */
package com.velvabex.settings.presentation.view.screens;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.base.presentation.view.widget.NimProgressButton;
import com.velvabex.base.presentation.widget.NimEditText;

public class DownloadDataView_ViewBinding implements Unbinder {
  private DownloadDataView target;

  private View downloadDataBtnView;

  public DownloadDataView_ViewBinding(final DownloadDataView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so layout mismatches
    // show up while binding.
    target.downloadDataIcon = Utils.findRequiredViewAsType(source, 2131427944, "field 'downloadDataIcon'", ImageView.class);
    target.downloadDataTitle = Utils.findRequiredViewAsType(source, 2131427946, "field 'downloadDataTitle'", AppCompatTextView.class);
    target.downloadDataInfo = Utils.findRequiredViewAsType(source, 2131427945, "field 'downloadDataInfo'", AppCompatTextView.class);
    // The description names both the field and the method, so the error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, 2131427943, "field 'downloadDataBtn' and method 'downloadDataBtnClicked'");
    // Throws if the view with this id is not a NimProgressButton.
    target.downloadDataBtn = Utils.castView(view, 2131427943, "field 'downloadDataBtn'", NimProgressButton.class);
    downloadDataBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadDataBtnClicked();
      }
    });
    target.emailEditText = Utils.findRequiredViewAsType(source, 2131427952, "field 'emailEditText'", NimEditText.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are read once, at bind time, from the source view's context resources.
    target.downloadDataRequestedText = res.getString(2131952269);
    target.hintEmail = res.getString(2131952282);
  }

  @Override
  public void unbind() {
    DownloadDataView target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadDataIcon = null;
    target.downloadDataTitle = null;
    target.downloadDataInfo = null;
    target.downloadDataBtn = null;
    target.emailEditText = null;

    downloadDataBtnView.setOnClickListener(null);
    downloadDataBtnView = null;
  }
}
