/*
 * Renders a toolbar row with a back button, a title and a dots button. bind() copies the title and
 * the two click listeners onto the holder. unbind() blanks the title and detaches both listeners,
 * so a recycled view keeps no old callbacks.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;

public abstract class ToolbarDotsModel extends EpoxyModelWithHolder<ToolbarDotsModel.ToolbarDotsHolder> {

    View.OnClickListener onBackClick;

    View.OnClickListener onDotsClick;

    String title;

    @Override
    public void unbind(ToolbarDotsHolder holder) {
        holder.title.setText("");
        holder.back.setOnClickListener(null);
        holder.dots.setOnClickListener(null);
    }

    @Override
    public void bind(ToolbarDotsHolder holder) {
        // No null check is made on the listeners; a null listener leaves that button with no click
        // listener.
        holder.title.setText(title);
        holder.back.setOnClickListener(onBackClick);
        holder.dots.setOnClickListener(onDotsClick);
    }

    static class ToolbarDotsHolder extends BaseViewHolder {

        @BindView(2131430179)
        AppCompatTextView title;

        @BindView(2131430174)
        ImageView back;

        @BindView(2131430178)
        ImageView dots;
    }
}
