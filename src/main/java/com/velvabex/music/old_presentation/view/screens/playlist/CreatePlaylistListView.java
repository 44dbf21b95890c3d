/*
 * Shows the user's playlists as a two-column grid inside a pull-to-refresh layout, and passes
 * every user action on to the presenter. The fragment's component is built from the parent
 * component and injects the list controller and navigator. bindViews then binds the views and
 * wires up the grid and the refresh gesture, so injection has to happen before binding.
 * onViewCreated tells the presenter it is attached, and from then on the presenter pushes data
 * back through showPlaylists, the padding setters and showErrorDialog.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.base.ui.dialog.DialogProvider;
import com.velvabex.music.creation.di.components.playlist.PlaylistListComponent;
import com.velvabex.music.creation.presentation.contract.CreatePlaylistListMvpView;
import com.velvabex.music.creation.presentation.contract.CreatePlaylistListPresenter;
import com.velvabex.music.old_presentation.view.adapter.CreatePlaylistListController;
import com.velvabex.music.old_presentation.view.screens.BaseMvpFragment;
import com.velvabex.music.old_presentation.view.widget.GridSpacingItemDecoration;
import com.velvabex.music.playlist.presentation.model.CustomPlaylistViewModel;
import com.velvabex.navigation.Navigator;

import java.util.List;

import javax.inject.Inject;

public class CreatePlaylistListView extends BaseMvpFragment<CreatePlaylistListMvpView, CreatePlaylistListPresenter, PlaylistListComponent>
        implements CreatePlaylistListMvpView, CreatePlaylistListController.PlaylistSelectionListener {

    /**
     * Supplies both the grid's adapter and the selection callbacks; setupRecyclerView registers
     * this fragment as its listener.
     */
    @Inject
    CreatePlaylistListController listController;
    @Inject
    Navigator router;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @Override
    public int getLayoutId() {
        return R.layout.include_create_playlist_screen;
    }

    @Override
    public void bindViews(View view) {
        ButterKnife.bind(this, view);
        // initViews reads the bound recyclerView and refresh fields and the injected
        // listController, so it must run after ButterKnife.bind.
        initViews();
    }

    @Override
    public void initComponent() {
        component = PlaylistListComponent.Companion.create(getParentComponent());
    }

    @Override
    public void inject(PlaylistListComponent component) {
        component.inject(this);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        presenter.onAttached();
    }

    @Override
    public void showErrorDialog() {
        // Retry hides the keyboard before asking the presenter to retry; the cancel button and the
        // last listener only dismiss the dialog and do not notify the presenter.
        DialogProvider.showDialog(getActivity(), R.string.error_title,
                getActivity().getString(R.string.error_message),
                R.string.error_retry,
                R.string.error_cancel,
                (dialoginterface, i) -> {
                    hideKeyboard();
                    presenter.retry();
                },
                (dialoginterface, i) -> dialoginterface.dismiss(),
                DialogInterface::dismiss);
    }

    @Override
    public void setBottomPadding() {
        // getDimension returns a float and the cast truncates, so 12.75px becomes 12px.
        // setupRecyclerView reads the same dimension with getDimensionPixelSize, which rounds
        // instead. The bottom edge uses the tab bar height rather than the half margin.
        final int gridPadding = (int) getResources().getDimension(R.dimen.layout_half_margin);
        recyclerView.setPadding(gridPadding, gridPadding, gridPadding, (int) getResources().getDimension(R.dimen.scr_bottom_tab_bar_height));
    }

    @Override
    public void setUniformPadding() {
        final int uniformPadding = (int) getResources().getDimension(R.dimen.layout_half_margin);
        recyclerView.setPadding(uniformPadding, uniformPadding, uniformPadding, uniformPadding);
    }

    @Override
    public void showPlaylists(List<CustomPlaylistViewModel> playlists) {
        // The check avoids a redundant call when the list arrives without a swipe in progress.
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        listController.setData(playlists);
    }

    @Override
    public void onPlaylistSelected(CustomPlaylistViewModel playlist) {
        presenter.selectPlaylist(playlist);
    }

    @OnClick(R.id.nav_back)
    void onBackClicked() {
        router.goBack();
    }

    @OnClick(R.id.done)
    void onDoneClicked() {
        presenter.onDoneClicked();
    }

    private void initViews() {
        setupRecyclerView();
        // A swipe shows the spinner and asks the presenter to reload; showPlaylists is the only
        // method here that turns the spinner off again.
        refresh.setOnRefreshListener(() -> {
            refresh.setRefreshing(true);
            presenter.refresh();

        });
    }

    private void setupRecyclerView() {
        // Registering this fragment routes a tap on a grid item to onPlaylistSelected and from
        // there to presenter.selectPlaylist.
        listController.setCallbacks(this);

        // The span count 2 is repeated in the spacing decoration below; both must change together,
        // or the gaps are computed for the wrong number of columns.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);

        final int gridPadding = getResources().getDimensionPixelSize(R.dimen.layout_half_margin);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(gridPadding, 2));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listController.getAdapter());
    }


}
