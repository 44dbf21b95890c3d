/*
 * Connects a TracksAdapter.ViewHolder to its row. The constructor finds eight views by id, casts
 * each one to its field's type, and attaches a click listener to the menu view only. unbind()
 * nulls all eight fields and removes that listener; it throws on a second call because the holder
 * reference is already cleared.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.base.presentation.widget.NimImageView;

public class TracksAdapter$ViewHolder_ViewBinding implements Unbinder {

    private TracksAdapter.ViewHolder holder;
    /**
     * Kept so unbind() can remove the listener from the same menu view.
     */
    private View menuView;

    public TracksAdapter$ViewHolder_ViewBinding(TracksAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        holder.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", NimImageView.class);
        holder.track = Utils.findRequiredViewAsType(view, R.id.track, "field 'track'", TextView.class);
        holder.artist = Utils.findRequiredViewAsType(view, R.id.artist, "field 'artist'", TextView.class);
        // The menu is looked up untyped first so the same View can be cast into the holder's menu
        // field and also receive the click listener; the description string names both uses.
        View menuView = Utils.findRequiredView(view, R.id.menu, "field 'menu' and method 'clickMenu'");
        holder.menu = Utils.castView(menuView, R.id.menu, "field 'menu'", ImageView.class);
        this.menuView = menuView;
        menuView.setOnClickListener(new TrackViewHolderClickListener(this, holder));
        holder.download = Utils.findRequiredViewAsType(view, R.id.download, "field 'download'", ImageView.class);
        holder.nameUnavailable = Utils.findRequiredViewAsType(view, R.id.name_unavailable, "field 'nameUnavailable'", TextView.class);
        holder.artistUnavailable = Utils.findRequiredViewAsType(view, R.id.artist_unavailable, "field 'artistUnavailable'", TextView.class);
        holder.textUnavailable = Utils.findRequiredViewAsType(view, R.id.text_unavailable, "field 'textUnavailable'", TextView.class);
    }

    @Override
    public void unbind() {
        TracksAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.image = null;
        holder.track = null;
        holder.artist = null;
        holder.menu = null;
        holder.download = null;
        holder.nameUnavailable = null;
        holder.artistUnavailable = null;
        holder.textUnavailable = null;

        menuView.setOnClickListener(null);
        menuView = null;
    }
}
