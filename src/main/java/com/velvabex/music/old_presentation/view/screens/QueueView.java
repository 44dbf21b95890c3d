/*
 * Shows the playback queue in a RecyclerView driven by an Epoxy controller, with drag-to-reorder
 * on track rows. onViewBound binds the list and sets it up. The controller gets this view as its
 * callbacks, its adapter goes into the list, and an EpoxyTouchHelper dragging setup targeting
 * TrackEpoxyModel produces the ItemTouchHelper stored in dragHelper. The presenter pushes data
 * through showQueue, and the first call also scrolls to the playing track. Tapping a track asks
 * musicRouter to play it and then leaves the screen.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyTouchHelper;
import com.velvabex.R;
import com.velvabex.base.presentation.view.controller.BaseMvpController;
import com.velvabex.navigation.Router;
import com.velvabex.music.presentation.contract.QueueContract;
import com.velvabex.music.presentation.contract.QueueRouterContract;
import com.velvabex.music.presentation.di.component.QueueState;
import com.velvabex.music.old_data.entity.Track;
import com.velvabex.music.old_presentation.view.adapter.DragStartListener;
import com.velvabex.music.old_presentation.view.adapter.TracksQueueController;
import com.velvabex.music.old_presentation.view.adapter.model.TrackEpoxyModel;

import java.util.List;

public class QueueView extends BaseMvpController<QueueContract, QueueRouterContract, QueueState>
        implements QueueContract, TracksQueueController.QueueCallbacks, DragStartListener {

    @BindView(R.id.queue_tracks_list)
    RecyclerView tracksRecyclerView;

    Router router;
    /**
     * Not created here. It must be non-null by the time onViewBound runs, since setupQueueList
     * calls it directly.
     */
    TracksQueueController queueController;
    /**
     * Reported through isDragEnabled and starts as false.
     */
    boolean dragEnabled;
    /**
     * Latches on the first showQueue. Later queue updates then keep the user's scroll position
     * instead of jumping back to the current track.
     */
    private boolean scrolled;

    /**
     * Assigned only in setupQueueList, so it is null until the view is bound.
     */
    private ItemTouchHelper dragHelper;

    @Override
    public void onViewBound(View view) {
        ButterKnife.bind(this, view);
        setupViews();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_queue;
    }

    @Override
    public void createState() {
        state = QueueState.Factory.create(getArgs());
    }

    @Override
    public void attachState(QueueState state) {
        state.attachView(this);
    }

    @Override
    public boolean isDragEnabled() {
        return dragEnabled;
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        dragHelper.b(viewHolder);
    }

    @Override
    public void showQueue(List<Track> tracks, int currentPlayed) {
        // For example, a first call with currentPlayed 5 scrolls to row 5, and a later call with 6
        // only updates the data.
        queueController.setData(tracks, currentPlayed);
        if (!scrolled) {
            scrolled = true;
            tracksRecyclerView.scrollToPosition(currentPlayed);
        }
    }

    private void setupViews() {
        setupQueueList();
    }

    private void setupQueueList() {
        // This view is passed for both parameters; it implements both QueueCallbacks and
        // DragStartListener.
        queueController.setCallbacks(this, this);
        tracksRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        tracksRecyclerView.setAdapter(queueController.getAdapter());
        // The drag helper attaches to the same RecyclerView and limits dragging to TrackEpoxyModel
        // rows. QueueDragCallbacks receives this view.
        dragHelper = EpoxyTouchHelper.initDragging(queueController)
                .withRecyclerView(tracksRecyclerView)
                .a()
                .withTarget(TrackEpoxyModel.class)
                .andCallbacks(new QueueDragCallbacks(this));
    }

    @OnClick(R.id.queue_back)
    void onBackClicked() {
        router.goBack();
    }

    @Override
    public void onTrackClick(Track track) {
        // Playback is requested first, and then the screen closes through the same path as the
        // back button.
        musicRouter.playTrack(track);
        onBackClicked();
    }
}
