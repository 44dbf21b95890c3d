/*
 * Epoxy model for a title row with an optional description, padding and a foreground overlay. a
 * does a full bind of padding, title, description and overlay; e blanks both texts and makes
 * description visible again. bind with a previous model takes a shortcut when only showForeground
 * changed, so toggling the overlay leaves text and padding alone.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;

public abstract class PlaylistAlbumPageTitleModel extends EpoxyModelWithHolder<PlaylistAlbumPageTitleModel.PlaylistAlbumPageTitleHolder> {

    String title;
    String description;
    int paddingTop;
    int paddingBottom;
    int paddingLeft;
    int paddingRight;
    boolean showForeground = true;

    @Override
    public void e(PlaylistAlbumPageTitleHolder holder) {
        holder.title.setText("");
        holder.description.setText("");
        holder.description.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(PlaylistAlbumPageTitleHolder holder) {
        holder.layout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        holder.title.setText(title);
        // An empty description hides its view entirely, so the row shows only the title; e
        // restores VISIBLE for the next use of the holder.
        if (description.isEmpty()) {
            holder.description.setVisibility(View.GONE);
        } else {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(description);
        }
        setForegroundVisible(showForeground, holder);
    }

    @Override
    public void bind(PlaylistAlbumPageTitleHolder holder, EpoxyModel<?> previouslyBoundModel) {
        PlaylistAlbumPageTitleModel model = (PlaylistAlbumPageTitleModel) previouslyBoundModel;
        // Example: both models give the same f() value, showForeground was true and is now false,
        // so only the overlay is updated; if showForeground is unchanged, some other field differs
        // and a rebinds everything.
        if (model.f() == f() && model.showForeground != showForeground) {
            setForegroundVisible(showForeground, holder);
        } else {
            a(holder);
        }
    }

    private void setForegroundVisible(boolean visible, PlaylistAlbumPageTitleHolder holder) {
        // visible true makes the overlay GONE and false makes it VISIBLE; the change is posted, so
        // it applies on a later pass of the view's message queue rather than during bind.
        holder.foreground.post(() -> holder.foreground.setVisibility(visible ? View.GONE : View.VISIBLE));
    }

    static class PlaylistAlbumPageTitleHolder extends BaseViewHolder {
        @BindView(2131427499)
        LinearLayout layout;
        @BindView(2131427500)
        AppCompatTextView title;
        @BindView(2131427497)
        AppCompatTextView description;
        @BindView(2131427498)
        View foreground;
    }
}
