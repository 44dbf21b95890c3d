/*
 * Draws a toggle button that shows either addText or addedText, depending on added. a(holder)
 * styles the button through bindState and attaches clickListener. The two-argument a restyles only
 * when added differs from the previous model, else it does a full a(holder). e(holder) removes the
 * listener.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.airbnb.epoxy.H;
import com.airbnb.epoxy.Q;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;

public abstract class PlaylistAlbumPageAddButtonModel extends Q<PlaylistAlbumPageAddButtonModel.PlaylistAlbumPageAddButtonHolder> {

    String addText;

    String addedText;

    /**
     * Picks which of the two texts, backgrounds, icons and colours bindState applies.
     */
    boolean added;

    View.OnClickListener clickListener;

    @Override
    public void e(PlaylistAlbumPageAddButtonHolder holder) {
        // Detached so a recycled holder cannot fire this model's listener.
        holder.addButton.setOnClickListener(null);
    }

    @Override
    public void a(PlaylistAlbumPageAddButtonHolder holder) {
        // Styling comes first, and the listener is attached afterwards in either state.
        bindState(added, holder);
        holder.addButton.setOnClickListener(clickListener);
    }

    @Override
    public void a(PlaylistAlbumPageAddButtonHolder holder, H<?> previouslyBoundModel) {
        // If added changed, the look is refreshed and clickListener is reattached.
        // Otherwise a full rebind also reattaches clickListener.
        if (((PlaylistAlbumPageAddButtonModel) previouslyBoundModel).added != added) {
            bindState(added, holder);
            holder.addButton.setOnClickListener(clickListener);
        } else {
            a(holder);
        }
    }

    /**
     * The branch follows the parameter, but the texts come from the addText and addedText fields.
     * Both must be set before binding.
     */
    private void bindState(boolean added, PlaylistAlbumPageAddButtonHolder holder) {
        final Resources resources = holder.addButton.getResources();
        // Both branches set background, text, left icon and colour, so switching state fully
        // replaces the previous look.
        if (added) {
            holder.addButton.setBackgroundDrawable(resources.getDrawable(2131231841));
            holder.addButton.setText(addedText);
            holder.addButton.setCompoundDrawablesWithIntrinsicBounds(2131231338, 0, 0, 0);
            holder.addButton.setTextColor(resources.getColor(2131099704));
        } else {
            holder.addButton.setBackgroundDrawable(resources.getDrawable(2131231843));
            holder.addButton.setText(addText);
            holder.addButton.setCompoundDrawablesWithIntrinsicBounds(2131231422, 0, 0, 0);
            holder.addButton.setTextColor(resources.getColor(2131100447));
        }
    }

    static class PlaylistAlbumPageAddButtonHolder extends BaseViewHolder {
        @BindView(2131427491)
        AppCompatTextView addButton;
    }
}
