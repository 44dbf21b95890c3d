/*
 * Runs a screen whose clicks route to album, track, playlist and search screens through the
 * router, around one shared playlist draft from draftStateProvider. Leaving through either back
 * path clears that draft. Done either finishes at once or, when the draft holds no tracks, first
 * shows a discard dialog. Finishing logs one of two analytics events, chosen by the draft's mode,
 * and then calls finishWithResult.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.presentation.dialog.DialogProvider;
import com.velvabex.music.legacy.contract.playlist.TracksSourcePresenter;
import com.velvabex.music.legacy.contract.playlist.TracksSourceView;
import com.velvabex.music.legacy.data.playlist.PlaylistDraftState;
import com.velvabex.music.legacy.di.screen.playlist.TracksSourceComponent;
import com.velvabex.music.old_presentation.view.screens.BaseMvpFragment;
import com.velvabex.navigation.Router;

public class CreatePlaylistTracksSourceView extends BaseMvpFragment<TracksSourceView, TracksSourcePresenter, TracksSourceComponent>
        implements TracksSourceView {

    @BindView(R.id.tracks_source_title)
    TextView titleView;
    Router appRouter;
    /**
     * dagger.Lazy creates the draft on the first get() and returns that same instance afterwards,
     * so every handler here reads and clears one shared draft.
     */
    dagger.Lazy<PlaylistDraftState> draftStateProvider;
    AnalyticsKit analyticsTracker;

    @Override
    public int getLayoutRes() {
        return R.layout.screen_tracks_source;
    }

    @Override
    public void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * The system back press clears the draft before the base class handles it, matching
     * onBackClicked, so both back paths leave the draft empty.
     */
    @Override
    public boolean handleBackPressed() {
        draftStateProvider.get().clear();
        return super.handleBackPressed();
    }

    @OnClick(R.id.tracks_source_back)
    void onBackClicked() {
        draftStateProvider.get().clear();
        appRouter.goBack();
    }

    /**
     * Listed with two ids; the binding class attaches a separate listener to each view, and both
     * listeners end here.
     */
    @OnClick({R.id.search, R.id.tracks_source_search_icon})
    void onSearchClicked() {
        appRouter.openSearch();
    }

    /**
     * An empty track list goes through showDiscardDialog; any list with at least one track
     * finishes straight away through sendDoneEvent.
     */
    @OnClick(R.id.tracks_source_done)
    void onAcceptClicked() {
        if (draftStateProvider.get().getTracks().isEmpty()) {
            showDiscardDialog();
        } else {
            sendDoneEvent();
        }
    }

    @OnClick(R.id.albums_header)
    void onAlbumsHeaderClicked() {
        appRouter.openAlbums("", 1);
    }

    @OnClick(R.id.tracks_source_tracks_header)
    void onTracksHeaderClicked() {
        appRouter.openTracks("", 1);
    }

    @OnClick(R.id.playlists_header)
    void onPlaylistsHeaderClicked() {
        appRouter.openPlaylists();
    }

    @Override
    protected void showCreateHint(View view) {
        super.showCreateHint(view);
        // The hint text is resolved through the passed view's context, after the base class has
        // handled the view.
        presenter.showHint(view.getContext().getString(R.string.tracks_source_hint));
    }

    @Override
    public void createComponent() {
        // Built from the app component and stored in the inherited component field; inject then
        // hands this fragment to it.
        component = TracksSourceComponent.Builder.create(getAppComponent());
    }

    @Override
    public void inject(TracksSourceComponent component) {
        component.inject(this);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Example: mode 0 logs m_creating_playlist_done, and mode 1 or any other value logs
     * m_adding_tracks_done. The event is sent with FIREBASE as its only param. The router then
     * finishes with a null result and code 0.
     */
    private void sendDoneEvent() {
        // mode 0: a new playlist is being created
        boolean isCreating = draftStateProvider.get().getMode() == 0;
        String eventName = isCreating ? "m_creating_playlist_done" : "m_adding_tracks_done";
        analyticsTracker.logEvent(eventName, new AnalyticsKit.AnalyticsParam[]{AnalyticsKit.AnalyticsParam.FIREBASE});
        appRouter.finishWithResult(null, 0);
    }

    /**
     * The first callback hides the keyboard and then runs sendDoneEvent, so even a draft with no
     * tracks can finish the flow. The second and third callbacks only dismiss the dialog.
     */
    public void showDiscardDialog() {
        DialogProvider.showDialog(getActivityContext(),
                R.string.discard_dialog_title,
                getActivityContext().getString(R.string.discard_dialog_msg),
                R.string.discard_dialog_ok,
                R.string.discard_dialog_cancel,
                (dialog, which) -> {
                    hideKeyboard();
                    sendDoneEvent();
                },
                (dialog, which) -> dialog.dismiss(),
                DialogInterface::dismiss);
    }
}
