/*
 * Controller for an options screen: open the artist or album, add to a playlist, download, and add
 * to the library. bindViews binds the views and makes a tap on the frame go back. Each action's
 * image and text share one handler that forwards to the inherited navigator. The other side fills
 * the header, hides sections, and shows library and download state through the contract methods.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.base.presentation.view.controller.BaseMvpController;
import com.velvabex.navigation.Router;
import com.velvabex.music.presentation.contract.OptionsPresenter;
import com.velvabex.music.presentation.contract.OptionsViewContract;
import com.velvabex.music.presentation.model.DownloadStatus;
import com.velvabex.music.presentation.di.component.OptionsComponent;
import com.velvabex.music.old_presentation.view.dialog.MusicSimpleDialog;

import javax.inject.Inject;

public class OptionsView extends BaseMvpController<OptionsViewContract, OptionsPresenter, OptionsComponent>
        implements OptionsViewContract {

    /**
     * Root frame. Its touch listener treats a tap on it as a back action.
     */
    @BindView(R.id.main_frame)
    RelativeLayout mainFrame;
    @BindView(R.id.add_to_library_image)
    ImageView addToLibraryIndicator;
    @BindView(R.id.add_to_library_text)
    AppCompatTextView addToLibraryText;
    @BindView(R.id.download_indicator_image)
    ImageView downloadIndicator;
    @BindView(R.id.download_indicator_text)
    AppCompatTextView downloadIText;
    @BindView(R.id.album_container)
    TableRow albumContainer;
    @BindView(R.id.artist_container)
    TableRow artistContainer;
    @BindView(R.id.playlist_container)
    TableRow playlistContainer;
    @BindView(R.id.artistName)
    AppCompatTextView artistName;
    @BindView(R.id.track_name)
    AppCompatTextView trackAlbumName;

    @BindView(R.id.image)
    ImageView image;

    @Inject
    Router router;

    public OptionsView(Bundle bundle) {
        super(bundle);
    }

    @Override
    public @LayoutRes
    int getLayoutResId() {
        return R.layout.nms_action_view_options;
    }

    @Override
    public void injectInto(OptionsComponent component) {
        component.inject(this);
    }

    @Override
    public void bindViews(@NonNull View view) {
        ButterKnife.bind(this, view);
        // Touches that no child handles reach this listener. Returning true for every event is
        // required to receive ACTION_UP after ACTION_DOWN, and it also stops the touch from going
        // further. Back runs only on finger lift, so a tap on any part of the frame that does not
        // handle touches itself closes the screen.
        mainFrame.setOnTouchListener((v, event) -> {
            if(event.getAction() == MotionEvent.ACTION_UP) {
                router.goBack();
            }
            return true;
        });
    }

    @Override
    public void createPresenter() {
        component = OptionsComponent.Companion.create(getParentComponent());
    }

    /**
     * The image and the text of a row share one handler, so tapping either has the same effect.
     */
    @OnClick({R.id.artist_image, R.id.artist_text})
    void onArtistClicked() {
        navigator.openArtist();
    }

    @OnClick({R.id.add_to_playlist_image, R.id.add_to_playlist_text})
    void onAddToCustomPlaylist() {
        navigator.addToPlaylist();
    }

    @OnClick({R.id.album_image, R.id.album_text})
    void onAlbumClicked() {
        navigator.openAlbum();
    }

    @OnClick({R.id.download_indicator_image, R.id.download_indicator_text})
    void onDownloadClicked() {
        navigator.download();
    }

    @OnClick({R.id.add_to_library_image, R.id.add_to_library_text})
    void onAddToLibraryClicked() {
        navigator.addToLibrary();
    }

    @OnClick({R.id.share_indicator_image, R.id.share_indicator_text})
    void onShareClicked() {

    }

    /**
     * Sets both texts, then has the navigator load the header picture into image.
     */
    @Override
    public void setHeader(String albumName, String artistName) {
        trackAlbumName.setText(albumName);
        this.artistName.setText(artistName);
        navigator.loadImage(image);
    }

    /**
     * Only 2 and 3 are acted on: 2 hides the artist row, and 3 hides both the album and playlist
     * rows. Other values change nothing. Hidden rows stay GONE until setArtistVisible or
     * setAlbumVisible shows them again; the playlist row has no such setter.
     */
    @Override
    public void hideSection(int section) {
        switch (section) {
            case 2:
                artistContainer.setVisibility(View.GONE);
                break;
            case 3:
                albumContainer.setVisibility(View.GONE);
                playlistContainer.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setArtistVisible(boolean visible) {
        if (visible) {
            artistContainer.setVisibility(View.VISIBLE);
        } else {
            artistContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAlbumVisible(boolean visible) {
        if (visible) {
            albumContainer.setVisibility(View.VISIBLE);
        } else {
            albumContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The library row is always updated. The download row is updated only when the track is in the
     * library: state 1 shows the offline-available icon and text, 2 shows downloading, and any
     * other value shows download-to-device. When the track is not in the library, the download row
     * keeps what it showed before.
     */
    @Override
    public void showTrackState(DownloadStatus trackInfo) {
        if (trackInfo.isInLibrary()) {
            addToLibraryIndicator.setImageResource(R.drawable.nms_ic_menu_option_check);
            addToLibraryText.setText(R.string.nms_options_add_to_library_succ);
            switch (trackInfo.getDownloadState()) {
                case 1:
                    downloadIndicator.setImageResource(R.drawable.nms_ic_menu_option_download_white);
                    downloadIText.setText(R.string.nms_options_available_within_offline);
                    break;
                case 2:
                    downloadIndicator.setImageResource(R.drawable.nms_ic_menu_option_download_process_white);
                    downloadIText.setText(R.string.nms_options_downloading);
                    break;
                default:
                    downloadIndicator.setImageResource(R.drawable.nms_ic_menu_option_download);
                    downloadIText.setText(R.string.nms_options_download_to_device);
            }

        } else {
            addToLibraryIndicator.setImageResource(R.drawable.nms_ic_menu_option_check_white);
            addToLibraryText.setText(R.string.nms_options_add_to_library);
        }
    }

    /**
     * Shows a new "not ready" dialog on each call.
     */
    @Override
    public void showInfoDialog() {
        Dialog dialog = new MusicSimpleDialog(getContext());
        dialog.setTitle(R.string.nms_popup_title_in_music_not_ready);
        dialog.show();
    }

    /**
     * Cancel goes back, the same as a tap on the frame.
     */
    @Override
    public void onCancelClicked() {
        router.goBack();
    }
}
