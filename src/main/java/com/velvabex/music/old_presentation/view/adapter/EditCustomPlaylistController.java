/*
 * Builds the edit-playlist screen as an Epoxy list. The rows, in order, are a toolbar with back
 * and accept actions, a separator, the editable playlist name, a section header with a track
 * count, another separator, and one checkable row per track. buildModels takes the playlist, the
 * name shown in the header subtitle, whether editing is on and whether the accept action is
 * visible. The five fixed models are fields that EditCustomPlaylistController_EpoxyHelper replaces
 * before each build. User actions are routed to EditPlaylistListener.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.epoxy.Typed4EpoxyController;
import com.velvabex.base.helpers.ui.DensityUtils;
import com.velvabex.music.utils.PlaylistStrings;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistHeaderModel2;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistNameEditModel;
import com.velvabex.music.old_presentation.view.adapter.model.SeparatorItemModel;
import com.velvabex.music.old_presentation.view.adapter.model.ToolbarCheckItemModel;
import com.velvabex.music.old_presentation.view.adapter.model.TrackCheckableModel;
import com.velvabex.music.playlist.presentation.model.CustomPlaylistViewModel;
import com.velvabex.music.playlist.presentation.model.TrackViewModel;

public class EditCustomPlaylistController extends Typed4EpoxyController<CustomPlaylistViewModel, String, Boolean, Boolean> {

    /**
     * Equals the number of fixed rows buildModels adds before the first track: toolbar, separator,
     * name field, header and separator.
     */
    public static final int DROP_DOWN_SHIFT_POSITION = 5;

    private final Context context;

    public EditCustomPlaylistController(Context context) {
        this.context = context;
        setDebugLoggingEnabled(true);
    }

    public interface EditPlaylistListener {
        /**
         * Касание трека.
         *
         * @param view         - вью, которой коснулись
         * @param event        - событие касания
         * @param model        - модель трека из коллекции
         */
        boolean onTrackTouch(View view, MotionEvent event, TrackCheckableModel model);

        /**
         * нажатие на треке
         */
        void onTrackClick(TrackViewModel track);

        void onPlaylistNameChanged(String playlistName);

        void onAcceptClicked();

        void onBackClicked();

        void onNameFocusChanged(boolean hasFocus);
    }

    /**
     * Each listener lambda reads this field when the event fires, not at build time. Replacing it
     * takes effect without a rebuild, and a null value throws on the first interaction.
     */
    EditPlaylistListener callbacks;

    public void setCallbacks(EditPlaylistListener callbacks) {
        this.callbacks = callbacks;
    }

    ToolbarCheckItemModel toolbarCheckModel;

    SeparatorItemModel separatorModel;

    PlaylistNameEditModel playlistEditTextModel;

    SeparatorItemModel separatorModel2;

    PlaylistHeaderModel2 playlistAlbumPageTitleModel;

    @Override
    protected void buildModels(CustomPlaylistViewModel playlist, String playlistName, Boolean isEditCase, Boolean isAcceptVisible) {

        // Each build configures the fresh toolbar instance supplied by the helper. Changing it
        // after addTo would break the helper's hash-code check.
        toolbarCheckModel
                .title(context.getString(2131952930))
                .backIcon(2131231271)
                .checkIcon(2131231601)
                .checkColor(2131100410)
                .checkVisible(isAcceptVisible)
                .checkClickListener(v -> callbacks.onAcceptClicked())
                .backClickListener(v -> callbacks.onBackClicked())
                .addTo(this);

        separatorModel.addTo(this);

        // The field shows the stored playlist name, while the header subtitle uses the
        // playlistName argument, so the two can differ while the user types. Text edits are handed
        // to a PlaylistNameTextWatcher built with this controller.
        playlistEditTextModel
                .text(playlist.getPlaylist().getName())
                .paddingTop(context.getResources().getDimensionPixelSize(2131166519))
                .paddingBottom(context.getResources().getDimensionPixelSize(2131166519))
                .paddingStart(DensityUtils.dpToPx(context, 15f))
                .paddingEnd(DensityUtils.dpToPx(context, 15f))
                .focusChangeListener((view, hasFocus) -> callbacks.onNameFocusChanged(hasFocus))
                .textWatcher(new PlaylistNameTextWatcher(this))
                .addTo(this);

        // For example, 3 tracks gives "3 " followed by the plural word that
        // PlaylistStrings.tracksPlural returns for 3. That text is inserted into the subtitle
        // string together with playlistName.
        final int trackCount = playlist.getPlaylist().getTracks().size();
        playlistAlbumPageTitleModel
                .title(context.getString(2131952943))
                .paddingTop(context.getResources().getDimensionPixelSize(2131166511))
                .actionVisible(isEditCase)
                .subtitle(context.getString(2131953191,
                                     playlistName,
                                     trackCount + " " + PlaylistStrings.tracksPlural(context, trackCount)))
                .addTo(this);

        separatorModel2.addTo(this);

        // Track rows follow the five fixed rows in playlist order.
        for (final TrackViewModel track : playlist.getPlaylist().getTracks()) {
            addTracksModel(track, isEditCase);
        }
    }

    private void addTracksModel(TrackViewModel track, boolean isEditCase) {
        // A null or empty artist list becomes an empty string instead of throwing.
        final String artist = track.getArtists() == null || track.getArtists().isEmpty() ? "" : track.getArtists().get(0);
        final TrackCheckableModel model = new TrackCheckableModel();
        // A row is checkable only in edit mode and only if the track is not locked, so a locked
        // track stays uncheckable while editing. The touch listener passes the row's own model so
        // the listener can tell which row was touched.
        model
                .id(track.getId())
                .artist(artist)
                .title(track.getTitle())
                .cover(track.getCover())
                .checkable(isEditCase && !track.isLocked())
                .touchListener((view, event) -> callbacks.onTrackTouch(view, event, model))
                .clickListener(v -> callbacks.onTrackClick(track))
                .addTo(this);
    }
}
