/*
 * Connects a MerchantInfoView to the child views of a given view tree. The constructor looks up
 * each required view by id, checks its type, stores it in a field of the target and attaches
 * debounced click listeners that call the target's handler methods. It then reads three strings
 * from resources. The target can use its view fields only after the constructor has run. unbind()
 * undoes the wiring by nulling the fields and removing the listeners, and it can run only once.
 */
package com.velvabex.goods.presentation.view.screens;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MerchantInfoView_ViewBinding implements Unbinder {
  /**
   * Holds the bound target until unbind(); once it is null, the bindings have been cleared and a
   * second unbind() throws.
   */
  private MerchantInfoView target;

  /**
   * These per-view references exist only so that unbind() can detach the click listeners it
   * attached here.
   */
  private View distanceView;

  private View chatView;

  private View infinimBadgeView;

  private View photoView;

  private View phoneView;

  private View webSiteView;

  public MerchantInfoView_ViewBinding(MerchantInfoView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception whose message names this field and method if the layout
    // has no such id, so a mismatched layout fails at bind time rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.photo, "field 'photo' and method 'goToMerchantScreen'");
    // castView checks that the found view really is an ImageView before it is stored in the target
    // field.
    target.photo = Utils.castView(view, R.id.photo, "field 'photo'", ImageView.class);
    photoView = view;
    // A debounced listener turns a quick double tap into a single call to the target's handler,
    // which stops duplicate screen navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMerchantScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.distance, "field 'distance' and method 'openGoogleMap'");
    target.distance = Utils.castView(view, R.id.distance, "field 'distance'", AppCompatTextView.class);
    distanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGoogleMap();
      }
    });
    // These views have no click handler, so the lookup and type cast happen in one call and no
    // reference is kept for unbind().
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'clickPhoneMerchant'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", AppCompatTextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhoneMerchant();
      }
    });
    view = Utils.findRequiredView(source, R.id.web_site, "field 'webSite' and method 'clickWebSite'");
    target.webSite = Utils.castView(view, R.id.web_site, "field 'webSite'", AppCompatTextView.class);
    webSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWebSite();
      }
    });
    // The separators are stored as plain View, so no cast is needed.
    target.separatorDescription = Utils.findRequiredView(source, R.id.separator_description, "field 'separatorDescription'");
    target.separatorPhone = Utils.findRequiredView(source, R.id.separator_phone, "field 'separatorPhone'");
    target.separatorWebsite = Utils.findRequiredView(source, R.id.separator_website, "field 'separatorWebsite'");
    view = Utils.findRequiredView(source, R.id.infinim_badge_container, "field 'infinimBadgeContainer' and method 'onInfinimBadgeClick'");
    target.infinimBadgeContainer = Utils.castView(view, R.id.infinim_badge_container, "field 'infinimBadgeContainer'", LinearLayout.class);
    infinimBadgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfinimBadgeClick();
      }
    });
    target.infinimCountView = Utils.findRequiredViewAsType(source, R.id.infinim_badge_count, "field 'infinimCountView'", AppCompatTextView.class);
    // The chat action has a click handler but no target field, so chatView is the only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.chat_action, "method 'openMerchantChat'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMerchantChat();
      }
    });
    // The strings come from the resources of the source view's context and are resolved once, at
    // bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.showMore = res.getString(R.string.label_more);
    target.infinimBadgeText = res.getString(2131952892);
    target.linkHowToExchange = res.getString(2131952798);
  }

  @Override
  public void unbind() {
    MerchantInfoView target = this.target;
    // Nulling target right after this check is what makes a repeated unbind() fail here instead of
    // acting on a target it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the target from holding on to views whose hierarchy is being
    // torn down.
    target.photo = null;
    target.distance = null;
    target.name = null;
    target.address = null;
    target.description = null;
    target.phone = null;
    target.webSite = null;
    target.separatorDescription = null;
    target.separatorPhone = null;
    target.separatorWebsite = null;
    target.infinimBadgeContainer = null;
    target.infinimCountView = null;

    // Each listener captured the target, so it is removed from its view to break that reference as
    // well.
    photoView.setOnClickListener(null);
    photoView = null;
    distanceView.setOnClickListener(null);
    distanceView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    webSiteView.setOnClickListener(null);
    webSiteView = null;
    infinimBadgeView.setOnClickListener(null);
    infinimBadgeView = null;
    chatView.setOnClickListener(null);
    chatView = null;
  }
}
