/*
 * Fills each SpecialOfferView field from the source view by id, attaches a click listener to the
 * five views that SpecialOfferView's @OnClick methods name, and loads the placeholder drawable. It
 * keeps the clickable views in its own fields so unbind can clear both the target's fields and
 * those listeners.
 */
package com.velvabex.goods.presentation.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class SpecialOfferView_ViewBinding implements Unbinder {
  private SpecialOfferView target;

  private View viewBackground;

  private View viewAvatarMerchant;

  private View viewOfferName;

  private View viewMerchantName;

  private View viewButtonMerchant;

  public SpecialOfferView_ViewBinding(SpecialOfferView target, View source) {
    this.target = target;

    View view;
    // Clickable fields are looked up once with findRequiredView and then cast, so the same View is
    // stored in the target, kept here and given a listener; the lookup message names both the
    // field and the handler method.
    view = Utils.findRequiredView(source, R.id.mBackground, "field 'mBackground' and method 'onOfferClick'");
    target.mBackground = Utils.castView(view, R.id.mBackground, "field 'mBackground'", ImageView.class);
    viewBackground = view;
    // Each listener is built from this binding and the target. The @OnClick annotations pair the
    // background and offer name with onOfferClick, the avatar and merchant name with
    // onMerchantClick, and the button with onBecomeMerchantClick.
    view.setOnClickListener(new SpecialOfferBackgroundClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mAvatarMerchant, "field 'mAvatarMerchant' and method 'onMerchantClick'");
    target.mAvatarMerchant = Utils.castView(view, R.id.mAvatarMerchant, "field 'mAvatarMerchant'", ImageView.class);
    viewAvatarMerchant = view;
    view.setOnClickListener(new SpecialOfferAvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mOfferName, "field 'mOfferName' and method 'onOfferClick'");
    target.mOfferName = Utils.castView(view, R.id.mOfferName, "field 'mOfferName'", AppCompatTextView.class);
    viewOfferName = view;
    view.setOnClickListener(new SpecialOfferNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mMerchantName, "field 'mMerchantName' and method 'onMerchantClick'");
    target.mMerchantName = Utils.castView(view, R.id.mMerchantName, "field 'mMerchantName'", AppCompatTextView.class);
    viewMerchantName = view;
    view.setOnClickListener(new SpecialOfferMerchantNameClickListener(this, target));
    // mGradient and mHeaderTitle have no click handler, so they are bound without being kept for
    // unbind.
    target.mGradient = Utils.findRequiredView(source, R.id.mGradient, "field 'mGradient'");
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.mHeaderTitle, "field 'mHeaderTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.mButtonMerchant, "field 'mButtonMerchant' and method 'onBecomeMerchantClick'");
    target.mButtonMerchant = Utils.castView(view, R.id.mButtonMerchant, "field 'mButtonMerchant'", AppCompatTextView.class);
    viewButtonMerchant = view;
    view.setOnClickListener(new SpecialOfferBecomeMerchantClickListener(this, target));
    Context context = source.getContext();
    // The drawable is resolved through ContextCompat from the source view's context at bind time.
    target.marketDummy = ContextCompat.getDrawable(context, R.drawable.ic_image_placeholder);
  }

  @Override
  public void unbind() {
    SpecialOfferView target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mAvatarMerchant = null;
    target.mOfferName = null;
    target.mMerchantName = null;
    target.mGradient = null;
    target.mHeaderTitle = null;
    target.mButtonMerchant = null;

    // Listeners are detached so the views stop calling into the target after unbinding.
    viewBackground.setOnClickListener(null);
    viewBackground = null;
    viewAvatarMerchant.setOnClickListener(null);
    viewAvatarMerchant = null;
    viewOfferName.setOnClickListener(null);
    viewOfferName = null;
    viewMerchantName.setOnClickListener(null);
    viewMerchantName = null;
    viewButtonMerchant.setOnClickListener(null);
    viewButtonMerchant = null;
  }
}
