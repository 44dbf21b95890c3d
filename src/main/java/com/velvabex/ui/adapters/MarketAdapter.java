/*
 * Lists market offers in a RecyclerView, each as a card showing image, merchant, price, views,
 * distance and availability. addOffers appends to the list, while addLoadingItem and
 * removeLoadingItem add and drop a null entry that renders as a loading row. For supply-limited
 * offers, binding prepares a spinning ring. Attaching the card to the window then starts a
 * countdown that fills the ring over the remaining wait with the row tinted, and detaching stops
 * it. Tapping a card logs an analytics event and opens the offer screen.
 */
package com.velvabex.ui.adapters;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.google.gson.Gson;
import com.velvabex.R;
import com.velvabex.misc.AnimationListenerImpl;
import com.velvabex.models.Offer;
import com.velvabex.ui.market.OfferActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.NimImageView;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.DateFormat;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.velvabex.utils.NimsCountFormat;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RequestManager requestManager;

    private List<Offer> offers = new ArrayList<>();

    public MarketAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == 100) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading, parent, false);
            holder = new ProgressHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_market, parent, false);
            holder = new MarketHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getOffer returns null for the loading row; that null is used only when the holder is a
        // MarketHolder, and those are created only for non-null entries.
        Offer offer = getOffer(position);
        if (holder instanceof MarketHolder) {
            ((MarketHolder) holder).bindOffer(offer);
        }
    }

    public boolean isEmpty() {
        return offers.isEmpty();
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }
    
    public void addOffers(List<Offer> offers) {
        int prevSize = this.offers.size();
        this.offers.addAll(offers);
        // Notifies only the appended range; for example, 10 existing offers plus 5 new inserts
        // rows 10 to 14.
        notifyItemRangeInserted(prevSize, this.offers.size() - prevSize);
    }

    public void clearOffers() {
        offers.clear();
        // A full refresh, since every row has gone.
        notifyDataSetChanged();
    }

    private Offer getOffer(int position) {
        return offers.get(position);
    }

    public void addLoadingItem() {
        offers.add(null);
        // The null entry is last, so after the add its row is getItemCount() - 1.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeLoadingItem() {
        if (!offers.isEmpty()) {
            // Notifies only when a null was actually removed, at the index it was removed from.
            int index = offers.indexOf(null);
            if (index >= 0) {
                offers.remove(index);
                notifyItemRemoved(index);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the end or a null entry gives the loading type 100; anything else gives
        // the card type 0.
        return offers.size() > position && offers.get(position) != null ? 0 : 100;
    }
    

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof MarketHolder) {
            MarketHolder mk = (MarketHolder) holder;
            // The countdown is started on each attach and stopped on detach, so it runs only while
            // the card is in the window; bindOffer only prepares the rotation it drives.
            int pos = mk.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                // A MarketHolder exists only for non-null entries, so the offer here is non-null.
                Offer offer = offers.get(pos);
                if (offer.isSupplyLimit()) {
                    mk.startSupplyCountdown(offer.getNextSupplyAfter(), offer.getSupplyPeriod());
                }
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof MarketHolder) {
            MarketHolder mk = (MarketHolder) holder;
            int adapterPosition = mk.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                if (offers.get(adapterPosition).isSupplyLimit()) {
                    mk.stopCountdown();
                }
            } else {
                // With no position the offer can't be checked, so the countdown is stopped
                // regardless; stopCountdown does nothing when no countdown was set up.
                mk.stopCountdown();
            }
        }
        super.onViewDetachedFromWindow(holder);
    }

    class MarketHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        NimImageView image;
        @BindView(R.id.distance)
        NimTextView distance;
        @BindView(R.id.merchant_name)
        NimTextView merchantName;
        @BindView(R.id.time_left)
        NimTextView timeLeft;
        @BindView(R.id.offer_name)
        NimTextView offerName;
        @BindView(R.id.cost)
        NimTextView cost;
        @BindView(R.id.available_count)
        NimTextView availableCount;
        @BindView(R.id.views)
        NimTextView views;
        @BindView(R.id.progress_red_ring)
        ProgressBar mProgressBar;
        @BindView(R.id.tint)
        FrameLayout tint;
        private RotateAnimation rotateAnimation;
        private ObjectAnimator progressAnimator;

        MarketHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Resources resources = itemView.getResources();
            // The ring spans the image content height plus a margin_between_buttons gap on each
            // side, less market_image_offset, truncated to whole pixels.
            int spinnerSize = (int) (resources.getDimension(R.dimen.market_image_content_height)
                    + resources.getDimension(R.dimen.margin_between_buttons) * 2
                    - resources.getDimension(R.dimen.market_image_offset));
            // The ring's layout params are changed in place to a square of that size before the
            // first layout.
            FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) mProgressBar.getLayoutParams());
            layoutParams.height = spinnerSize;
            layoutParams.width = spinnerSize;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Context context = offerName.getContext();
                    // The event is tracked on every tap, before the position check.
                    new AnalyticUtils(context, new PreferenceUtils(context, new Gson()))
                            .trackEvent(context, "prod_card");
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Offer offer = getOffer(getAdapterPosition());
                    if (offer != null) {
                        OfferActivity.openOffer(view.getContext(), offer);
                        offer.openOffer();
                        // The card is rebound after openOffer so it shows whatever that call
                        // changed on the offer.
                        notifyItemChanged(getAdapterPosition());
                    }
                }
            });
        }

        private void bindOffer(Offer offer) {
            // Supply-limited offers get the rotation ready here; startSupplyCountdown starts it
            // later, when the card attaches.
            if (offer.isSupplyLimit()) {
                startSpinner();
            }
            boolean digital = offer.isDigital();
            // The tint is reset on every bind because holders are recycled and a previous offer
            // may have left it visible; startSupplyCountdown shows it again when needed.
            tint.setVisibility(View.GONE);

            Context context = distance.getContext();

            merchantName.setText(offer.getMerchant().getDisplayName());
            offerName.setText(offer.getDisplayName());
            cost.setText(
                    context.getString(
                            R.string.market_offer_price,
                            NimsCountFormat.formatCount(offer.getPrice(), context.getResources().getInteger(R.integer.max_nims_count))
                    )
            );

            views.setText(NimsCountFormat.formatCompact(offer.getViews()));
            UiUtils.loadImageIntoTargetTransformed(requestManager,
                    offer.getAvatarUrl(),
                    image,
                    -1,
                    -1,
                    -8,
                    new Transformation[]{new RoundedCornersTransformation(
                            (int) context.getResources().getDimension(R.dimen.market_image_radius),
                            0,
                            RoundedCornersTransformation.CornerType.TOP)});

            // Digital offers show the uppercased non-physical label with no marker icon or
            // padding; physical ones show the formatted distance after a blue marker.
            distance.setText(digital ?
                    context.getString(R.string.display_non_physical).toUpperCase() : com.velvabex.utils.Utils.formatDistance(offer.getDistance(), 1.0F));
            distance.setCompoundDrawablesWithIntrinsicBounds(digital ? 0 : R.drawable.small_blue_marker, 0, 0, 0);

            distance.setCompoundDrawablePadding(digital ? 0 : (int) distance.getResources().getDimension(R.dimen.margin_between_buttons));
            merchantName.setCompoundDrawablesWithIntrinsicBounds(digital ? R.drawable.small_online_marker : R.drawable.small_red_marker, 0, 0, 0);
            // Inactive offers clear the remaining count and show the unavailable text where the
            // time left would be.
            if (offer.isActive()) {
                timeLeft.setText(DateFormat.formatTimeAgo(offer.getTimeLeft(), context));
                availableCount.setText(context.getString(R.string.offer_remaining_count,
                        NimsCountFormat.formatCountOrAbbreviated(offer.getAvailableCount(),
                                context.getResources().getInteger(R.integer.max_left_count)),
                        NimsCountFormat.formatCountOrAbbreviated(offer.getTotalCount(),
                                context.getResources().getInteger(R.integer.max_left_count))));
            } else {
                availableCount.setText("");
                timeLeft.setText(R.string.market_offer_unavailable);
            }
        }

        private void startSpinner() {
            // The rotation is created once per holder and reused across rebinds: a full turn about
            // the bar's centre every 4 seconds, linear and repeating forever.
            if (rotateAnimation == null) {
                rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f,
                        Animation.RELATIVE_TO_SELF, .5f);

                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setDuration(4000L);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                mProgressBar.setAnimation(rotateAnimation);
            }
        }


        private void startSupplyCountdown(double startFrom, long supplyPeriod) {
            // With startFrom at zero or below there is nothing to count down, so the tint is
            // hidden and no animator is created.
            if (startFrom > 0) {

                tint.setVisibility(View.VISIBLE);
                // Progress starts at the elapsed share of the period and runs to 100 over
                // startFrom milliseconds. For example, startFrom 30000 and period 120000 start at
                // 75 and finish after 30 s. The division is in double because startFrom is double.
                progressAnimator = ObjectAnimator.ofInt(mProgressBar, "progress", (int) (100 - (startFrom / supplyPeriod * 100)), 100);

                // The animator runs for startFrom milliseconds, truncated to a long; the
                // decelerate interpolator makes the fill slow down as it nears 100.
                progressAnimator.setDuration((long) startFrom);
                progressAnimator.setInterpolator(new DecelerateInterpolator());
                progressAnimator.addListener(new AnimationListenerImpl() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // When the fill completes, the countdown tears itself down, which hides
                        // the tint.
                        stopCountdown();
                    }
                });

                progressAnimator.start();
                // The rotation is reattached and restarted because stopCountdown clears it from
                // the bar.
                mProgressBar.setAnimation(rotateAnimation);

                rotateAnimation.start();
            } else {
                tint.setVisibility(View.GONE);
            }
        }

        private void stopCountdown() {
            // Does nothing unless a countdown animator was created and the rotation exists, so
            // detaching a card that never counted down has no effect.
            if (progressAnimator != null && rotateAnimation != null) {
                // Listeners are removed before cancel because cancelling fires onAnimationEnd,
                // which would call this method again.
                progressAnimator.removeAllListeners();
                rotateAnimation.cancel();
                progressAnimator.cancel();
                mProgressBar.clearAnimation();
                tint.setVisibility(View.GONE);
            }
        }
    }
}
