/*
 * Attaches MusicInfoDialog's annotated fields to views found in a source view and wires two of
 * those views to its click methods. unbind undoes all of it. The constructor does every lookup in
 * one pass and keeps the two clickable views so that unbind can detach their listeners. unbind can
 * run only once, and a second call throws.
 */
package com.velvabex.music.old_presentation.view.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.velvabex.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MusicInfoDialog_ViewBinding implements Unbinder {
    private MusicInfoDialog target;

    private View btnView;
    private View closeBtnView;

    public MusicInfoDialog_ViewBinding(final MusicInfoDialog target, View source) {
        this.target = target;

        View view;
        target.labelPoweredByZvuk = Utils.findRequiredViewAsType(source, R.id.music_dialog_powered_by, "field 'labelPoweredByZvuk'", AppCompatTextView.class);
        // The button view is looked up once and serves both as the btn field and as the click
        // source, so the field and the listener always refer to the same view.
        view = Utils.findRequiredView(source, R.id.music_dialog_button, "field 'btn' and method 'btnClick'");
        target.btn = Utils.castView(view, R.id.music_dialog_button, "field 'btn'", AppCompatTextView.class);
        btnView = view;
        // The debouncing listener stops a quick double tap from calling btnClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick();
            }
        });
        target.description = Utils.findRequiredViewAsType(source, R.id.music_dialog_description, "field 'description'", AppCompatTextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.music_dialog_title, "field 'title'", AppCompatTextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.music_dialog_image, "field 'image'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.music_dialog_close, "field 'closeBtn' and method 'back'");
        target.closeBtn = Utils.castView(view, R.id.music_dialog_close, "field 'closeBtn'", ImageView.class);
        closeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        MusicInfoDialog target = this.target;
        // Clearing target first makes a repeated unbind fail at this check rather than null the
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelPoweredByZvuk = null;
        target.btn = null;
        target.description = null;
        target.title = null;
        target.image = null;
        target.closeBtn = null;

        // Removing the listeners stops the views from calling back into a dialog whose fields are
        // already null.
        btnView.setOnClickListener(null);
        btnView = null;
        closeBtnView.setOnClickListener(null);
        closeBtnView = null;
    }
}
