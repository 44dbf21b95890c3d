/*
 * ButterKnife binding that finds four required views by id and assigns them to the activity's
 * fields. It routes clicks on the back view to onBackPressed. unbind clears those fields and the
 * listener, and throws if called a second time.
 */
package com.velvabex.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class RequestVerificationActivity_ViewBinding implements Unbinder {
  private RequestVerificationActivity target;

  private View backView;

  public RequestVerificationActivity_ViewBinding(final RequestVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, and the quoted field name appears in the
    // message.
    target.container = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'container'", LinearLayout.class);
    target.requestList = Utils.findRequiredViewAsType(source, R.id.list, "field 'requestList'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.request_verification_search, "field 'searchView'", EditText.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    backView = view;
    // The debouncing listener ignores clicks that arrive in quick succession after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    RequestVerificationActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.requestList = null;
    target.searchView = null;
    target.textEmpty = null;

    // Removing the listener stops the back view from holding the activity through this binding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
