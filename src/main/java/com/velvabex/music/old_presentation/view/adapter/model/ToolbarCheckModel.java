/*
 * Renders a toolbar row with a back button, a title and an accept button whose enabled state can
 * change. bind() applies every field to the holder. The two-argument bind() compares with the
 * previously bound model, so a change of acceptEnabled alone only restyles the accept button.
 * setAcceptEnabled keeps the enabled flag and the alpha in step, and unbind() drops the title text
 * and both listeners.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;

public abstract class ToolbarCheckModel extends EpoxyModelWithHolder<ToolbarCheckModel.ToolbarCheckHolder> {

    View.OnClickListener onBackClick;

    View.OnClickListener onAcceptClick;

    /**
     * This default colour resource is read through ContextCompat.getColor in bind(). Like the icon
     * defaults below, it applies unless a different id is set.
     */
    int titleColorRes = 2131100415;

    String title;

    boolean acceptEnabled = true;

    int backIconRes = 2131231273;

    int acceptIconRes = 2131231602;

    @Override
    public void unbind(ToolbarCheckHolder holder) {
        holder.title.setText("");
        holder.back.setOnClickListener(null);
        holder.accept.setOnClickListener(null);
    }

    @Override
    public void bind(ToolbarCheckHolder holder) {
        holder.title.setTextColor(ContextCompat.getColor(holder.title.getContext(), titleColorRes));
        holder.back.setImageResource(backIconRes);
        holder.accept.setImageResource(acceptIconRes);
        holder.title.setText(title);
        holder.back.setOnClickListener(onBackClick);
        holder.accept.setOnClickListener(onAcceptClick);
        setAcceptEnabled(acceptEnabled, holder);
    }

    @Override
    public void bind(ToolbarCheckHolder holder, EpoxyModel<?> previouslyBoundModel) {
        // The cast expects the previous model to be a ToolbarCheckModel; any other type throws
        // ClassCastException.
        ToolbarCheckModel model = (ToolbarCheckModel) previouslyBoundModel;

        // Only the accept state changed on the same model: update it without a full rebind
        if(model.f() == f() && model.acceptEnabled != acceptEnabled
                && TextUtils.equals(model.title, title) && model.onBackClick == onBackClick
                && model.onAcceptClick == onAcceptClick && model.titleColorRes == titleColorRes
                && model.backIconRes == backIconRes && model.acceptIconRes == acceptIconRes) {
            setAcceptEnabled(acceptEnabled, holder);
        } else {
            // Any other difference takes the full bind, and so does the case where acceptEnabled
            // is unchanged. Example: if only the title changes from "Edit" to "Done", every field
            // is re-applied.
            bind(holder);
        }
    }

    private void setAcceptEnabled(boolean enabled, ToolbarCheckHolder holder) {
        holder.accept.setEnabled(enabled);
        // A disabled button is drawn at 30% opacity, so it stays visible but dimmed.
        holder.accept.setAlpha(enabled ? 1f : 0.3f);
    }


    static class ToolbarCheckHolder extends BaseViewHolder {

        @BindView(2131430177)
        AppCompatTextView title;

        @BindView(2131430175)
        ImageView back;

        @BindView(2131430176)
        ImageView accept;
    }
}
