/*
 * Looks up a TextInputLayout and a NimEditText by id in the source view for a
 * PlaylistEditTextHolder and stores them as layout and editText; unbind clears both and the kept
 * holder, and throws if repeated.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.velvabex.base.presentation.widget.NimEditText;

public class PlaylistEditTextModel$PlaylistEditTextHolder_ViewBinding implements Unbinder {
    private PlaylistEditTextModel.PlaylistEditTextHolder target;

    public PlaylistEditTextModel$PlaylistEditTextHolder_ViewBinding(PlaylistEditTextModel.PlaylistEditTextHolder target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, 2131427504, "field 'layout'", TextInputLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, 2131427503, "field 'editText'", NimEditText.class);
    }

    @Override
    public void unbind() {
        PlaylistEditTextModel.PlaylistEditTextHolder target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.editText = null;
    }
}
