/*
 * Shows a bottom options sheet for a playlist entry: a header with the playlist and artist names
 * and an image, plus remove-from-library and remove-from-playlist actions, each reachable from two
 * views. The base MVP controller calls the hooks for layout id, view binding, injection and
 * presenter creation. Taps go straight to the presenter, and the contract methods setHeader,
 * onCancelClicked and forwardTrackToTarget act on the views and navigation. The Unbinder from
 * ButterKnife is held from bindViews until onDestroyView releases it.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;
import com.velvabex.base.presentation.view.controller.BaseMvpController;
import com.velvabex.music.legacy.contract.PlaylistBottomOptionsMvpView;
import com.velvabex.music.legacy.contract.PlaylistBottomOptionsPresenter;
import com.velvabex.music.legacy.di.component.bottom.PlaylistBottomOptionsComponent;
import com.velvabex.music.playlist.presentation.model.TrackViewModel;
import com.velvabex.navigation.Navigator;

import javax.inject.Inject;

public class PlaylistBottomOptionsView extends BaseMvpController<PlaylistBottomOptionsMvpView, PlaylistBottomOptionsPresenter, PlaylistBottomOptionsComponent> implements PlaylistBottomOptionsMvpView {
    @Inject
    Navigator navigator;
    /**
     * Set in bindViews and cleared in onDestroyView; nulling it stops a second destroy from
     * unbinding twice, which the binding would reject by throwing.
     */
    private Unbinder unbinder;
    @BindView(2131430046)
    AppCompatTextView artistName;
    @BindView(2131430052)
    ImageView image;
    @BindView(2131430051)
    RelativeLayout mainFrame;
    @BindView(2131430053)
    AppCompatTextView trackPlaylistName;

    /**
     * Implemented by a screen that wants the track chosen on this sheet; forwardTrackToTarget
     * checks the controller beneath for this type.
     */
    public interface TrackSelectionListener {
        void onTrackSelected(TrackViewModel trackViewModel);
    }

    public PlaylistBottomOptionsView(Bundle args) {
        super(args);
    }

    @Override
    public int getLayoutId() {
        return 2131624522;
    }

    @Override
    public void bindViews(View view) {
        // mainFrame is non-null only after this bind call, so the touch listener has to be
        // installed second.
        this.unbinder = ButterKnife.bind(this, view);
        // Lifting a finger anywhere on the frame cancels the sheet
        this.mainFrame.setOnTouchListener((v, event) -> {
            if (event.getAction() == 1) {
                this.presenter.onCancelClicked();
            }
            // Returning true for every event, including the initial down, claims the gesture so
            // the frame is sent the later lift event that cancels.
            return true;
        });
    }

    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);
        if (this.unbinder != null) {
            this.unbinder.unbind();
            this.unbinder = null;
        }
    }

    @Override
    public void injectInto(PlaylistBottomOptionsComponent component) {
        component.inject(this);
    }

    @Override
    public void createPresenter() {
        this.component = PlaylistBottomOptionsComponent.Initializer.init(qf());
    }

    @Override
    public void onCancelClicked() {
        // Cancelling leaves the sheet through the injected navigator rather than through the
        // router directly.
        this.navigator.goBack();
    }

    @Override
    public void setHeader(String playlist, String artist) {
        this.trackPlaylistName.setText(playlist);
        this.artistName.setText(artist);
        // Image loading is handed to the presenter with the bound ImageView, so this must run
        // after bindViews.
        this.presenter.loadImage(this.image);
    }

    // Hands the track to the controller just below this one in the back stack
    @Override
    public boolean forwardTrackToTarget(TrackViewModel track) {
        int backstackSize = getRouter().getBackstackSize();
        // This needs at least two back-stack entries: the sheet sits at index size-1, so size-2 is
        // the screen beneath it. For example, size 3 reads index 1, while with a single entry
        // get(-1) throws.
        Controller target = getRouter().getBackstack().get(backstackSize - 2).controller();
        // Returns false instead of failing when the screen beneath cannot take tracks, and the
        // caller decides what happens next.
        if (target instanceof TrackSelectionListener) {
            ((TrackSelectionListener) target).onTrackSelected(track);
            return true;
        }
        return false;
    }

    /**
     * Two view ids share each handler, and the binding class attaches a separate listener to each
     * of them.
     */
    @OnClick({2131430047, 2131430048})
    void onRemoveFromLibraryClicked() {
        this.presenter.onRemoveFromLibraryClicked();
    }

    @OnClick({2131430049, 2131430050})
    void onRemoveFromPlaylistClicked() {
        this.presenter.onRemoveFromPlaylistClicked();
    }
}
