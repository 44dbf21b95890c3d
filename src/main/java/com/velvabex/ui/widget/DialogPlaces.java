/*
 * Shows a full-screen, titleless list of nearby places under a subtitle that carries a cost taken
 * from the PostLocationInfo given to it. The constructor binds the views first, then stores the
 * location info, sizes the window, writes the subtitle, and builds the rotation animator and the
 * list adapter. Both the animator and the adapter need the bound views. Callers attach a place
 * click listener, which is passed on to the adapter, and call showPlaces to fill the list and open
 * the dialog. The refresh view spins once when tapped.
 */
package com.velvabex.ui.widget;

import com.velvabex.R;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.models.newapi.NearbyPlace;
import com.velvabex.models.newapi.PostLocationInfo;
import com.velvabex.ui.adapters.HorizontalPlacesAdapter;
import com.velvabex.ui.adapters.PlacesAdapter;
import com.velvabex.ui.view.NimTextView;

import java.util.List;

public class DialogPlaces extends Dialog {

    @BindView(R.id.subtitle)
    NimTextView subtitle;
    @BindView(R.id.places_list)
    RecyclerView placesList;
    @BindView(R.id.active_refresh_view)
    View activeRefreshView;

    /**
     * Shared with the caller, and setCosts writes into this same object.
     */
    private PostLocationInfo locationInfo;
    private PlacesAdapter placesAdapter;
    private ObjectAnimator activeAnimator;


    public DialogPlaces(Context context, PostLocationInfo locationInfo) {
        super(context, R.style.PlacesDialogTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_dialog_places);
        // Must run before anything touches subtitle, placesList or activeRefreshView, because
        // ButterKnife fills them here.
        ButterKnife.bind(this);

        this.locationInfo = locationInfo;

        // Stretches the window to the full screen in both directions; the PlacesDialogTheme style
        // supplies the rest of the look.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Reads getPostCost from locationInfo, so locationInfo must be non-null before this line.
        com.velvabex.utils.Utils.setCostText(subtitle, getContext().getString(R.string.dialog_places_subtitle),
                locationInfo.getPostCost());

        initAnimator();
        initAdapter();
    }

    public void setCosts(int[] costs) {
        // Changes the stored PostLocationInfo but does not redraw the subtitle, which already
        // shows the cost read in the constructor.
        locationInfo.setNimCosts(costs);
    }

    public void setPlaceClickListener(HorizontalPlacesAdapter.PlaceClickListener listener) {
        // Safe to call any time after construction because initAdapter has already created the
        // adapter.
        placesAdapter.setPlaceClickListener(listener);
    }

    private void initAdapter() {
        placesAdapter = new PlacesAdapter();
        placesList.setLayoutManager(new LinearLayoutManager(getContext()));
        placesList.setAdapter(placesAdapter);
    }

    public void showPlaces(List<NearbyPlace> places) {
        // The list is given its data before show, so the dialog opens with the places already in
        // place.
        placesAdapter.setPlaces(places);
        show();
    }

    @OnClick(R.id.back)
    void exit() {
        // Goes through the dialog's back handling, which cancels the dialog when it is cancelable.
        onBackPressed();
    }

    @OnClick(R.id.active_refresh_view)
    void refresh() {
        setRefreshing(true);
    }

    private void initAnimator() {
        // Turns the refresh view one full turn. Because no repeat count is set, each start plays a
        // single rotation.
        activeAnimator = ObjectAnimator.ofFloat(activeRefreshView, "rotation", 0f, 360f);
        activeAnimator.setRepeatMode(ValueAnimator.RESTART);
        activeAnimator.setInterpolator(new AccelerateInterpolator());
    }

    private void setRefreshing(boolean refreshing) {
        // ObjectAnimator.start throws AndroidRuntimeException on a thread without a Looper. Such
        // an exception is printed here and ignored.
        try {
            if (refreshing) {
                activeAnimator.start();
            } else {
                activeAnimator.cancel();
            }
        } catch (AndroidRuntimeException e) {
            e.printStackTrace();
        }
    }
}
