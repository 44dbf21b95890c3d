/*
 * Wires an AlbumPageTracksAdapter.ViewHolder to its row views. The constructor finds six required
 * child views by id, stores them in the holder's fields and routes menu-button clicks to the
 * holder's clickMenuBtn. unbind reverses this by nulling the fields and detaching the click
 * listener, and it can run only once per binding.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class AlbumPageTracksAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AlbumPageTracksAdapter.ViewHolder target;

    /**
     * Kept apart from target.menuBtn so that unbind can still detach the listener after the
     * holder's fields are nulled.
     */
    private View menuBtnView;

    public AlbumPageTracksAdapter$ViewHolder_ViewBinding(final AlbumPageTracksAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'addBtn'", ImageView.class);
        // One lookup serves both the field and the click handler, and a missing view fails with
        // this description in the error.
        view = Utils.findRequiredView(source, R.id.menu_button, "field 'menuBtn' and method 'clickMenuBtn'");
        target.menuBtn = Utils.castView(view, R.id.menu_button, "field 'menuBtn'", ImageView.class);
        menuBtnView = view;
        // ButterKnife's debouncing listener ignores extra taps that arrive in quick succession
        // before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMenuBtn();
            }
        });
        target.textUnavailable = Utils.findRequiredViewAsType(source, R.id.text_unavailable, "field 'textUnavailable'", TextView.class);
        target.nameUnavailable = Utils.findRequiredViewAsType(source, R.id.name_unavailable, "field 'nameUnavailable'", TextView.class);
    }

    @Override
    public void unbind() {
        AlbumPageTracksAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.number = null;
        target.name = null;
        target.addBtn = null;
        target.menuBtn = null;
        target.textUnavailable = null;
        target.nameUnavailable = null;

        menuBtnView.setOnClickListener(null);
        menuBtnView = null;
    }
}
