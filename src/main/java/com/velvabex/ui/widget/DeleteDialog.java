package com.velvabex.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.ui.view.NimTextView;

public class DeleteDialog extends Dialog {

    private DeleteListener listener;

    @BindView(2131821228)
    NimTextView title;
    @BindView(2131821229)
    NimTextView description;

    public DeleteDialog(Context context, String titleText, String descriptionText, DeleteListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2130968704);
        ButterKnife.bind(this);

        // The title is a formatted string resource with titleText as its argument.
        String text = getContext().getString(2131296481, titleText);
        title.setText(text);
        // A null or empty description hides its view instead of leaving a blank line.
        if (TextUtils.isEmpty(descriptionText)) {
            description.setVisibility(View.GONE);
        } else {
            description.setText(descriptionText);
        }
    }

    @OnClick(2131821231)
    void delete() {
        // The listener must be non-null.
        listener.onDelete();
        dismiss();
    }

    /**
     * This override only attaches the cancel button's click to dismiss().
     */
    @OnClick(2131821230)
    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface DeleteListener {
        void onDelete();
    }
}
