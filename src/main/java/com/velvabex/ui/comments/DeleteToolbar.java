/*
 * A RelativeLayout that shows how many comments are selected and offers delete and cancel actions.
 * Each constructor chains to the three-argument one, which inflates the delete-toolbar layout into
 * itself, binds its views and sets a blue-grey background. Clicks are forwarded to an
 * OnDeleteCommentsListener. Because back and onDeleteClick call the listener without a null check,
 * setListener has to be called before the user taps; otherwise either button throws
 * NullPointerException.
 */
package com.velvabex.ui.comments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class DeleteToolbar extends RelativeLayout {

  private OnDeleteCommentsListener listener;

  @BindView(R.id.selectedCount) NimTextView selectedCount;

  public DeleteToolbar(Context context) {
    this(context, null);
  }

  public DeleteToolbar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DeleteToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // inflateLayout binds the views right after inflating, so selectedCount is usable once the
    // constructor returns.
    inflateLayout(R.layout.adapter_comments_toolbar_delete);
    setBackgroundResource(R.color.md_blue_grey_700);
  }

  public void inflateLayout(int layoutId) {
    // attachToRoot is true, so the layout's views are added directly under this toolbar.
    LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    ButterKnife.bind(this);
  }

  public void setListener(OnDeleteCommentsListener listener) {
    this.listener = listener;
  }

  public void setSelectedCount(int count) {
    // The count is formatted into the deleteAction string resource.
    selectedCount.setText(getContext().getString(R.string.deleteAction, count));
  }

  /**
   * The id is given as a literal number rather than an R.id constant; the binding class looks up
   * the same number.
   */
  @OnClick(2131821419)
  void back() {
    listener.onCancelRequested();
  }

  @OnClick(R.id.deleteSelected)
  void onDeleteClick() {
    listener.onDeleteRequested();
  }

  public interface OnDeleteCommentsListener {

    void onDeleteRequested();

    void onCancelRequested();
  }
}
