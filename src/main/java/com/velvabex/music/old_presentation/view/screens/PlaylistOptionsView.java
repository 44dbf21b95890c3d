/*
 * Shows an options sheet in one of two layouts chosen by the presenter and routes every tap to a
 * matching presenter method. The two layouts hold different sets of controls, so most click
 * handlers are @Optional and the binding leaves absent views as null fields. The download-state
 * methods test downloadIndicator to decide whether to update the body controls or the header ones.
 * setHeader fills in the header text and hands the image view to the presenter to load, and
 * navigation leaves through the injected navigator.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Optional;

import com.velvabex.base.presentation.view.controller.BaseMvpController;
import com.velvabex.music.legacy.contract.PlaylistOptionsMvpView;
import com.velvabex.music.legacy.contract.PlaylistOptionsPresenter;
import com.velvabex.music.legacy.di.component.PlaylistOptionsComponent;
import com.velvabex.music.playlist.presentation.model.CustomPlaylistViewModel;
import com.velvabex.music.playlist.presentation.model.TrackViewModel;
import com.velvabex.navigation.Navigator;

import javax.inject.Inject;

public class PlaylistOptionsView extends BaseMvpController<PlaylistOptionsMvpView, PlaylistOptionsPresenter, PlaylistOptionsComponent> implements PlaylistOptionsMvpView {
    @Inject
    Navigator navigator;
    @BindView(2131430157)
    AppCompatTextView artistName;
    /**
     * Either this body download pair or the header pair below is bound, depending on the layout,
     * and the other stays null.
     */
    @BindView(2131430159)
    ImageView downloadIndicator;
    @BindView(2131430160)
    ImageView downloadIndicatorHeader;
    @BindView(2131430161)
    AppCompatTextView downloadText;
    @BindView(2131430162)
    AppCompatTextView downloadTextHeader;
    @BindView(2131430166)
    ImageView image;
    @BindView(2131430173)
    AppCompatTextView trackAlbumName;

    public PlaylistOptionsView(Bundle args) {
        super(args);
    }

    // The presenter decides which of the two option layouts is shown
    @Override
    public int getLayoutId() {
        // This reads the presenter while the layout is being chosen, so the presenter must already
        // exist when the base controller asks for the layout id. Mode 1 and mode 2 map to
        // different layouts, and any other mode returns -1.
        switch (this.presenter.getOptionsMode()) {
            case 1:
                return 2131624524;
            case 2:
                return 2131624523;
            default:
                return -1;
        }
    }

    @Override
    public void bindViews(View view) {
        // Binding leaves download fields null for any control the chosen layout lacks, and the
        // download-state methods below depend on that.
        ButterKnife.bind(this, view);
    }

    @Override
    public void injectInto(PlaylistOptionsComponent component) {
        component.inject(this);
    }

    @Override
    public void createPresenter() {
        this.component = PlaylistOptionsComponent.Initializer.init(qf());
    }

    @Override
    public void onCancelClicked() {
        this.navigator.goBack();
    }

    @Override
    public void showDownloadedState() {
        // If the body indicator is bound, the body pair is updated; otherwise the header pair is.
        // The header pair must therefore be bound whenever the body indicator is not.
        if (this.downloadIndicator != null) {
            this.downloadIndicator.setImageResource(2131231421);
            this.downloadText.setText(2131952972);
            return;
        }
        this.downloadIndicatorHeader.setImageResource(2131231421);
        this.downloadTextHeader.setText(2131952972);
    }

    @Override
    public void showDownloadFailedState() {
        // Same body-or-header choice as showDownloadedState, using the failed-state icon and text.
        if (this.downloadIndicator != null) {
            this.downloadIndicator.setImageResource(2131231435);
            this.downloadText.setText(2131952977);
            return;
        }
        this.downloadIndicatorHeader.setImageResource(2131231435);
        this.downloadTextHeader.setText(2131952977);
    }

    @Override
    public void showDownloadPendingState() {
        // The pending and queued states follow the same pattern, and only the icon and string
        // resources differ.
        if (this.downloadIndicator != null) {
            this.downloadIndicator.setImageResource(2131231354);
            this.downloadText.setText(2131952976);
            return;
        }
        this.downloadIndicatorHeader.setImageResource(2131231354);
        this.downloadTextHeader.setText(2131952976);
    }

    @Override
    public void showDownloadQueuedState() {
        if (this.downloadIndicator != null) {
            this.downloadIndicator.setImageResource(2131231356);
            this.downloadText.setText(2131952975);
            return;
        }
        this.downloadIndicatorHeader.setImageResource(2131231356);
        this.downloadTextHeader.setText(2131952975);
    }

    @Override
    public void setHeader(String track, String artist) {
        this.trackAlbumName.setText(track);
        this.artistName.setText(artist);
        // The presenter loads the image into the bound view after both text fields are set.
        this.presenter.loadImage(this.image);
    }

    @OnClick({2131430149, 2131430150})
    @Optional
    void onAddHeaderClicked() {
        this.presenter.onAddHeaderClicked();
    }

    /**
     * Unlike the click handlers, this touch binding is required, so both layouts must contain this
     * view.
     */
    @OnTouch(2131430165)
    boolean onCancelAction(View view, MotionEvent event) {
        if (event.getAction() == 1) {
            this.presenter.onCancelClicked();
        }
        // Returns true for every event, so the view keeps receiving the gesture through to the up
        // event (action 1, MotionEvent.ACTION_UP) that triggers cancel.
        return true;
    }

    @OnClick({2131430159, 2131430161})
    @Optional
    void onDownloadClicked() {
        this.presenter.onDownloadClicked();
    }

    @OnClick({2131430160, 2131430162})
    @Optional
    void onDownloadHeaderClicked() {
        this.presenter.onDownloadHeaderClicked();
    }

    @OnClick({2131430163, 2131430164})
    @Optional
    void onEditHeaderClicked() {
        this.presenter.onEditHeaderClicked();
    }

    @OnClick({2131430156, 2131430158})
    @Optional
    void onGoToAlbum() {
        this.presenter.onGoToAlbum();
    }

    @OnClick({2131430151, 2131430152})
    @Optional
    void onGoToArtist() {
        this.presenter.onGoToArtist();
    }

    @OnClick({2131430153, 2131430154})
    @Optional
    void onRemoveFromPlaylist() {
        this.presenter.onRemoveFromPlaylist();
    }

    @OnClick({2131430167, 2131430168})
    @Optional
    void onRemovePlaylistHeaderClicked() {
        this.presenter.onRemovePlaylistHeaderClicked();
    }

    @OnClick({2131430169, 2131430171})
    @Optional
    void onShareClick() {
        this.presenter.onShareClick();
    }

    @OnClick({2131430170, 2131430172})
    @Optional
    void onShareHeaderClicked() {
        this.presenter.onShareHeaderClicked();
    }

    @Override
    public void openAddToCustomPlaylist(CustomPlaylistViewModel playlist, TrackViewModel track) {
        // The first entry of the track's artist list is passed as the artist, so an empty list
        // throws here; the playlist id and title come from the wrapped playlist.
        this.navigator.openAddToCustomPlaylist(playlist, track, track.getArtistNameList().get(0), playlist.getPlaylist().getId(), playlist.getPlaylist().getTitle());
    }
}
