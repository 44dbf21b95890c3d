/*
 * Shows a confirm-or-cancel dialog with a title, an optional remote image and two buttons, set up
 * through the nested Builder. The Builder gathers the context, title, button text resource, image
 * URL and listener, and build passes the Builder to the constructor. The constructor inflates the
 * layout, binds the views, and then copies the Builder's values into them. Each button click calls
 * the Listener first and dismisses afterwards.
 */
package com.velvabex.base.presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.velvabex.base.image.ImageUtilKt;

public class DenominateDialog extends Dialog {

  private Listener listener;

  @BindView(2131427936) AppCompatTextView positiveBtn;
  @BindView(2131427935) AppCompatTextView negativeBtn;
  @BindView(2131427937) ImageView image;
  @BindView(2131427939) AppCompatTextView title;

  public DenominateDialog(Builder builder) {
    super(builder.context);
    listener = builder.listener;

    // Dialog requires window features to be requested before any content is set, so this call has
    // to come before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    setContentView(2131624133);

    // Binding must follow setContentView, because the views are found by id in the inflated
    // layout, and every setText below reads the bound fields.
    ButterKnife.bind(this);

    title.setText(builder.title);
    positiveBtn.setText(builder.positiveText);
    // A null or empty URL skips the Glide load, so the image view keeps whatever the layout gives
    // it.
    if(!TextUtils.isEmpty(builder.imageUrl)) {
      ImageUtilKt.loadImageDefault(Glide.with(image), builder.imageUrl, image);
    }
    // Android never uses 0 as a resource id, so a value of 0 means no negative text was chosen and
    // the layout's own label stays.
    if(builder.negativeText != 0) {
      negativeBtn.setText(builder.negativeText);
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
    private SpannableStringBuilder title;
    private int positiveText;
    private int negativeText;
    private Listener listener;
    private String imageUrl;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setTitle(SpannableStringBuilder title) {
      this.title = title;
      return this;
    }

    /**
     * Each call builds a new dialog, so calling show twice on one Builder opens two separate
     * dialogs.
     */
    public DenominateDialog show() {
      DenominateDialog dialog = build();
      dialog.show();
      return dialog;
    }

    public Builder setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    public Builder setPositiveText(@StringRes int positiveText) {
      this.positiveText = positiveText;
      return this;
    }

    public Builder setListener(Listener listener) {
      this.listener = listener;
      return this;
    }

    public DenominateDialog build() {
      return new DenominateDialog(this);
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
