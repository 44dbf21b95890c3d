/*
 * Connects PreviewHolder's annotated fields to the views of its item layout and routes taps on the
 * cancel and retry buttons to onCancelClicked and onRetryClicked. ButterKnife.bind in the holder's
 * constructor creates it. Each findRequired call throws if the id is missing or the view has the
 * wrong type, and the error message names the field. unbind clears the fields and both listeners
 * and may run only once.
 */
package com.velvabex.ui.trotuar.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class PreviewHolder_ViewBinding implements Unbinder {
  private PreviewHolder target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners.
   */
  private View cancelPreviewView;

  private View retryPreviewView;

  public PreviewHolder_ViewBinding(final PreviewHolder target, View source) {
    this.target = target;

    View view;
    target.postPreview = Utils.findRequiredViewAsType(source, R.id.post_image_preview, "field 'postPreview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.post_cancel_preview, "field 'cancelPreview' and method 'onCancelClicked'");
    target.cancelPreview = Utils.castView(view, R.id.post_cancel_preview, "field 'cancelPreview'", ImageView.class);
    cancelPreviewView = view;
    // Debouncing drops quick repeated taps, so one double tap opens only one delete dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_retry_preview, "field 'retryPreview' and method 'onRetryClicked'");
    target.retryPreview = Utils.castView(view, R.id.post_retry_preview, "field 'retryPreview'", ImageView.class);
    retryPreviewView = view;
    // A rapid second tap on retry is ignored as well, so one burst of taps starts SyncService
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClicked();
      }
    });
    target.textPreview = Utils.findRequiredViewAsType(source, R.id.post_text_preview, "field 'textPreview'", NimTextView.class);
  }

  @Override
  public void unbind() {
    PreviewHolder target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postPreview = null;
    target.cancelPreview = null;
    target.retryPreview = null;
    target.textPreview = null;

    // Removing both listeners drops the views' references to the holder through the anonymous
    // listeners.
    cancelPreviewView.setOnClickListener(null);
    cancelPreviewView = null;
    retryPreviewView.setOnClickListener(null);
    retryPreviewView = null;
  }
}
