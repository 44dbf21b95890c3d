/*
 * Connects a BannersHorizontalAdapter.ViewHolder to its views. The constructor finds the image,
 * artist and album views by id and puts the click handler on the whole item view, where it calls
 * clickView. unbind nulls the fields and removes that handler.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class BannersHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BannersHorizontalAdapter.ViewHolder target;

    /**
     * The root view passed in, stored so that unbind can detach its listener after the fields are
     * nulled.
     */
    private View sourceView;

    public BannersHorizontalAdapter$ViewHolder_ViewBinding(final BannersHorizontalAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.artist = Utils.findRequiredViewAsType(source, R.id.artist, "field 'artist'", AppCompatTextView.class);
        target.album = Utils.findRequiredViewAsType(source, R.id.album, "field 'album'", AppCompatTextView.class);
        // No lookup is needed for the click target, because the holder's click method names no
        // view id.
        view = source;
        sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView();
            }
        });
    }

    @Override
    public void unbind() {
        BannersHorizontalAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.artist = null;
        target.album = null;

        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
