/*
 * Shows a release's page, a featured release followed by a list of releases, from which the user
 * picks tracks for the playlist being built. All interaction arrives through the page controller's
 * callbacks. Track taps, add tracks and accept go to the presenter, and back goes to the router.
 * The presenter fills the page through showReleases and can ask for confirmation before leaving
 * via showConfirmDialog.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;
import com.velvabex.base.helpers.dialogs.DialogProvider;
import com.velvabex.music.old_presentation.model.ReleaseModel;
import com.velvabex.music.old_presentation.model.TrackModel;
import com.velvabex.music.old_presentation.view.adapter.PlaylistAlbumPageController;
import com.velvabex.music.old_presentation.view.screens.BaseMvpFragment;
import com.velvabex.music.playlistcreation.di.screens.components.CreatePlaylistAlbumSourceComponent;
import com.velvabex.music.playlistcreation.presentation.contract.CreatePlaylistAlbumSourceMvpView;
import com.velvabex.music.playlistcreation.presentation.contract.CreatePlaylistAlbumSourcePresenter;
import com.velvabex.navigation.Router;

import java.util.List;

import javax.inject.Inject;

public class CreatePlaylistAlbumSourceView extends BaseMvpFragment<CreatePlaylistAlbumSourceMvpView, CreatePlaylistAlbumSourcePresenter, CreatePlaylistAlbumSourceComponent>
        implements CreatePlaylistAlbumSourceMvpView, PlaylistAlbumPageController.PlaylistAlbumPageCallbacks {

    @BindView(R.id.album_source_list)
    RecyclerView recyclerView;

    /**
     * Builds the whole page and owns the adapter; setupRecyclerView registers this fragment for
     * all of its callbacks.
     */
    @Inject
    PlaylistAlbumPageController pageController;

    @Inject
    Router router;

    public CreatePlaylistAlbumSourceView(Bundle args) {
        super(args);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_create_playlist_album_source;
    }

    @Override
    public void initComponent() {
        component = CreatePlaylistAlbumSourceComponent.Companion.create(requireContext());
    }

    @Override
    public void injectInto(CreatePlaylistAlbumSourceComponent component) {
        component.inject(this);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // Starts the load; the page arrives through showReleases.
        presenter.loadData();
    }

    @Override
    public void onViewBound(View view) {
        // Binding has to come first, because initViews configures recyclerView.
        ButterKnife.bind(this, view);
        initViews();
    }

    @Override
    public void showReleases(ReleaseModel featuredRelease, List<ReleaseModel> releases) {
        // The controller rebuilds the page from the featured release and the list together.
        pageController.setData(featuredRelease, releases);
    }

    @Override
    public void applySmallBottomPadding() {
        // Only the bottom inset changes; top and sides are set to zero.
        recyclerView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.player_padding_bottom));
    }

    @Override
    public void applyLargeBottomPadding() {
        recyclerView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.list_extra_padding_bottom));
    }

    @Override
    public void onTrackClicked(TrackModel track) {
        presenter.onTrackClicked(track);
    }

    /**
     * This back action is raised by the page controller rather than a bound button, so it skips
     * the exit confirmation.
     */
    @Override
    public void onBackClicked() {
        router.goBack();
    }

    @Override
    public void onAddTracksClicked() {
        presenter.onAddTracksClicked();
    }

    @Override
    public void onAcceptClicked() {
        presenter.onAcceptClicked();
    }

    private void initViews() {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // Without this registration, taps on the page's rows and buttons would reach no handler.
        pageController.setCallbacks(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getSafeContext()));
        recyclerView.setAdapter(pageController.getAdapter());
    }

    @Override
    public void showConfirmDialog() {
        // On yes, hides the keyboard before the presenter exits; no and the final listener only
        // dismiss the dialog.
        DialogProvider.showDialog(getSafeContext(),
                R.string.warning_dialog_title,
                getSafeContext().getString(R.string.playlist_message_confirm_back),
                R.string.dialog_yes,
                R.string.dialog_no,
                (dialogInterface, i) -> {
                    hideKeyboard();
                    presenter.onExitConfirmed();
                },
                (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                },
                DialogInterface::dismiss);
    }
}
