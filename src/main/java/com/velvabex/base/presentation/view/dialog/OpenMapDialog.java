/*
 * A dialog with two choices that each report an action code to a MapActionListener and then close
 * the dialog.
 */
package com.velvabex.base.presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class OpenMapDialog extends Dialog {

  private MapActionListener listener;

  public OpenMapDialog(@NonNull Context context, MapActionListener listener) {
    super(context);
    this.listener = listener;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(2131624117);
    // There are no bound fields; binding only wires the two click handlers below, so it must run
    // after the layout is set.
    ButterKnife.bind(this);
  }

  @OnClick(2131427352)
  void selectOpenMap() {
    // The listener is called before dismiss, so it runs while the dialog is still showing.
    listener.onMapAction(1);
    dismiss();
  }

  @OnClick(2131427353)
  void selectShowRoute() {
    listener.onMapAction(2);
    dismiss();
  }

  public interface MapActionListener {
    // 1 opens the map, 2 shows the route
    void onMapAction(int action);
  }

}
