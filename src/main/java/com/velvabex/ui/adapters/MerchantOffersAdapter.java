/*
 * Shows a list of offers in a RecyclerView. A null entry becomes a loading row, and every other
 * entry becomes a card with image, merchant name, time left, price and stock counts.
 * getItemViewType picks the row type from the list, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder fills only the card holders. Tapping a card maps the holder's current
 * adapter position back into the list and opens that offer.
 */
package com.velvabex.ui.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.velvabex.R;
import com.velvabex.models.Offer;
import com.velvabex.ui.market.OfferActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.NimImageView;
import com.velvabex.utils.DateFormat;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.velvabex.utils.NimsCountFormat;
import com.velvabex.utils.UiUtils;

import java.util.List;

public class MerchantOffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Offer> offers;
    private RequestManager requestManager;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // 100 is the type getItemViewType returns for a null or out-of-range entry; any other type
        // gets the offer card layout.
        if (viewType == 100) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
            holder = new ProgressHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.market_item_place, parent, false);
            holder = new MerchantOffersHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // For a progress row item is null; it is only read once the holder is known to be a card,
        // so the null never reaches the setters.
        final Offer item = getOffer(position);
        if (holder instanceof MerchantOffersHolder) {

            MerchantOffersHolder viewHolder = (MerchantOffersHolder) holder;
            Context context = viewHolder.merchantName.getContext();
            viewHolder.merchantName.setText(item.getDisplayName());
            viewHolder.timeLeft.setText(DateFormat.formatTimeAgo(item.getTimeLeft(), context));

            // The price is capped in characters by an integer resource. Both stock counts below
            // may be abbreviated under their own limit, and they fill one string, available first,
            // then total.
            viewHolder.cost.setText(context.getString(R.string.offer_cost_description,
                    NimsCountFormat.formatCount(item.getPrice(), context.getResources().getInteger(R.integer.nims_count_max_characters)
            )));

            viewHolder.availableCount.setText(context.getString(R.string.offer_available_count_description,
                    NimsCountFormat.formatCountOrAbbreviated(
                            item.getAvailableCount(), context.getResources().getInteger(R.integer.offer_max_characters)
                    ),
                    NimsCountFormat.formatCountOrAbbreviated(
                            item.getTotalCount(), context.getResources().getInteger(R.integer.offer_max_characters)
            )));

            // Only the top corners are rounded, by the default radius converted from a dimension
            // to whole pixels; the zero margin keeps the rounding at the image's edge.
            RoundedCornersTransformation roundedCornersTransformation =
                    new RoundedCornersTransformation(
                            (int) context.getResources().getDimension(R.dimen.radius_default),
                            0,
                            RoundedCornersTransformation.CornerType.TOP
                    );

            UiUtils.loadImageIntoTargetTransformed(
                    requestManager, item.getAvatarUrl(), viewHolder.image, -1, -1, -8,
                    new Transformation[]{roundedCornersTransformation}
            );
        }
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    private Offer getOffer(int position) {
        return offers.get(position);
    }

    // null entries are shown as a progress row (type 100)
    @Override
    public int getItemViewType(int position) {
        // The size check comes first, so a position past the end yields the progress type instead
        // of throwing; with three offers, position 3 gives 100.
        return offers.size() > position && offers.get(position) != null ? 0 : 100;
    }

    class MerchantOffersHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.offer_image)
        NimImageView image;
        @BindView(R.id.offer_merchant_name)
        NimTextView merchantName;
        @BindView(R.id.offer_time_left)
        NimTextView timeLeft;
        @BindView(R.id.offer_cost)
        NimTextView cost;
        @BindView(R.id.offer_available_count)
        NimTextView availableCount;

        MerchantOffersHolder(View v) {
            super(v);
            // ButterKnife fills the five view fields here through the generated binding class, and
            // onBindViewHolder reads them directly, so they must be set once the holder exists.
            ButterKnife.bind(this, v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onOfferClick(v, view);
                }
            });
        }

        final void onOfferClick(View parent, View sharedView) {
            // The adapter position is read at click time rather than captured at bind time, so
            // inserts or removals since the last bind still map to the right offer; NO_POSITION
            // means the holder no longer maps to a row.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Offer offer = offers.get(position);
            // The list can hold nulls for loading rows, so the entry is checked before it is
            // opened.
            if (offer != null) {
                OfferActivity.openOffer(parent.getContext(), offer);
            }
        }
    }
}
