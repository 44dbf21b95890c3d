/*
 * Connects AlbumPageView's annotated fields to views in the inflated layout and routes seven
 * clickable views to its click methods. unbind reverses both. The constructor finds every view by
 * id in a single pass. Three of the clickable views are also fragment fields, while the other four
 * exist only as click sources. Each clickable view is kept in its own field here so unbind can
 * remove its listener. unbind works once, and a second call throws.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlbumPageView_ViewBinding implements Unbinder {
    private AlbumPageView target;

    /**
     * One field per clicked view, each kept only so that unbind can detach that view's listener.
     */
    private View downloadBtnView;
    private View otherAlbumsHeaderView;
    private View completeAlbumBtnView;
    private View shuffleBtnView;
    private View backBtnView;
    private View menuBtnView;
    private View playBtnView;

    public AlbumPageView_ViewBinding(AlbumPageView target, View source) {
        this.target = target;

        View view;
        target.anotherList = Utils.findRequiredViewAsType(source, 2131427601, "field 'anotherList'", RecyclerView.class);
        target.tracksList = Utils.findRequiredViewAsType(source, 2131428682, "field 'tracksList'", RecyclerView.class);
        target.albumTitle = Utils.findRequiredViewAsType(source, 2131428671, "field 'albumTitle'", AppCompatTextView.class);
        target.albumDesc = Utils.findRequiredViewAsType(source, 2131428670, "field 'albumDesc'", AppCompatTextView.class);
        // For a view that is both a field and a click target, the view is found once and cast to
        // the field's type, and that same object gets the listener.
        view = Utils.findRequiredView(source, 2131428677, "field 'downloadBtn' and method 'onAddBtnClicked'");
        target.downloadBtn = Utils.castView(view, 2131428677, "field 'downloadBtn'", AppCompatTextView.class);
        downloadBtnView = view;
        // Each listener calls the target passed to the constructor, not this.target. It therefore
        // keeps reaching the fragment after unbind nulls this.target, and removing the listeners
        // in unbind is what stops those calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddBtnClicked();
            }
        });
        target.image = Utils.findRequiredViewAsType(source, 2131428678, "field 'image'", ImageView.class);
        view = Utils.findRequiredView(source, 2131428673, "field 'otherAlbumsHeader' and method 'onOtherAlbumsClicked'");
        target.otherAlbumsHeader = Utils.castView(view, 2131428673, "field 'otherAlbumsHeader'", RelativeLayout.class);
        otherAlbumsHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOtherAlbumsClicked();
            }
        });
        target.tracksDesc = Utils.findRequiredViewAsType(source, 2131428681, "field 'tracksDesc'", AppCompatTextView.class);
        // The separator is bound as a plain View, so no cast is needed.
        target.otherAlbumsSeparator = Utils.findRequiredView(source, 2131428674, "field 'otherAlbumsSeparator'");
        target.playerSpace = Utils.findRequiredViewAsType(source, 2131428872, "field 'playerSpace'", Space.class);
        view = Utils.findRequiredView(source, 2131428680, "field 'completeAlbumBtn' and method 'onShowCompleteAlbumClicked'");
        target.completeAlbumBtn = Utils.castView(view, 2131428680, "field 'completeAlbumBtn'", AppCompatTextView.class);
        completeAlbumBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowCompleteAlbumClicked();
            }
        });
        // Shuffle, back, menu and play have no field in the fragment, so only their click handlers
        // are wired.
        view = Utils.findRequiredView(source, 2131429761, "method 'onShuffleClicked'");
        shuffleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShuffleClicked();
            }
        });
        view = Utils.findRequiredView(source, 2131429988, "method 'onBackClicked'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        view = Utils.findRequiredView(source, 2131429989, "method 'onMenuClicked'");
        menuBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuClicked();
            }
        });
        view = Utils.findRequiredView(source, 2131429990, "method 'onAlbumPlayClicked'");
        playBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAlbumPlayClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AlbumPageView target = this.target;
        // Setting this.target to null before clearing the fields makes a second unbind throw here
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.anotherList = null;
        target.tracksList = null;
        target.albumTitle = null;
        target.albumDesc = null;
        target.downloadBtn = null;
        target.image = null;
        target.otherAlbumsHeader = null;
        target.tracksDesc = null;
        target.otherAlbumsSeparator = null;
        target.playerSpace = null;
        target.completeAlbumBtn = null;

        // Each listener is removed and its stored view then dropped, so after unbind the binding
        // holds no views.
        downloadBtnView.setOnClickListener(null);
        downloadBtnView = null;
        otherAlbumsHeaderView.setOnClickListener(null);
        otherAlbumsHeaderView = null;
        completeAlbumBtnView.setOnClickListener(null);
        completeAlbumBtnView = null;
        shuffleBtnView.setOnClickListener(null);
        shuffleBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        menuBtnView.setOnClickListener(null);
        menuBtnView = null;
        playBtnView.setOnClickListener(null);
        playBtnView = null;
    }
}
