/*
 * Connects ShortTextInputView's imageAvatar field to the view with the imageAvatar id when
 * constructed, and sets it back to null on unbind.
 */
package com.velvabex.tweet.presentation.view.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShortTextInputView_ViewBinding implements Unbinder {
    private ShortTextInputView target;

    public ShortTextInputView_ViewBinding(ShortTextInputView target, View source) {
        this.target = target;
        // Throws if the source has no view with that id or the view found is not an ImageView.
        target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.imageAvatar, "field 'imageAvatar'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShortTextInputView target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imageAvatar = null;
    }
}
