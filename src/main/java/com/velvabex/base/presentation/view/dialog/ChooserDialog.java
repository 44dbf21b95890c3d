/*
 * A dialog whose two click handlers are tied to gallery and camera views by its binding class.
 */
package com.velvabex.base.presentation.view.dialog;

import android.app.Dialog;

import butterknife.OnClick;

public class ChooserDialog extends Dialog {

    protected ChooserDialog() {
        super(null);
    }

    @OnClick(2131427903)
    void selectGallery() {
        throw null;
    }

    @OnClick(2131427902)
    void selectCamera() {
        throw null;
    }
}
