/*
 * Shows a titled, pull-to-refresh grid of playlists in two columns, while the presenter decides
 * what is shown by calling the SituationContract methods. Views are bound and the list is built in
 * onViewBound, so callbacks that use the adapter, such as showPlaylists and clearList, need that
 * to have run first. Taps on a playlist card arrive through PlaylistsAdapter.PlaylistListener and
 * become openPlaylist or playPlaylist calls on the navigator. The back button goes to the router.
 * The list's padding follows the mini player so rows are not hidden under it.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.music.old_data.entity.Playlist;
import com.velvabex.music.old_presentation.view.adapter.PlaylistsAdapter;
import com.velvabex.music.old_presentation.view.widget.GridSpacingItemDecoration;
import com.velvabex.music.presentation.contract.SituationContract;
import com.velvabex.music.presentation.contract.SituationPresenterView;
import com.velvabex.music.presentation.di.component.SituationPresenter;
import com.velvabex.navigation.Router;

import java.util.List;

import javax.inject.Inject;

public class SituationView extends BaseMvpFragment<SituationContract, SituationPresenterView, SituationPresenter>
        implements SituationContract, PlaylistsAdapter.PlaylistListener {

    @Inject
    Router router;

    @BindView(R.id.situation_list)
    RecyclerView situationList;

    @BindView(R.id.situation_refresh)
    SwipeRefreshLayout refresh;

    @BindView(R.id.situation_title)
    AppCompatTextView title;

    /**
     * Created in setupList and null until onViewBound runs, so clearList and showPlaylists would
     * throw if called before then.
     */
    private PlaylistsAdapter adapter;

    public SituationView(Bundle args) {
        super(args);
    }

    @OnClick(R.id.situation_back)
    void onBackClicked() {
        router.back();
    }

    @Override
    protected void onAttach(View view) {
        // The base attach handling runs before the navigator is told, so the navigator's first
        // updates reach a view that is ready for them.
        super.onAttach(view);
        navigator.onViewAttached();
    }

    @Override
    protected void onDetach(View view) {
        super.onDetach(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_situation;
    }

    @Override
    public void onViewBound(View view) {
        // Binding must come first, because init uses refresh and setupList uses situationList, and
        // both are filled by this call.
        ButterKnife.bind(this, view);
        init();
    }

    @Override
    public void initComponent() {
        presenter = SituationPresenter.Factory.create(getAppContext());
    }

    @Override
    public void injectComponent(SituationPresenter situationInjector) {
        situationInjector.inject(this);
    }

    private void init() {
        setupList();
        refresh.setOnRefreshListener(() -> navigator.refresh());
    }

    private void setupList() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        situationList.setLayoutManager(layoutManager);

        // Must equal the span count given to the GridLayoutManager above, or the decoration spaces
        // items for the wrong number of columns.
        final int spanCount = 2;
        final int spacing = getResources().getDimensionPixelSize(R.dimen.default_margin);
        situationList.addItemDecoration(new GridSpacingItemDecoration(spacing, spanCount));

        adapter = new PlaylistsAdapter(Glide.with(situationList));
        adapter.setListener(this);
        situationList.setAdapter(adapter);
    }

    @Override
    public void clearList() {
        adapter.clearPlaylists();
    }

    @Override
    public void showPlaylists(List<Playlist> playlists) {
        adapter.setPlaylists(playlists);
    }

    @Override
    public void setTitle(String name) {
        title.setText(name);
    }

    @Override
    public void setRefreshing(boolean enable) {
        refresh.setRefreshing(enable);
    }

    @Override
    public void onPlayerShown() {
        // The bottom padding grows to the mini player height so the last row can scroll clear of
        // it. getDimension returns a float and the cast truncates it, so 15.75 becomes 15;
        // setupList instead uses getDimensionPixelSize, which rounds.
        int basePadding = (int) getResources().getDimension(R.dimen.default_margin);
        situationList.setPadding(basePadding, basePadding, basePadding, (int) getResources().getDimension(R.dimen.music_mini_player_height));
    }

    @Override
    public void onPlayerHidden() {
        // Restores an even default margin on all four sides once the mini player is gone.
        int iCommonHorizontalPadding = (int) getResources().getDimension(R.dimen.default_margin);
        situationList.setPadding(iCommonHorizontalPadding, iCommonHorizontalPadding, iCommonHorizontalPadding, iCommonHorizontalPadding);
    }

    @Override
    public void onPlaylistClick(Playlist playlist) {
        navigator.openPlaylist(playlist);
    }

    @Override
    public void onPlaylistPlayClick(Playlist playlist) {
        navigator.playPlaylist(playlist);
    }
}
