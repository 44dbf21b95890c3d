/*
 * Binds a PlaylistBottomOptionsView to its inflated layout. Four required views become typed
 * fields on the target, and four more become click sources: two call onRemoveFromLibraryClicked
 * and two call onRemoveFromPlaylistClicked. The click views are kept here so unbind can detach
 * their listeners and clear the target's fields. PlaylistBottomOptionsView gets this binder
 * through ButterKnife.bind in bindViews and calls unbind once from onDestroyView.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlaylistBottomOptionsView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is what makes a second unbind throw.
     */
    private PlaylistBottomOptionsView target;
    private View firstRemoveFromLibraryView;
    private View secondRemoveFromLibraryView;
    private View firstRemoveFromPlaylistView;
    private View secondRemoveFromPlaylistView;

    public PlaylistBottomOptionsView_ViewBinding(PlaylistBottomOptionsView target, View source) {
        this.target = target;
        // All lookups here are required and throw if the id is missing; mainFrame must be bound
        // before bindViews puts its touch listener on it.
        target.image = Utils.findRequiredViewAsType(source, 2131430052, "field 'image'", ImageView.class);
        target.trackPlaylistName = Utils.findRequiredViewAsType(source, 2131430053, "field 'trackPlaylistName'", AppCompatTextView.class);
        target.artistName = Utils.findRequiredViewAsType(source, 2131430046, "field 'artistName'", AppCompatTextView.class);
        target.mainFrame = Utils.findRequiredViewAsType(source, 2131430051, "field 'mainFrame'", RelativeLayout.class);
        // Both remove-from-library views call the same handler through separate debouncing
        // listeners, which ignore a repeat tap that arrives before the main thread re-enables
        // clicks.
        View view = Utils.findRequiredView(source, 2131430047, "method 'onRemoveFromLibraryClicked'");
        this.firstRemoveFromLibraryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemoveFromLibraryClicked();
            }
        });
        View view2 = Utils.findRequiredView(source, 2131430048, "method 'onRemoveFromLibraryClicked'");
        this.secondRemoveFromLibraryView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemoveFromLibraryClicked();
            }
        });
        // The remove-from-playlist pair mirrors the library pair, with two ids calling one
        // handler.
        View view3 = Utils.findRequiredView(source, 2131430049, "method 'onRemoveFromPlaylistClicked'");
        this.firstRemoveFromPlaylistView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemoveFromPlaylistClicked();
            }
        });
        View view4 = Utils.findRequiredView(source, 2131430050, "method 'onRemoveFromPlaylistClicked'");
        this.secondRemoveFromPlaylistView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemoveFromPlaylistClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Target is taken into a local and the field is nulled first, so a repeat call reaches the
        // throw.
        PlaylistBottomOptionsView target = this.target;
        if (target != null) {
            this.target = null;
            target.image = null;
            target.trackPlaylistName = null;
            target.artistName = null;
            target.mainFrame = null;
            // No null checks are needed, because the constructor required all four click views and
            // each is still set at this point.
            this.firstRemoveFromLibraryView.setOnClickListener(null);
            this.firstRemoveFromLibraryView = null;
            this.secondRemoveFromLibraryView.setOnClickListener(null);
            this.secondRemoveFromLibraryView = null;
            this.firstRemoveFromPlaylistView.setOnClickListener(null);
            this.firstRemoveFromPlaylistView = null;
            this.secondRemoveFromPlaylistView.setOnClickListener(null);
            this.secondRemoveFromPlaylistView = null;
            return;
        }
        // Thrown on a second unbind; the view's onDestroyView avoids this by nulling its Unbinder
        // after the first call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
