/*
 * Shows nearby places as name and address rows, and hands a tapped place to a listener. setPlaces
 * replaces the list and redraws every row. When clicked, the holder maps its current adapter
 * position back into the list. It passes that place to the listener set through
 * setPlaceClickListener, which uses HorizontalPlacesAdapter's listener type.
 */
package com.velvabex.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;
import com.velvabex.models.newapi.NearbyPlace;
import com.velvabex.ui.view.NimTextView;

import java.util.ArrayList;
import java.util.List;

public class PlacesAdapter extends RecyclerView.Adapter {

    private List<NearbyPlace> places = new ArrayList<>();
    /**
     * Uses HorizontalPlacesAdapter's listener type, so an object written for that list can be
     * passed here as well.
     */
    private HorizontalPlacesAdapter.PlaceClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // One holder type serves every row, so the cast always holds for holders this adapter
        // created.
        bindPlace((ViewHolderPlace) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPlaceViewHolder(parent, viewType);
    }

    public ViewHolderPlace createPlaceViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.place_item, parent, false);
        return new ViewHolderPlace(view);
    }


    public void bindPlace(ViewHolderPlace holderPlace, int position) {
        NearbyPlace item = getPlace(position);

        holderPlace.name.setText(item.getName());
        holderPlace.address.setText(item.getAddress());
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    /**
     * The caller's list is copied, not kept, so later changes to it show only after another
     * setPlaces call.
     */
    public void setPlaces(List<NearbyPlace> places) {
        this.places.clear();
        this.places.addAll(places);

        notifyDataSetChanged();
    }

    /**
     * The listener is read on each click, not at bind time, so setting it later also affects rows
     * already shown.
     */
    public void setPlaceClickListener(HorizontalPlacesAdapter.PlaceClickListener listener) {
        this.listener = listener;
    }

    private NearbyPlace getPlace(int position) {
        return places.get(position);
    }

    class ViewHolderPlace extends RecyclerView.ViewHolder {

        @BindView(R.id.place_item_name)
        NimTextView name;

        @BindView(R.id.place_item_address)
        NimTextView address;

        ViewHolderPlace(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPlaceClick(view);
                }
            });
        }

        final void onPlaceClick(View view) {
            // The current adapter position is used, so a click after the list has shifted still
            // reaches the place now shown; NO_POSITION means the holder no longer maps to a row,
            // and nothing is sent.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onPlaceSelected(getPlace(position));
        }
    }
}
