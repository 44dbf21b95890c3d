/*
 * Card that shows a special offer with background, gradient, offer name, merchant avatar and name,
 * and a become-merchant button. Taps are routed by @OnClick: the background and offer name go to
 * onOfferSelected, the avatar and merchant name go to onMerchantSelected with the offer's
 * merchant, and the button goes to onBecomeMerchantRequested. Each handler does nothing while no
 * callbacks are set.
 */
package com.velvabex.goods.presentation.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.base.presentation.view.BaseView;
import com.velvabex.goods.data.entity.MerchantEntity;
import com.velvabex.goods.data.entity.OfferEntity;

public class SpecialOfferView extends BaseView {

    @BindDrawable(R.drawable.ic_image_placeholder)
    Drawable marketDummy;

    @BindView(R.id.mBackground)
    ImageView mBackground;
    @BindView(R.id.mAvatarMerchant)
    ImageView mAvatarMerchant;
    @BindView(R.id.mOfferName)
    AppCompatTextView mOfferName;
    @BindView(R.id.mMerchantName)
    AppCompatTextView mMerchantName;
    @BindView(R.id.mGradient)
    View mGradient;
    @BindView(R.id.mHeaderTitle)
    AppCompatTextView mHeaderTitle;
    @BindView(R.id.mButtonMerchant)
    AppCompatTextView mButtonMerchant;
    private SpecialOfferCallbacks callbacks;
    private OfferEntity offer;

    public SpecialOfferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContentLayout(R.layout.view_special_offer);
        // setScrollContainer(false) keeps the card from being treated as a resizable scroll
        // container when the soft keyboard opens.
        setScrollContainer(false);
    }

    @OnClick(R.id.mButtonMerchant)
    public void onBecomeMerchantClick() {
        if (callbacks != null) {
            callbacks.onBecomeMerchantRequested();
        }
    }

    @OnClick({R.id.mAvatarMerchant, R.id.mMerchantName})
    public void onMerchantClick() {
        if (callbacks != null) {
            // Reads the merchant from the offer field, so offer must be non-null whenever
            // callbacks are set and a merchant view is tapped.
            callbacks.onMerchantSelected(offer.getMerchant());
        }
    }

    @OnClick({R.id.mOfferName, R.id.mBackground})
    public void onOfferClick() {
        if (callbacks != null) {
            callbacks.onOfferSelected(offer);
        }
    }

    /**
     * Passing null turns all three tap handlers into no-ops.
     */
    public void setCallbacks(SpecialOfferCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public interface SpecialOfferCallbacks {
        void onOfferSelected(OfferEntity offer);

        void onMerchantSelected(MerchantEntity merchant);

        void onBecomeMerchantRequested();
    }
}
