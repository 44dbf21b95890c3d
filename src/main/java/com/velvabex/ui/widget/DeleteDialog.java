/*
 * Asks the user to confirm a deletion. The title comes from a format string filled with the
 * caller's text, and the optional description is hidden when empty. The OK button calls
 * DeleteListener.onDelete and then closes the dialog. The cancel button only closes it, so the
 * listener hears nothing about a cancel.
 */
package com.velvabex.ui.widget;

import com.velvabex.R;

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

    @BindView(R.id.dialog_delete_title)
    NimTextView title;
    @BindView(R.id.dialog_delete_description)
    NimTextView description;

    public DeleteDialog(Context context, String titleText, String descriptionText, DeleteListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_delete);
        ButterKnife.bind(this);

        // The string resource is a format string, and titleText fills its argument.
        String text = getContext().getString(R.string.dialog_delete_title, titleText);
        title.setText(text);
        // TextUtils.isEmpty is true for both null and "", and in either case the description view
        // is removed from the layout rather than left blank.
        if (TextUtils.isEmpty(descriptionText)) {
            description.setVisibility(View.GONE);
        } else {
            description.setText(descriptionText);
        }
    }

    @OnClick(R.id.dialog_delete_ok)
    void delete() {
        // The listener is called before the dialog closes and must be non-null.
        listener.onDelete();
        dismiss();
    }

    /**
     * This override adds nothing to the dismiss behaviour. It exists so the cancel button can be
     * bound to a method that closes the dialog without notifying the listener.
     */
    @OnClick(R.id.dialog_delete_cancel)
    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface DeleteListener {
        void onDelete();
    }
}
