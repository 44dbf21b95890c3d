/*
 * Connects an AlbumsHorizontalAdapter.ViewHolder to its card views. The constructor finds the
 * image, title and desc views by id and makes image clicks call clickAnotherAlbum, while unbind
 * nulls those fields and detaches the listener.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class AlbumsHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AlbumsHorizontalAdapter.ViewHolder target;

    /**
     * Held separately so that unbind can detach the click listener after target.image has been
     * nulled.
     */
    private View imageView;

    public AlbumsHorizontalAdapter$ViewHolder_ViewBinding(final AlbumsHorizontalAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'clickAnotherAlbum'");
        target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
        imageView = view;
        // The debouncing listener drops extra taps that arrive in quick succession before it calls
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAnotherAlbum();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        AlbumsHorizontalAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.desc = null;

        imageView.setOnClickListener(null);
        imageView = null;
    }
}
