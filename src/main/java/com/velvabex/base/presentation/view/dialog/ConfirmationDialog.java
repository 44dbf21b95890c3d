/*
 * Builds a titleless two-button confirmation dialog from a Builder and reports the choice to a
 * Callback. The Builder collects text, cancelability, an optional highlight and the callback;
 * build passes it to the constructor, which inflates, binds and fills the views at once, and show
 * also displays it. The positive button runs onConfirm and the negative button runs cancel, each
 * followed by dismiss.
 */
package com.velvabex.base.presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ConfirmationDialog extends Dialog {

    @BindView(2131427895)
    AppCompatTextView negativeBtn;
    @BindView(2131427896)
    AppCompatTextView description;
    @BindView(2131427897)
    AppCompatTextView positiveBtn;
    @BindView(2131427898)
    AppCompatTextView title;

    /**
     * Set from the builder with no null check; both button handlers call it directly, so
     * setCallback must be given before a button can be clicked.
     */
    private Callback callback;

    public ConfirmationDialog(final Builder builder) {
        super(builder.context);
        this.callback = builder.callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131624099);
        ButterKnife.bind(this);
        title.setText(builder.title);
        // positiveText goes to setText(int) unchecked, so it must be a real string resource;
        // unlike negativeText, 0 is not treated as unset.
        positiveBtn.setText(builder.positiveText);
        setCancelable(builder.cancelable);

        // 0, the int default, means unset and leaves the layout's own negative text.
        if (builder.negativeText != 0) {
            negativeBtn.setText(builder.negativeText);
        }
        // An empty highlight, the Builder default, shows the message as is; otherwise the
        // highlight is added below it in bold.
        description.setText(builder.highlight.isEmpty()
                ? builder.message
                : boldSubstring(builder.message, builder.highlight)
        );
    }

    // Appends substr on a new line and makes it bold
    private SpannableStringBuilder boldSubstring(String str, String substr) {
        String src = str + "\n" + substr;
        // The bold span starts where the appended substr begins. For "Delete item?" and "Photo",
        // src is "Delete item?\nPhoto" and the bold span covers 13 to 18, even if substr also
        // appears inside str.
        int fi = src.length() - substr.length();
        int li = src.length();
        SpannableStringBuilder spannable = new SpannableStringBuilder(src);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), fi, li, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Overrides Dialog.cancel, so any cancel call, such as a back press while cancelable, also
     * goes through the callback and dismiss.
     */
    @OnClick(2131427895)
    @Override
    public void cancel() {
        callback.cancel();
        dismiss();
    }

    @OnClick(2131427897)
    void ok() {
        callback.onConfirm();
        dismiss();
    }

    public interface Callback {
        void onConfirm();

        void cancel();
    }

    /**
     * Gives a no-op cancel so callers only write onConfirm.
     */
    public static abstract class EmptyCallback implements Callback {

        @Override
        public void cancel() {
        }
    }


    public static class Builder {
        //Dependencies
        private Context context;
        private Callback callback;
        //Config
        private boolean cancelable;
        private String title;
        private String message;
        private int positiveText;
        private int negativeText;
        private String highlight;

        /**
         * Starts cancelable with an empty highlight; the title, message and both button texts stay
         * unset until their setters run.
         */
        public Builder(Context context) {
            cancelable = true;
            highlight = "";
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Formats the string resource with args, as Context.getString does with format arguments.
         */
        public Builder setTitleWithArgs(int title, Object... args) {
            this.title = context.getString(title, args);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveText(int positive) {
            this.positiveText = positive;
            return this;
        }

        public Builder setNegativeText(int negative) {
            this.negativeText = negative;
            return this;
        }

        public Builder setTitle(int resId) {
            this.title = context.getString(resId);
            return this;
        }

        public Builder setMessage(int resId) {
            this.message = context.getString(resId);
            return this;
        }


        public Builder setHighlight(String highlight) {
            this.highlight = highlight;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public ConfirmationDialog build() {
            return new ConfirmationDialog(this);
        }

        /**
         * Returns the shown dialog so the caller can dismiss it later.
         */
        public ConfirmationDialog show() {
            ConfirmationDialog confirmationDialog = build();
            confirmationDialog.show();
            return confirmationDialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

    }

}
