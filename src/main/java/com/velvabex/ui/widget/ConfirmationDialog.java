/*
 * Shows a two-button confirmation with a title and description and reports the outcome to an
 * OnActionListener. Builder collects resource ids and formats the message when the dialog is
 * built. The public constructor instead takes ready strings and leaves the negative button with
 * its layout text. In both paths the listener is told onConfirm or onCancel, then the dialog
 * closes.
 */
package com.velvabex.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class ConfirmationDialog extends Dialog {

    @BindView(R.id.confirmation_dialog_positive_btn)
    NimTextView positiveBtn;
    @BindView(R.id.confirmation_dialog_negative_btn)
    NimTextView negativeBtn;
    @BindView(R.id.confirmation_dialog_title)
    NimTextView title;
    @BindView(R.id.confirmation_dialog_description)
    NimTextView description;

    private OnActionListener listener;

    /**
     * Builder fields are read only here, so later Builder changes do not affect this dialog.
     * messageRes and positiveRes must hold real resource ids, because a zero id makes the resource
     * lookup throw.
     */
    private ConfirmationDialog(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_confirmation);
        ButterKnife.bind(this);
        title.setText(builder.title);
        // messageArgs fill the message's format placeholders; for example, a message of %1$d items
        // with argument 3 reads 3 items.
        description.setText(getContext().getString(builder.messageRes, builder.messageArgs));
        positiveBtn.setText(builder.positiveRes);
        // Zero means no negative resource was set, so the layout's own text stays.
        if (builder.negativeRes != 0) {
            negativeBtn.setText(builder.negativeRes);
        }
    }

    public ConfirmationDialog(Context context,
                              String title,
                              String message,
                              String positiveBtnText,
                              OnActionListener actionListener) {
        super(context);
        listener = actionListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_confirmation);
        ButterKnife.bind(this);
        this.title.setText(title);
        description.setText(message);
        positiveBtn.setText(positiveBtnText);
    }

    @OnClick(R.id.confirmation_dialog_positive_btn)
    void ok() {
        // The listener must be set; neither construction path checks it.
        listener.onConfirm();
        dismiss();
    }

    /**
     * Because this overrides Dialog.cancel, back presses and outside touches that Dialog routes to
     * cancel also reach onCancel. Dismissal then follows directly, without super.cancel.
     */
    @Override
    @OnClick(R.id.confirmation_dialog_negative_btn)
    public void cancel() {
        listener.onCancel();
        dismiss();
    }

    public interface OnActionListener {
        void onConfirm();

        void onCancel();
    }

    public static class Builder {
        private Context context;
        private OnActionListener listener;
        private String title;
        private int messageRes;
        private int positiveRes;
        private int negativeRes;
        private Object[] messageArgs;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder setMessage(int message) {
            messageRes = message;
            return this;
        }

        public Builder setMessage(int message, Object... args) {
            messageRes = message;
            messageArgs = args;
            return this;
        }

        public Builder setPositiveButton(int positive) {
            positiveRes = positive;
            return this;
        }

        public Builder setNegativeButton(int negative) {
            negativeRes = negative;
            return this;
        }

        public Builder setListener(OnActionListener listener) {
            this.listener = listener;
            return this;
        }

        public ConfirmationDialog build() {
            return new ConfirmationDialog(this);
        }

        /**
         * Builds and shows the dialog in one step and returns it so the caller can dismiss it
         * later.
         */
        public ConfirmationDialog show() {
            ConfirmationDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
