/*
 * Shows albums in a paged two-column grid so the user can choose one as a source for the playlist
 * being built. The controller renders the items and reports a tapped album to onReleaseSelected,
 * which forwards it to the presenter. The presenter returns the items through showAlbums, together
 * with a flag for the empty state. Scrolling to the end loads another page, done hands off to the
 * presenter, and showConfirmDialog asks before leaving.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.base.helpers.dialogs.DialogProvider;
import com.velvabex.music.old_presentation.view.adapter.CreatePlaylistAlbumListController;
import com.velvabex.music.old_presentation.view.screens.BaseMvpFragment;
import com.velvabex.music.playlist.presentation.model.PlaylistItemViewModel;
import com.velvabex.music.playlistcreation.di.screens.components.CreatePlaylistAlbumListComponent;
import com.velvabex.music.playlistcreation.presentation.contract.CreatePlaylistAlbumListMvpView;
import com.velvabex.music.playlistcreation.presentation.contract.CreatePlaylistAlbumListPresenter;
import com.velvabex.navigation.Router;

import java.util.List;

import javax.inject.Inject;

public class CreatePlaylistAlbumListView extends BaseMvpFragment<CreatePlaylistAlbumListMvpView, CreatePlaylistAlbumListPresenter, CreatePlaylistAlbumListComponent>
        implements CreatePlaylistAlbumListMvpView, CreatePlaylistAlbumListController.ReleaseSelectListener {

    @BindView(R.id.album_list_recycler)
    RecyclerView recyclerView;

    /**
     * Renders album items and owns the adapter; setupRecyclerView registers this fragment for
     * album taps.
     */
    @Inject
    CreatePlaylistAlbumListController controller;

    @Inject
    Router router;

    public CreatePlaylistAlbumListView(Bundle args) {
        super(args);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_create_playlist_album_list;
    }

    @Override
    public void initComponent() {
        component = CreatePlaylistAlbumListComponent.Companion.create(requireContext());
    }

    @Override
    public void injectInto(CreatePlaylistAlbumListComponent component) {
        component.inject(this);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // Starts the first load; items come back through showAlbums.
        presenter.loadData();
    }

    @Override
    public void onViewBound(View view) {
        // Binding has to come first, because initViews configures recyclerView.
        ButterKnife.bind(this, view);
        initViews();
    }

    @Override
    public void applySmallBottomPadding() {
        // Both padding variants keep album_grid_padding_top at the top and differ only in the
        // bottom inset.
        recyclerView.setPadding(0,
                (int) getResources().getDimension(R.dimen.album_grid_padding_top),
                0,
                (int) getResources().getDimension(R.dimen.player_padding_bottom));
    }

    @Override
    public void applyLargeBottomPadding() {
        recyclerView.setPadding(0,
                (int) getResources().getDimension(R.dimen.album_grid_padding_top),
                0,
                (int) getResources().getDimension(R.dimen.list_extra_padding_bottom));
    }

    @Override
    public void showAlbums(List<PlaylistItemViewModel> items, boolean isEmpty) {
        // isEmpty is passed through so the controller can choose its empty-state rendering.
        controller.setData(items, isEmpty);
    }

    @OnClick(R.id.album_list_back)
    void onBackClicked() {
        router.goBack();
    }

    @OnClick(R.id.album_list_done)
    void onDoneClicked() {
        presenter.onDoneClicked();
    }

    private void initViews() {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        controller.setCallbacks(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getSafeContext(), 2); // 2 columns
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(controller.getAdapter());
        // Pages when the end is reached: with 10 items, position 9 >= 10 - 1 calls loadMore. The
        // check repeats on each scroll callback while the last cell is visible, so one page can
        // produce several calls.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With no items the manager reports -1, and -1 >= -1 also calls loadMore.
                if (gridLayoutManager.findLastVisibleItemPosition() >= gridLayoutManager.getItemCount() - 1) {
                    presenter.loadMore();
                }
            }
        });
    }

    @Override
    public void onReleaseSelected(PlaylistItemViewModel item) {
        // Forwards the tapped album to the presenter, which decides where to go next.
        presenter.onAlbumSelected(item);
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
