/*
 * Epoxy model for a timeline entry about a market purchase or refund. bind sets the click listener
 * and shows either the buy or the refund container according to state. It then loads imageUrl with
 * Glide into the image inside the shown container and sets the title and time. unbind removes the
 * listener.
 */
package com.velvabex.timeline.presentation.view.adapter;

import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velvabex.base.data.network.glide.GlideApp;
import com.velvabex.base.data.network.glide.GlideRequestManager;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;
import com.velvabex.base.presentation.widget.NimImageView;
import com.velvabex.base.utils.ui.image.ImageLoader;

public abstract class TimelineMarketBuyViewModel extends EpoxyModelWithHolder<TimelineMarketBuyViewModel.TimelineMarketBuyViewHolder> {

    SpannableStringBuilder titleText;

    CharSequence timeText;

    String imageUrl;

    // 1 shows the purchase, 2 the refund
    int state;

    View.OnClickListener clickListener;

    @Override
    public void unbind(TimelineMarketBuyViewHolder holder) {
        super.unbind(holder);

        // Removing the listener keeps a recycled view from calling the previous model's listener.
        holder.rootView.setOnClickListener(null);
    }

    @Override
    public void bind(TimelineMarketBuyViewHolder holder) {
        holder.rootView.setOnClickListener(clickListener);
        // Glide chooses the request lifecycle from this view's context.
        GlideRequestManager glideRequestManager = GlideApp.with(holder.rootView.getContext());
        // With any state other than 1 or 2, only the click listener is set, and a recycled holder
        // keeps the visibility, image and texts of its earlier item.
        if (state == 1) {
            holder.buyContainer.setVisibility(View.VISIBLE);
            holder.refundContainer.setVisibility(View.GONE);
            ImageLoader.loadImage(glideRequestManager, imageUrl, holder.buyOfferImage, -16);
            holder.time.setText(timeText);
            holder.title.setText(titleText);
        } else if (state == 2) {
            holder.buyContainer.setVisibility(View.GONE);
            holder.refundContainer.setVisibility(View.VISIBLE);
            // The same image URL serves both states; only the target view differs.
            ImageLoader.loadImage(glideRequestManager, imageUrl, holder.refundOfferImage, -16);
            holder.title.setText(titleText);
            holder.time.setText(timeText);
            holder.title.setGravity(Gravity.START);
            holder.time.setGravity(Gravity.START);
        }
    }

    static class TimelineMarketBuyViewHolder extends BaseViewHolder {

        @BindView(2131427562)
        NimImageView buyOfferImage;
        @BindView(2131427565)
        AppCompatTextView title;
        @BindView(2131427564)
        AppCompatTextView time;
        @BindView(2131427563)
        FrameLayout buyContainer;

        @BindView(2131427566)
        NimImageView refundOfferImage;
        @BindView(2131427567)
        FrameLayout refundContainer;
        /**
         * Set in bindView so that bind and unbind can reach the item's root view.
         */
        View rootView;

        @Override
        protected void bindView(View rootView) {
            super.bindView(rootView);
            this.rootView = rootView;

        }
    }
}
