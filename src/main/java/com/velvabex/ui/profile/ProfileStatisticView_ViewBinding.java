/*
 * Connects ProfileStatisticView to its inflated layout. The constructor looks up each required
 * view by id under source, casts it to the field's type and stores it. It also registers listeners
 * that forward taps on share and the verification container, and clicks, long clicks and touches
 * on plus and minus, to the view's methods. unbind reverses this by clearing every field and
 * listener it set, and it works once. Each lookup's description names the field and methods for
 * the error raised when an id is missing.
 */
package com.velvabex.ui.profile;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class ProfileStatisticView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as released.
   */
  private ProfileStatisticView target;

  /**
   * Views that carry listeners are kept so unbind can detach them, including minus and share,
   * which have no field on the target.
   */
  private View plusView;

  private View verificationContainerView;

  private View shareView;

  private View minusView;

  /**
   * Suppresses the lint check for touch listeners that never call performClick. Clicks still
   * arrive because stopChangeValue returns false and the view handles the touch itself.
   */
  @SuppressLint("ClickableViewAccessibility")
  public ProfileStatisticView_ViewBinding(ProfileStatisticView target, View source) {
    this.target = target;

    View view;
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", NimTextView.class);
    target.balanceIn = Utils.findRequiredViewAsType(source, R.id.balance_in, "field 'balanceIn'", NimTextView.class);
    target.balanceOut = Utils.findRequiredViewAsType(source, R.id.balance_out, "field 'balanceOut'", NimTextView.class);
    target.shareName = Utils.findRequiredViewAsType(source, R.id.share_name, "field 'shareName'", NimTextView.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", NimTextView.class);
    target.aboutSeparator = Utils.findRequiredView(source, R.id.about_separator, "field 'aboutSeparator'");
    target.shareCountView = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'shareCountView'", EditText.class);
    // Plus gets three listeners: a debounced click to incrementClick, a long click to
    // starChangeValue and a touch listener to stopChangeValue. The long-click and touch results go
    // back to the framework unchanged.
    view = Utils.findRequiredView(source, R.id.plus, "field 'plus', method 'incrementClick', method 'starChangeValue', and method 'stopChangeValue'");
    target.plus = Utils.castView(view, R.id.plus, "field 'plus'", ImageView.class);
    plusView = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners and re-enables
    // it with a post to the view, so a click arriving before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.incrementClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.starChangeValue(v);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.stopChangeValue(v, event);
      }
    });
    target.verificationText = Utils.findRequiredViewAsType(source, R.id.verification_text, "field 'verificationText'", NimTextView.class);
    target.numberContainer = Utils.findRequiredViewAsType(source, R.id.number_container, "field 'numberContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.verification_container, "field 'verificationContainer' and method 'showVerificationDialog'");
    target.verificationContainer = Utils.castView(view, R.id.verification_container, "field 'verificationContainer'", FrameLayout.class);
    verificationContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showVerificationDialog();
      }
    });
    // The share button has no target field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.share, "method 'onShareAction'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareAction();
      }
    });
    // Minus gets the same three listeners as plus, but with no target field it is kept only in
    // minusView.
    view = Utils.findRequiredView(source, R.id.minus, "method 'decrementClick', method 'starChangeValue', and method 'stopChangeValue'");
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.decrementClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.starChangeValue(v);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.stopChangeValue(v, event);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileStatisticView target = this.target;
    // A second unbind throws because target was already cleared; the local copy still lets the
    // fields below be nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balance = null;
    target.balanceIn = null;
    target.balanceOut = null;
    target.shareName = null;
    target.about = null;
    target.aboutSeparator = null;
    target.shareCountView = null;
    target.plus = null;
    target.verificationText = null;
    target.numberContainer = null;
    target.verificationContainer = null;

    // Each stored view drops the same listeners it received, so none keeps a reference to the
    // target.
    plusView.setOnClickListener(null);
    plusView.setOnLongClickListener(null);
    plusView.setOnTouchListener(null);
    plusView = null;
    verificationContainerView.setOnClickListener(null);
    verificationContainerView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    minusView.setOnClickListener(null);
    minusView.setOnLongClickListener(null);
    minusView.setOnTouchListener(null);
    minusView = null;
  }
}
