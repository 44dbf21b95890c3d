/*
 * Lists purchases in a RecyclerView. Each row shows the offer's image, price, merchant with a
 * digital or physical icon, offer name and a status or validity line, and a tap opens the receipt.
 * A null entry in the list is the loading row: getItemViewType turns it into type 100,
 * onCreateViewHolder into a ProgressHolder, and binding skips it. appendPurchases, clearPurchases
 * and the loading-item methods change the list and then call the matching notify method so
 * RecyclerView positions match it.
 */
package com.velvabex.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.models.Offer;
import com.velvabex.models.Purchase;
import com.velvabex.ui.market.ReceiptActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.NimImageView;
import com.velvabex.utils.NimsCountFormat;
import com.velvabex.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchasesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Day.month.year, then a literal comma and 24-hour time; Locale.US keeps the output
     * independent of the device locale.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy',' HH:mm", Locale.US);

    private RequestManager requestManager;
    private List<Purchase> purchases = new ArrayList<>();
    private int imageSize;

    public PurchasesAdapter(Context context) {
        requestManager = Glide.with(context);
        // The square image side is a third of the screen width, e.g. 1080 px gives 360 px, and is
        // applied to every row's image in PurchasesHolder.
        imageSize = UiUtils.getScreenWidth(context) / 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 100) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_progress, parent, false);
            holder = new ProgressHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchases, parent, false);
            holder = new PurchasesHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null for the loading row; only PurchasesHolder dereferences it.
        final Purchase purchase = getPurchase(position);
        if (holder instanceof PurchasesHolder) {
            PurchasesHolder exHolder = (PurchasesHolder) holder;
            Offer offer = purchase.getOffer();
            UiUtils.loadImageIntoTarget(requestManager, offer.getAvatarUrl(), exHolder.image, -16);
            exHolder.cost.setText(exHolder.cost.getResources().getString(R.string.nims_count, NimsCountFormat.formatGrouped(offer.getPrice())));
            exHolder.merchantName.setText(offer.getMerchant().getDisplayName());
            // The icon goes on the left of the merchant name; the zeros leave the other three
            // sides without a drawable.
            exHolder.merchantName.setCompoundDrawablesWithIntrinsicBounds(offer.isDigital() ? R.drawable.ic_digital : R.drawable.ic_physical, 0, 0, 0);
            exHolder.offerName.setText(offer.getDisplayName());
            setStatusText(exHolder.expireAt, purchase);
        }
    }

    public boolean isEmpty() {
        return purchases.isEmpty();
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }

    /**
     * The announced range starts at the previous size, e.g. 30 rows plus 10 new ones inserts
     * positions 30 to 39. Call removeLoadingItem first so the new rows do not follow the
     * placeholder.
     */
    public void appendPurchases(List<Purchase> purchases) {
        int previousItemCount = this.purchases.size();
        this.purchases.addAll(purchases);
        notifyItemRangeInserted(previousItemCount, purchases.size());
    }

    public void clearPurchases() {
        purchases.clear();
        notifyDataSetChanged();
    }

    private Purchase getPurchase(int index) {
        return purchases.get(index);
    }

    public void addLoadingItem() {
        purchases.add(null);
        notifyItemInserted(getItemCount() - 1);
    }


    /**
     * Removes the first null entry and reports its position as the new size, which expects the
     * placeholder last, as addLoadingItem leaves it; e.g. 21 entries with the placeholder at 20
     * become 20, and position 20 is reported removed.
     */
    public void removeLoadingItem() {
        if (!purchases.isEmpty()) {
            boolean isRemoved = purchases.remove(null);
            if (isRemoved) {
                notifyItemRemoved(getItemCount());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (purchases.size() > position && purchases.get(position) != null) ? 0 : 100;
    }

    private void setStatusText(TextView exTimeText, Purchase purchase) {
        // Used, return, canceled and expired each show a fixed label. Any other status shows the
        // validity text built from the expiry date and DATE_FORMAT.
        switch (purchase.getStatus()) {
            case USED:
                exTimeText.setText(R.string.status_used);
                break;
            case RETURN:
                exTimeText.setText(R.string.status_return);
                break;
            case CANCELED:
                exTimeText.setText(R.string.status_canceled);
                break;
            case EXPIRED:
                exTimeText.setText(R.string.status_expired);
                break;
            default:
                exTimeText.setText(exTimeText.getContext().getString(R.string.purchase_validity, DATE_FORMAT.format(purchase.getExpireAt())));
                break;
        }

    }

    class PurchasesHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        NimImageView image;

        @BindView(R.id.offer_name)
        NimTextView offerName;

        @BindView(R.id.merchant_name)
        NimTextView merchantName;

        @BindView(R.id.expire_at)
        NimTextView expireAt;

        @BindView(R.id.cost)
        NimTextView cost;


        PurchasesHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            Resources res = view.getResources();
            // Replacing the layout params in code makes the image the imageSize square computed in
            // the adapter constructor.
            image.setLayoutParams(new RelativeLayout.LayoutParams(imageSize, imageSize));
            image.setPadding((int) res.getDimension(R.dimen.padding16),
                    (int) res.getDimension(R.dimen.padding16),
                    (int) res.getDimension(R.dimen.padding16),
                    (int) res.getDimension(R.dimen.padding16));

            // The listener is set once per holder and reads the current adapter position on each
            // tap, so it stays correct after the holder is rebound to another purchase.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClicked(itemView, view);
                }
            });
        }

        /**
         * NO_POSITION means the row is being removed or is not laid out yet, so the tap is
         * dropped. Loading rows use ProgressHolder, which has no listener, so the purchase fetched
         * here is a real entry.
         */
        final void onItemClicked(View itemView, View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Purchase purchase = PurchasesAdapter.this.getPurchase(position);
            ReceiptActivity.startWithPurchase(itemView.getContext(), purchase);
        }
    }
}
