/*
 * Connects UserGalleryActivity to its layout: the constructor finds the avatar image and gallery
 * list in the source view, assigns them to the activity's fields, and sends OK-button clicks to
 * setAsAvatar. Each lookup throws if its view is missing from the layout. unbind reverses all of
 * this.
 */
package com.velvabex.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class UserGalleryActivity_ViewBinding implements Unbinder {
    private UserGalleryActivity target;

    private View clickListenerView;

    public UserGalleryActivity_ViewBinding(UserGalleryActivity target, View source) {
        this.target = target;

        target.currentAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar,
                "field 'currentAvatar'", ImageView.class);
        target.userPhotosList = Utils.findRequiredViewAsType(source,
                R.id.gallery_recycler, "field 'userPhotosList'", RecyclerView.class);
        clickListenerView = Utils.findRequiredView(source,
                R.id.button_user_gallery_ok, "method 'setAsAvatar'");
        // The debouncing listener ignores rapid repeat taps, so one burst of clicks starts
        // setAsAvatar once.
        clickListenerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setAsAvatar();
            }
        });
    }

    @Override
    public void unbind() {
        UserGalleryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind hits the check above and throws
        // IllegalStateException.
        this.target = null;

        target.currentAvatar = null;
        target.userPhotosList = null;
        clickListenerView.setOnClickListener(null);
        clickListenerView = null;
    }
}
