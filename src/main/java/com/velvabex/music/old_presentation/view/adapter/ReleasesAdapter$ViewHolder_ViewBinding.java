/*
 * Wires a ReleasesAdapter.ViewHolder to its row view. The constructor looks up the image, album
 * and artist views by id, stores them in the holder's fields, and then puts a click listener on
 * the row's root view. unbind() reverses this once: it nulls the fields and removes that listener,
 * and a second call throws.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.base.presentation.widget.NimImageView;

public class ReleasesAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and the first unbind(); the null check in unbind()
     * depends on this.
     */
    private ReleasesAdapter.ViewHolder holder;
    private View view;

    public ReleasesAdapter$ViewHolder_ViewBinding(ReleasesAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        holder.image = Utils.findRequiredViewAsType(view, 2131427551, "field 'image'", NimImageView.class);
        holder.album = Utils.findRequiredViewAsType(view, R.id.album, "field 'album'", AppCompatTextView.class);
        holder.artist = Utils.findRequiredViewAsType(view, 2131427550, "field 'artist'", AppCompatTextView.class);
        // The root view is kept so unbind() can detach the same listener that the next line
        // installs.
        this.view = view;
        view.setOnClickListener(new ViewHolderClickListener(this, holder));
    }

    @Override
    public void unbind() {
        ReleasesAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.image = null;
        holder.album = null;
        holder.artist = null;

        view.setOnClickListener(null);
        view = null;
    }
}
