/*
 * Connects an ArtistsAdapter.ViewHolder to its views. The constructor finds the image and name
 * views by id and sends image clicks to clickArtist, and unbind nulls both fields and removes that
 * listener.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class ArtistsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ArtistsAdapter.ViewHolder target;

    /**
     * Kept so that unbind can still remove the image listener once the holder's fields are
     * cleared.
     */
    private View imageView;

    public ArtistsAdapter$ViewHolder_ViewBinding(final ArtistsAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // A missing image view fails here with this description in the error.
        view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'clickArtist'");
        target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
        imageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickArtist();
            }
        });
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ArtistsAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.name = null;

        imageView.setOnClickListener(null);
        imageView = null;
    }
}
