/*
 * Shows a paged, vertical list of tracks that the user toggles in or out of the playlist being
 * built. The controller renders the tracks and reports taps to onTrackSelected, which the
 * presenter turns into a toggle. The presenter pushes the updated list back through showTracks.
 * Scrolling to the end asks the presenter for another page, the done button hands off to the
 * presenter, and showConfirmDialog lets the presenter ask before leaving.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.base.helpers.dialogs.DialogProvider;
import com.velvabex.base.helpers.events.EventBus;
import com.velvabex.music.old_presentation.view.adapter.CreatePlaylistTracksController;
import com.velvabex.music.old_presentation.view.screens.BaseMvpFragment;
import com.velvabex.music.old_presentation.view.screens.player.TrackItemView;
import com.velvabex.music.playlist.presentation.model.TrackViewModel;
import com.velvabex.music.playlistcreation.di.screens.components.CreatePlaylistTracksComponent;
import com.velvabex.music.playlistcreation.presentation.contract.CreatePlaylistTracksPresenter;
import com.velvabex.music.playlistcreation.presentation.contract.CreatePlaylistTracksView;
import com.velvabex.navigation.Router;

import java.util.List;

import dagger.Lazy;

import javax.inject.Inject;

public class CreatePlaylistAddTracksView extends BaseMvpFragment<CreatePlaylistTracksView, CreatePlaylistTracksPresenter, CreatePlaylistTracksComponent>
        implements CreatePlaylistTracksView, CreatePlaylistTracksController.TrackSelectionListener {

    @BindView(R.id.tracks)
    RecyclerView tracksListView;

    /**
     * Renders the track rows and owns the adapter; setupViews registers this fragment as its
     * selection listener.
     */
    @Inject
    CreatePlaylistTracksController controller;
    Lazy<TrackItemView> trackItemProvider;

    @Inject
    Router router;
    EventBus eventBus;

    public CreatePlaylistAddTracksView(Bundle args) {
        super(args);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_add_tracks_to_playlist;
    }

    @Override
    public void initComponent() {
        component = CreatePlaylistTracksComponent.Companion.create(requireContext());
    }

    @Override
    public void injectInto(CreatePlaylistTracksComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewBound(View view) {
        // setupViews reads tracksListView, so binding has to run first.
        ButterKnife.bind(this, view);
        setupViews();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // Starts the first page load; results come back through showTracks.
        presenter.loadTracks();
    }

    @Override
    public void applySmallBottomPadding() {
        // Only the bottom inset changes; top and sides are set to zero.
        tracksListView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.player_padding_bottom));
    }

    @Override
    public void applyLargeBottomPadding() {
        tracksListView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.list_extra_padding_bottom));
    }

    @Override
    public void showTracks(List<TrackViewModel> tracks, boolean hasMore, boolean showGetListButton) {
        // Hands the list and the hasMore flag to the controller, which redraws the rows from them.
        controller.setData(tracks, hasMore);
    }

    @Override
    public void onTrackSelected(TrackViewModel model) {
        // Each tap toggles, so tapping the same track twice takes it back out.
        presenter.toggleTrack(model);
    }

    @OnClick(R.id.create_playlist_tracks_back)
    void onBackClicked() {
        router.goBack();
    }

    @OnClick(R.id.getListBtn)
    void onDoneClicked() {
        presenter.onDoneClicked();
    }

    private void setupViews() {
        controller.setCallbacks(this);
        // The scroll listener below captures this manager to read positions.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getSafeContext());
        tracksListView.setLayoutManager(layoutManager);
        tracksListView.setAdapter(controller.getAdapter());
        // Pages when the end is reached: with 20 rows, position 19 >= 20 - 1 calls loadMore. The
        // check runs on every scroll callback while the last row is visible, so one page can
        // produce several loadMore calls.
        tracksListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // With no rows the manager reports -1, and -1 >= 0 - 1 also calls loadMore.
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    presenter.loadMore();
                }
            }
        });
    }

    @Override
    public void showConfirmDialog() {
        DialogProvider.showDialog(getSafeContext(),
                R.string.warning_dialog_title,
                getSafeContext().getString(R.string.playlist_message_confirm_back),
                R.string.dialog_yes,
                R.string.dialog_no,
                (dialogInterface, i) -> {
                    // On yes, hides the keyboard before the presenter exits; no and the final
                    // listener only dismiss the dialog.
                    hideKeyboard();
                    presenter.onExitConfirmed();
                },
                (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                },
                DialogInterface::dismiss);
    }
}
