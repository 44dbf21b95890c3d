/*
 * Connects the views of a RequestZendeskView form to its fields and routes taps on the send button
 * to send(). unbind() reverses this and may run only once.
 */
package com.velvabex.ui.support;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class RequestZendeskView_ViewBinding implements Unbinder {
  private RequestZendeskView target;

  /**
   * The send button is kept here as well as in target.buttonSend so that unbind() can still detach
   * its click listener after clearing the target's fields.
   */
  private View buttonSendView;

  public RequestZendeskView_ViewBinding(final RequestZendeskView target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'name'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'email'", EditText.class);
    target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'categorySpinner'", Spinner.class);
    target.questionBody = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'questionBody'", EditText.class);
    // findRequiredView throws if the layout lacks this id. The description string names both the
    // field and the click method so the error message points at both.
    view = Utils.findRequiredView(source, R.id.button_send, "field 'buttonSend' and method 'send'");
    target.buttonSend = Utils.castView(view, R.id.button_send, "field 'buttonSend'", NimTextView.class);
    buttonSendView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one tap does
    // not call send() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.send();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RequestZendeskView target = this.target;
    // Clearing this.target first makes a second unbind() call throw here instead of silently
    // re-clearing fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.email = null;
    target.categorySpinner = null;
    target.questionBody = null;
    target.buttonSend = null;
    target.progressBar = null;

    // Removing the listener drops the anonymous class's reference to target, so the button no
    // longer keeps the view alive.
    buttonSendView.setOnClickListener(null);
    buttonSendView = null;
  }
}
