/*
 * Fragment screen that shows a paged, pull-to-refresh list of artists. bindViews binds the layout
 * and builds the list. User actions (swipe to refresh, scrolling near the end, tapping an artist)
 * go to the inherited navigator. The contract methods showArtists, setRefreshing,
 * setLoadingVisible, clearArtists and the padding setters let the other side drive what is shown.
 * The Router is fetched lazily and used only by the back button.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.navigation.Router;
import com.velvabex.music.presentation.contract.ArtistPresenter2;
import com.velvabex.music.presentation.contract.ArtistsViewContract;
import com.velvabex.music.presentation.di.component.ArtistComponent2;
import com.velvabex.music.old_data.entity.Artist;
import com.velvabex.music.old_presentation.view.adapter.ArtistsAdapter;
import com.velvabex.music.old_presentation.view.screens.player.TrackItemView;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

public class ArtistsView extends BaseMvpFragment<ArtistsViewContract, ArtistPresenter2, ArtistComponent2>
        implements ArtistsViewContract, ArtistsAdapter.ArtistClickListener {

    @BindView(R.id.artists_list)
    RecyclerView artistsList;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.title)
    TextView titleView;

    /**
     * Dagger Lazy: the instance is created on the first get() and reused afterwards.
     */
    @Inject
    Lazy<TrackItemView> trackItemProvider;
    @Inject
    Lazy<Router> routerProvider;
    ArtistsAdapter adapter;
    LinearLayoutManager layoutManager;

    @Override
    public @LayoutRes
    int getLayoutResId() {
        return R.layout.nms_action_view_artists;
    }

    @Override
    public void injectInto(ArtistComponent2 component) {
        component.inject(this);
    }

    @Override
    public void bindViews(@NonNull View view) {
        ButterKnife.bind(this, view);
        setupArtistsList(view);
        // A swipe asks navigator.refresh(). The spinner stays until setRefreshing(false) arrives.
        refresh.setOnRefreshListener(()-> navigator.refresh());
    }

    @Override
    public void createPresenter() {
        component = ArtistComponent2.Companion.create(getParentComponent());
    }


    @Override
    protected void onViewShown(@NonNull View view) {
        super.onViewShown(view);
        navigator.onArtistsShown();
    }

    @Override
    protected void onViewDetached(@NonNull View view) {
        super.onViewDetached(view);
    }

    public ArtistsView(Bundle bundle) {
        super(bundle);
    }

    /**
     * The layout manager is kept in a field because the scroll listener reads item counts from it.
     */
    private void setupArtistsList(View view) {
        layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
        artistsList.setLayoutManager(layoutManager);
        adapter = new ArtistsAdapter();
        adapter.setListener(this);
        artistsList.setAdapter(adapter);

        artistsList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int visibleThreshold = 10;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Requests more when 10 or fewer items remain past the last visible one. With 50
                // items and the last visible position 40, 50 − 40 = 10 triggers it; at 39 it does
                // not. With no items the last position is −1, so 0 − (−1) = 1 also triggers. The
                // check runs on each scroll callback, so loadNextPage may be called many times
                // while near the end.
                if(totalItemCount - lastVisibleItem <= visibleThreshold) {
                    navigator.loadNextPage();
                }
            }
        });
    }

    @Override
    public void showArtists(List<Artist> artists) {
        adapter.setArtists(artists);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        refresh.setRefreshing(isRefreshing);
    }

    @OnClick(R.id.back_artists_list_container)
    void onBackClicked() {
        routerProvider.get().goBack();
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void applyPlayerPadding() {
        // Bottom padding equals the player view's height. getDimension gives pixels as a float,
        // which the cast truncates.
        artistsList.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.player_view_height));
    }

    @Override
    public void applyDefaultPadding() {
        artistsList.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.default_padding));
    }

    @Override
    public void clearArtists() {
        adapter.clear();
    }

    /**
     * The loading indicator is a row inside the adapter, not a separate view, so it scrolls with
     * the list.
     */
    @Override
    public void setLoadingVisible(boolean visible) {
        if (visible) {
            adapter.addLoadingItem();
        } else {
            adapter.removeLoadingItem();
        }
    }

    /**
     * Adapter callback for a tapped artist; the choice is passed straight to the navigator.
     */
    @Override
    public void onArtistClick(Artist artist) {
        navigator.openArtist(artist);
    }
}
