/*
 * Shows a paged list of purchases in a RecyclerView. A null entry in the backing list stands for a
 * loading row at the end. addPurchases appends a page, and addLoadingItem appends the null row.
 * getItemViewType maps null entries to view type 100, which onCreateViewHolder turns into a
 * LoadingViewHolder. For real entries, onBindViewHolder fills a PurchasesHolder: the image, the
 * formatted cost, the offer name, and an expiry line chosen by offer type and purchase status.
 * Taps go to the listener.
 */
package com.velvabex.goods.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.base.core.util.MoneyFormatter;
import com.velvabex.base.core.util.image.ImageLoader;
import com.velvabex.base.presentation.view.adapter.LoadingViewHolder;
import com.velvabex.goods.domain.model.Offer;
import com.velvabex.goods.domain.model.Purchase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchasesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The formatter is static, so every adapter instance shares it. It prints day, month and
     * two-digit year separated by dots, with Locale.US fixing the digit style.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yy", Locale.US);

    private com.bumptech.glide.RequestManager requestManager;
    private PurchaseClickListener listener;
    /**
     * The list may hold null entries, which stand for the loading row. Every lookup by position
     * must allow for this.
     */
    private List<Purchase> purchases = new ArrayList<>();

    public PurchasesAdapter(Context context) {
        requestManager = com.bumptech.glide.Glide.with(context);
    }

    public void clearPurchases() {
        purchases.clear();
        notifyDataSetChanged();
    }

    public void removeLoadingItem() {
        // remove(null) deletes the first null entry. After removal, getItemCount() equals the old
        // last index, which matches where addLoadingItem put the null. Example: four purchases
        // plus the loading row gives size five; after removal the size is four, and position four
        // is reported as removed.
        if (!purchases.isEmpty() && purchases.remove(null)) {
            notifyItemRemoved(getItemCount());
        }
    }

    public boolean hasNoPurchases() {
        return purchases.isEmpty();
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 100 is the view type of the loading item
        if (viewType == 100) {
            return new LoadingViewHolder(parent);
        }
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(2131624047, parent, false);
        return new PurchasesHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A loading position yields null here, but null is only passed on for a PurchasesHolder.
        // That holder is created only for non-null entries.
        Purchase purchase = getPurchase(position);
        if (holder instanceof PurchasesHolder) {
            bindPurchaseAwaitedItem((PurchasesHolder) holder, purchase);
        }
    }

    private Purchase getPurchase(int position) {
        return purchases.get(position);
    }

    public void setListener(PurchaseClickListener listener) {
        this.listener = listener;
    }

    public void addPurchases(List<Purchase> newPurchases) {
        // The old size is taken before addAll, so the inserted range starts right after the
        // existing rows. For example, ten rows plus five new ones notifies the range starting at
        // 10 with a count of 5.
        int itemCount = this.purchases.size();
        this.purchases.addAll(newPurchases);
        notifyItemRangeInserted(itemCount, newPurchases.size());
    }

    public void addLoadingItem() {
        purchases.add(null);
        // The null was just appended, so its position is the new size minus one.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the end, or a null entry, is treated as the loading row (100). Every
        // other position uses type 0.
        if (purchases.size() <= position || purchases.get(position) == null) {
            return 100;
        }
        return 0;
    }

    private void bindPurchaseAwaitedItem(PurchasesHolder purchasesHolder, Purchase purchase) {
        // Each real purchase is expected to carry an offer; getOffer's result is used without a
        // null check.
        Offer offer = purchase.getOffer();
        ImageLoader.loadImage(requestManager, offer.getImageUrl(), purchasesHolder.image, -64);
        purchasesHolder.cost.setText(
                purchasesHolder.cost.getResources().getString(
                        2131952821,
                        MoneyFormatter.formatCost(offer.getCost())
                )
        );
        purchasesHolder.offerName.setText(offer.getName());
        // The order matters. Use-not-required wins over lottery, and lottery shows the bare expiry
        // date. Only other offers fall through to the status-based text.
        if (offer.isUseNotRequired()) {
            purchasesHolder.expireAt.setText(2131951731);
        } else if (offer.isLottery()) {
            purchasesHolder.expireAt.setText(dateFormat.format(purchase.getExpiresAt()));
        } else {
            bindExpireAt(purchasesHolder.expireAt, purchase);
        }
        // Visibility is set in both directions because holders are reused. Setting only VISIBLE
        // would leave the indicator showing on later non-lottery rows.
        purchasesHolder.lotteryIndicator.setVisibility(offer.isLottery() ? View.VISIBLE : View.GONE);
    }

    private void bindExpireAt(AppCompatTextView holder, Purchase purchase) {
        // Canceled, used, returned and expired purchases each get a fixed string. Any other status
        // shows the expiry date inserted into a format string.
        switch (purchase.getStatus()) {
            case CANCELED:
                holder.setText(2131953300);
                break;
            case USED:
                holder.setText(2131953303);
                break;
            case RETURN:
                holder.setText(2131953302);
                break;
            case EXPIRED:
                holder.setText(2131953301);
                break;
            default:
                holder.setText(
                        holder.getContext().getString(
                                2131951737,
                                dateFormat.format(purchase.getExpiresAt())
                        ));
                break;
        }
    }

    class PurchasesHolder extends RecyclerView.ViewHolder {

        @BindView(2131428908)
        ImageView image;
        @BindView(2131428909)
        View lotteryIndicator;
        @BindView(2131428910)
        AppCompatTextView offerName;
        @BindView(2131428907)
        AppCompatTextView expireAt;
        @BindView(2131428906)
        AppCompatTextView cost;

        PurchasesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                // The purchase is looked up at tap time, so the click reports whatever row the
                // holder currently shows.
                Purchase purchase = PurchasesAdapter.this.getPurchase(getAdapterPosition());
                if (purchase != null && listener != null) {
                    listener.onPurchaseClick(purchase);
                }
            });
        }
    }
}
