/*
 * Shows at most five nearby places as a horizontal row of text buttons built in code rather than
 * inflated. setPlaces replaces the list and redraws everything. Each row is a NimTextView styled
 * in ViewHolderPlace. A tap looks up the place at the holder's current position and passes it to
 * the listener set through setPlaceClickListener.
 */
package com.velvabex.ui.adapters;

import android.graphics.Typeface;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.velvabex.R;
import com.velvabex.models.newapi.NearbyPlace;
import com.velvabex.ui.view.NimTextView;

import java.util.ArrayList;
import java.util.List;

public class HorizontalPlacesAdapter extends RecyclerView.Adapter {

    private List<NearbyPlace> places = new ArrayList<>();

    private PlaceClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolderPlace(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates every holder through
        // createViewHolderPlace.
        bindPlace((ViewHolderPlace) holder, position);
    }

    public ViewHolderPlace createViewHolderPlace(ViewGroup parent, int viewType) {
        NimTextView label = new NimTextView(parent.getContext());
        // Only view type 0, the first item, gets the leading list-side margin, so the row starts
        // inset. Every item gets a trailing margin_between_buttons gap, so the labels are spaced
        // evenly.
        int margin = viewType == 0 ? parent.getContext().getResources().getDimensionPixelOffset(R.dimen.margin_list_side) : 0;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, 0, parent.getContext().getResources().getDimensionPixelOffset(R.dimen.margin_between_buttons), 0);
        label.setLayoutParams(params);
        return new ViewHolderPlace(label);
    }

    public void setPlaceClickListener(PlaceClickListener listener) {
        this.listener = listener;
    }

    // The first item gets its own view type so that it is created with a leading margin.
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 2;
    }

    public void bindPlace(ViewHolderPlace holder, int position) {
        NearbyPlace nearbyPlace = getPlace(position);
        holder.label.setText(nearbyPlace.getName());
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public void setPlaces(List<NearbyPlace> nearbyPlaces) {
        places.clear();
        // Keeps the first five entries; for example, a list of 8 keeps indices 0 to 4. The list is
        // cleared first, so an empty argument empties the row.
        if (nearbyPlaces.size() > 5) {
            places.addAll(nearbyPlaces.subList(0, 5));
        } else {
            places.addAll(nearbyPlaces);
        }
        // A full refresh is used because the old and new contents may differ at every position.
        notifyDataSetChanged();
    }

    private NearbyPlace getPlace(int position) {
        return places.get(position);
    }

    public interface PlaceClickListener {
        void onPlaceSelected(NearbyPlace place);
    }

    class ViewHolderPlace extends RecyclerView.ViewHolder {

        private NimTextView label;

        ViewHolderPlace(NimTextView itemView) {
            super(itemView);
            this.label = itemView;
            // The font is loaded from the app's assets once for each holder created.
            Typeface face=Typeface.createFromAsset(label.getContext().getAssets(), "fonts/graphik_regular.ttf");
            this.label.setTextSize(18);
            this.label.setTypeface(face);
            this.label.setMaxLines(1);
            this.label.setEllipsize(TextUtils.TruncateAt.END);
            final int padding = label.getContext().getResources().getDimensionPixelOffset(R.dimen.button_padding_horizontal_small);
            this.label.setPadding(padding, padding, padding, padding);
            this.label.setTextColor(ContextCompat.getColor(label.getContext(), R.color.marketButtonTextColor));
            this.label.setBackgroundResource(R.drawable.button_just_transparent);
            this.label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPlaceClicked(view);
                }
            });
        }

        final void onPlaceClicked(View view) {
            // The position is read at tap time; NO_POSITION means the holder is detached from any
            // row, and the tap is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onPlaceSelected(getPlace(position));
        }
    }
}
