/*
 * Fills UserAdapter.ViewHolder's image, title and subtitle fields from the item view by id when
 * constructed, and sets them back to null on unbind so the holder keeps no references to those
 * views.
 */
package com.velvabex.user.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserAdapter.ViewHolder target;

    public UserAdapter$ViewHolder_ViewBinding(UserAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the item layout or the view has a different
        // type, so a layout that drops one of these ids fails here, at bind time.
        target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitleTextView, "field 'subtitleTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        UserAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.userImage = null;
        target.titleTextView = null;
        target.subtitleTextView = null;
    }
}
