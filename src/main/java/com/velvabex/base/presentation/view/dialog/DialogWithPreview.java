/*
 * Shows a preview dialog with a title, a name line, an optional remote image and two buttons, set
 * up through the nested Builder. build hands the Builder to the constructor, which inflates the
 * layout, binds the views, and fills them from the Builder's fields. Both button clicks pass
 * through the Listener before the dialog dismisses. NoOpListener is a listener that ignores both
 * events.
 */
package com.velvabex.base.presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.velvabex.base.image.ImageUtilKt;

public class DialogWithPreview extends Dialog {

  private Listener listener;
  @BindView(2131427936) AppCompatTextView positiveBtn;
  @BindView(2131427935) AppCompatTextView negativeBtn;
  @BindView(2131427937) ImageView image;
  @BindView(2131427939) AppCompatTextView title;
  @BindView(2131427938) AppCompatTextView name;

  public DialogWithPreview(Builder builder) {
    super(builder.context);
    listener = builder.listener;

    // This call has to come before setContentView, because Dialog refuses window feature requests
    // once content has been set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(2131624133);
    // The bound fields are null until this call, so every setText that follows depends on it
    // running after setContentView.
    ButterKnife.bind(this);
    title.setText(builder.title);
    name.setText(builder.name);
    positiveBtn.setText(builder.positiveText);
    // The image is loaded with Glide only when the URL is neither null nor empty.
    if (!TextUtils.isEmpty(builder.imageUrl)) {
      ImageUtilKt.loadImageDefault(Glide.with(image), builder.imageUrl, image);
    }
    // A value of 0 means no negative label was set, because 0 is never a valid Android resource
    // id; the layout's default text is then kept.
    if (builder.negativeText != 0) {
      negativeBtn.setText(builder.negativeText);
    }
    // Hiding with GONE takes the name line out of the layout, so it uses no space, and does not
    // just make it invisible.
    if (builder.hideName) {
      name.setVisibility(View.GONE);
    }
  }

  @Override
  @OnClick(2131427935)
  public void cancel() {
    listener.cancel();
    dismiss();
  }

  @OnClick(2131427936)
  void ok() {
    listener.onOk();
    dismiss();
  }

  public static class Builder {
    private Context context;
    private String title;
    private String name;
    private int positiveText;
    private int negativeText;
    private Listener listener;
    private String imageUrl;

    /**
     * Defaults to false, so the name line is shown unless this flag is set.
     */
    private boolean hideName = false;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    /**
     * The string is looked up when this setter runs, so the Builder's context must be able to load
     * resources at that point, not only at build time.
     */
    public Builder setTitle(@StringRes int title) {
      this.title = context.getString(title);
      return this;
    }

    public Builder setPositiveText(@StringRes int positiveText) {
      this.positiveText = positiveText;
      return this;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setListener(Listener listener) {
      this.listener = listener;
      return this;
    }

    /**
     * Builds and shows a new dialog on every call and returns it so the caller can dismiss it
     * later.
     */
    public DialogWithPreview show() {
      DialogWithPreview dialog = build();
      dialog.show();
      return dialog;
    }

    public DialogWithPreview build() {
      return new DialogWithPreview(this);
    }
  }

  public interface Listener {
    void onOk();
    void cancel();
  }

  public static class NoOpListener implements Listener {
    @Override
    public void onOk() {
      // do nothing
    }

    @Override
    public void cancel() {
      // do nothing
    }
  }

}
