/*
 * Shows one selectable row of a list dialog. The constructor inflates the row layout into this
 * frame and binds its text view. setItem stores the row's position and value and shows the label.
 * A click on the item container sends the stored position and value to the registered listener;
 * before setItem is called these are 0 and null.
 */
package com.velvabex.base.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.base.R;
import com.velvabex.base.widget.UniversalDialogListener;

public class UniversalDialogRow extends FrameLayout {

    private UniversalDialogListener listener;

    private int position;
    private String value;

    @BindView(R.id.tvDialogItemText)
    TextView tvDialogItemText;

    public UniversalDialogRow(Context context) {
        this(context, null);
    }

    public UniversalDialogRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UniversalDialogRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout becomes a child of this frame, and the returned view
        // is this frame, which is then bound.
        View view = inflater.inflate(R.layout.item_universal_dialog, this, true);
        ButterKnife.bind(view);
    }

    public void setItem(int position, String value, String text) {
        this.position = position;
        this.value = value;
        tvDialogItemText.setText(text);
    }

    @OnClick(R.id.llItemContainer)
    void onItemClick() {
        // A click made before any listener is set is ignored.
        if(listener != null) {
            listener.onItemSelected(position, value);
        }
    }

    public void setUniversalDialogListener(UniversalDialogListener listener) {
        this.listener = listener;
    }
}
