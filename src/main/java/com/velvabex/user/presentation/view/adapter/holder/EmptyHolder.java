/*
 * A holder for an empty-state row that inflates item_user_empty and shows the given message, or
 * hides the text view when there is no message.
 */
package com.velvabex.user.presentation.view.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class EmptyHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.emptyTextView)
    AppCompatTextView emptyTextView;

    public EmptyHolder(ViewGroup parent, String text) {
        // The private constructor runs first and binds emptyTextView, which the lines below need
        // to be non-null.
        this(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_empty, parent, false));
        // Null or empty text hides the view and leaves the text from the layout in place.
        boolean hasText = !TextUtils.isEmpty(text);
        if (hasText) emptyTextView.setText(text);
        emptyTextView.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }

    private EmptyHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
