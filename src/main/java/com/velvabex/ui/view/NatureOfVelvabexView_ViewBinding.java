/*
 * Connects a NatureOfVelvabexView to its layout. The constructor looks up each view in source by
 * id, stores it in the view's fields, and wires click listeners that forward to the view's handler
 * methods. Clickable views are also kept here so unbind can remove their listeners and drop every
 * reference; after that, a second unbind throws IllegalStateException. Both circles, the price
 * view and the info view all call showDialogCurrency, which picks the content by the clicked id.
 */
package com.velvabex.ui.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class NatureOfVelvabexView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where null marks the bindings as cleared.
   */
  private NatureOfVelvabexView target;

  /**
   * This and the following View fields each hold a view with a listener, kept only so unbind can
   * detach it.
   */
  private View topCircleView;

  private View bottomCircleView;

  private View depositBtnView;

  private View depositIconView;

  private View backView;

  private View priceView;

  private View infoView;

  private View finishTutorialView;

  public NatureOfVelvabexView_ViewBinding(NatureOfVelvabexView target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, fails here with an exception naming the field, so
    // the layout must contain every required id.
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", ImageView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    // The description names both the field and the method and appears in the error if the view is
    // absent.
    view = Utils.findRequiredView(source, R.id.top_circle, "field 'topCircle' and method 'showDialogCurrency'");
    // One lookup serves both the typed field and the listener.
    target.topCircle = Utils.castView(view, R.id.top_circle, "field 'topCircle'", ViewNatureNim.class);
    topCircleView = view;
    // DebouncingOnClickListener ignores further clicks until its pending reset runs on the main
    // thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so showDialogCurrency can switch on its id.
        target.showDialogCurrency(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_circle, "field 'bottomCircle' and method 'showDialogCurrency'");
    target.bottomCircle = Utils.castView(view, R.id.bottom_circle, "field 'bottomCircle'", ViewNatureNim.class);
    bottomCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDialogCurrency(v);
      }
    });
    target.currency = Utils.findRequiredViewAsType(source, R.id.nim_currency_situation, "field 'currency'", NimTextView.class);
    target.balanceView = Utils.findRequiredViewAsType(source, R.id.balance_state, "field 'balanceView'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.deposit_btn_situation, "field 'depositBtn' and method 'onDepositClicked'");
    target.depositBtn = Utils.castView(view, R.id.deposit_btn_situation, "field 'depositBtn'", NimTextView.class);
    depositBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDepositClicked();
      }
    });
    target.depositCount = Utils.findRequiredViewAsType(source, R.id.nimcells_count, "field 'depositCount'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.deposit_icon, "field 'depositIcon' and method 'depositAccount'");
    target.depositIcon = Utils.castView(view, R.id.deposit_icon, "field 'depositIcon'", ImageView.class);
    depositIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.depositAccount();
      }
    });
    // The tutorial views are only shown and hidden, so the plain View type is enough.
    target.tutorialBack = Utils.findRequiredView(source, R.id.tutorial_back2, "field 'tutorialBack'");
    target.tutorialTexts = Utils.findRequiredView(source, R.id.tutorial_texts2, "field 'tutorialTexts'");
    // The back button, the price view and the info view have no field in the target; only their
    // listeners are kept.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "method 'showDialogCurrency'");
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDialogCurrency(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.info, "method 'showDialogCurrency'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDialogCurrency(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tutorial_back_btn2, "method 'onFinishTutorial'");
    finishTutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinishTutorial();
      }
    });
  }

  @Override
  public void unbind() {
    NatureOfVelvabexView target = this.target;
    // A second call to unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat call is refused even if a later step throws.
    this.target = null;

    // Nulling these fields drops the target's references to its views.
    target.bottom = null;
    target.background = null;
    target.topCircle = null;
    target.bottomCircle = null;
    target.currency = null;
    target.balanceView = null;
    target.depositBtn = null;
    target.depositCount = null;
    target.depositIcon = null;
    target.tutorialBack = null;
    target.tutorialTexts = null;

    // Each anonymous listener captures the target, so removing it keeps the views from holding the
    // target alive.
    topCircleView.setOnClickListener(null);
    topCircleView = null;
    bottomCircleView.setOnClickListener(null);
    bottomCircleView = null;
    depositBtnView.setOnClickListener(null);
    depositBtnView = null;
    depositIconView.setOnClickListener(null);
    depositIconView = null;
    backView.setOnClickListener(null);
    backView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    finishTutorialView.setOnClickListener(null);
    finishTutorialView = null;
  }
}
