/*
 * Keeps an append-only list of offers for a linear list, where a null entry stands for a loading
 * row. addOffers appends entries, and addLoadingItem and removeLoadingItem insert and drop that
 * null. Each change notifies only the affected range, so existing rows keep their state. Rows for
 * real offers show the name and price, and a tap opens the offer at the holder's current position.
 */
package com.velvabex.ui.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;
import com.velvabex.models.Offer;
import com.velvabex.ui.market.OfferActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.NimsCountFormat;

import java.util.ArrayList;
import java.util.List;

public class MerchantOffersLinearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Offer> offers = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 100) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
            holder = new ProgressHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.market_item_place_linear, parent, false);
            holder = new MerchantOffersLinearHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // item is null for the loading row; the instanceof check keeps it from being read.
        final Offer item = getOffer(position);
        if (holder instanceof MerchantOffersLinearHolder) {

            MerchantOffersLinearHolder viewHolder = (MerchantOffersLinearHolder) holder;
            Context context = viewHolder.description.getContext();
            viewHolder.description.setText(item.getDisplayName());
            // The price goes through formatGrouped with no character-limit resource, unlike the
            // card row in MerchantOffersAdapter.
            viewHolder.cost.setText(context.getString(R.string.offer_cost_description,
                    NimsCountFormat.formatGrouped(item.getPrice()
            )));
        }
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    public void addOffers(List<Offer> offers) {
        // The old size is taken before adding, since it is the index of the first new row;
        // appending 5 offers to 12 notifies a range starting at 12 with a count of 5.
        int start = this.offers.size();
        this.offers.addAll(offers);
        notifyItemRangeInserted(start, offers.size());
    }

    private Offer getOffer(int position) {
        return offers.get(position);
    }

    // a null entry is shown as the progress row
    public void addLoadingItem() {
        // The null is appended at the end, so its position is the new count minus one; with 4
        // offers the loading row sits at 4.
        offers.add(null);
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeLoadingItem() {
        if (!offers.isEmpty()) {
            // Only the first null is dropped. The notify uses the index it was removed from,
            // which need not be the last one if offers were appended after addLoadingItem placed
            // it.
            int index = offers.indexOf(null);
            if (index >= 0) {
                offers.remove(index);
                notifyItemRemoved(index);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position holding null, or past the end, gets type 100, which onCreateViewHolder
        // turns into a progress row.
        return offers.size() > position && offers.get(position) != null ? 0 : 100;
    }

    class MerchantOffersLinearHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.offer_linear_description)
        NimTextView description;
        @BindView(R.id.offer_linear_cost)
        NimTextView cost;

        MerchantOffersLinearHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onOfferClick(v, view);
                }
            });
        }

        final void onOfferClick(View parent, View sharedView) {

            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Position is read at click time so rows inserted or removed since binding still
            // resolve to the tapped offer.
            Offer offer = getOffer(position);
            OfferActivity.openOffer(parent.getContext(), offer);
        }
    }
}
