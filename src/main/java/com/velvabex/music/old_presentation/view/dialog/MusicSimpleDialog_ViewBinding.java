/*
 * Binds MusicSimpleDialog's title field and hooks two views, back and OK, to its single back
 * method. It keeps both views so that unbind can detach their listeners and clear the title field.
 */
package com.velvabex.music.old_presentation.view.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.velvabex.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MusicSimpleDialog_ViewBinding implements Unbinder {
    private MusicSimpleDialog target;

    private View backView;
    private View altBackView;

    public MusicSimpleDialog_ViewBinding(final MusicSimpleDialog target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.music_simple_dialog_title, "field 'title'", AppCompatTextView.class);
        // These two views have no matching field in the dialog. The View references kept here are
        // the only way unbind can reach them later.
        view = Utils.findRequiredView(source, R.id.music_simple_dialog_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.music_simple_dialog_ok, "method 'back'");
        altBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        MusicSimpleDialog target = this.target;
        // A second unbind throws here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

        backView.setOnClickListener(null);
        backView = null;
        altBackView.setOnClickListener(null);
        altBackView = null;
    }
}
