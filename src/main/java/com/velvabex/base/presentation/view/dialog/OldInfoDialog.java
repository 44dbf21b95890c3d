/*
 * A title and description dialog with a single close view, marked deprecated. It can be made with
 * the public constructor from plain strings, or through the Builder from string resources, where
 * the description is formatted with the saved arguments. Each dismiss, whether from the close view
 * or from code, calls the BlockListener first when one is set.
 */
package com.velvabex.base.presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

@Deprecated
public class OldInfoDialog extends Dialog {

  private BlockListener listener;

  @BindView(2131427917) AppCompatTextView description;
  @BindView(2131427919) AppCompatTextView title;

  /**
   * Used only by Builder.build, and it reads every value the Builder collected.
   */
  private OldInfoDialog(Builder builder) {
    super(builder.context);
    listener = builder.listener;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(2131624107);
    ButterKnife.bind(this);
    title.setText(builder.title);
    // When only setDescriptionRes was called, descriptionArgs is still null and is passed as the
    // format argument array.
    description.setText(getContext().getString(builder.descriptionRes, builder.descriptionArgs));
    listener = builder.listener;
  }

  /**
   * A null title or description is shown as an empty string.
   */
  public OldInfoDialog(Context context, String title, String description, BlockListener listener) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(2131624107);
    ButterKnife.bind(this);
    this.listener = listener;
    this.title.setText(title == null ? "" : title);
    this.description.setText(description == null ? "" : description);
  }

  /**
   * Bound to the close view, but any dismiss call, including one from code, also triggers block.
   */
  @OnClick(2131427918)
  @Override
  public void dismiss() {
    if (listener != null) {
      listener.block();
    }
    super.dismiss();
  }

  public static class Builder {
    private Context context;
    private String title;
    private int descriptionRes;
    private Object[] descriptionArgs;
    private BlockListener listener;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setDescriptionRes(@StringRes int resId) {
      this.descriptionRes = resId;
      return this;
    }

    /**
     * Resolves the string at once, so a later setTitle call replaces this value.
     */
    public Builder setTitle(@StringRes int resId) {
      this.title = context.getString(resId);
      return this;
    }

    /**
     * Sets the same descriptionRes field as setDescriptionRes and also stores the format
     * arguments, so the last of the two calls wins for the resource.
     */
    public Builder setDescription(@StringRes int descriptionRes, Object... args) {
      this.descriptionRes = descriptionRes;
      this.descriptionArgs = args;
      return this;
    }

    /**
     * The arguments are formatted into the title right away; only the description keeps its
     * arguments until construction.
     */
    public Builder setTitle(@StringRes int textRes, Object... args) {
      this.title = context.getString(textRes, args);
      return this;
    }

    /**
     * Builds a new dialog and shows it on every call.
     */
    public OldInfoDialog show() {
      OldInfoDialog dialog = build();
      dialog.show();
      return dialog;
    }

    public Builder setListener(BlockListener listener) {
      this.listener = listener;
      return this;
    }


    public OldInfoDialog build() {
      return new OldInfoDialog(this);
    }
  }

  public interface BlockListener {
    void block();
  }

}
