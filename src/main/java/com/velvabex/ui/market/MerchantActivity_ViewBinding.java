/*
 * Connects a MerchantActivity to its inflated layout. The constructor looks up each view by id
 * under source, assigns it to the matching activity field, and attaches click listeners that
 * forward to activity methods; unbind undoes all of it. The six views that carry listeners are
 * also kept in this object's own fields, because unbind clears the activity fields first and still
 * needs those views to detach their listeners. The binding is single-use: after one unbind the
 * target is gone and a second call throws.
 */
package com.velvabex.ui.market;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.NimImageView;

public class MerchantActivity_ViewBinding implements Unbinder {
  private MerchantActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's photoMerchant field points at the
   * same view but is nulled before that step.
   */
  private View viewPhotoMerchant;

  private View viewDistance;

  private View viewWebSite;

  private View viewPhone;

  private View viewGridImage;

  private View viewBack;

  /**
   * Each required lookup throws if the id is absent under source, and the quoted description names
   * the field or method in that error.
   */
  public MerchantActivity_ViewBinding(final MerchantActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NimTextView.class);
    // A view that serves both a field and a click method is fetched once untyped and then cast, so
    // the field and the listener share one instance; castView fails if the view is not a
    // NimImageView.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'photoMerchant' and method 'openMerchantGallery'");
    target.photoMerchant = Utils.castView(view, R.id.avatar, "field 'photoMerchant'", NimImageView.class);
    viewPhotoMerchant = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous
    // debounced click has been handled, so a quick double tap calls openMerchantGallery once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMerchantGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_distance, "field 'distance' and method 'openGoogleMap'");
    target.distance = Utils.castView(view, R.id.merchant_distance, "field 'distance'", NimTextView.class);
    viewDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGoogleMap();
      }
    });
    target.merchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantName'", NimTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.merchant_address, "field 'address'", NimTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.merchant_description, "field 'description'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.merchant_phone, "field 'phoneView' and method 'clickPhoneMerchant'");
    target.phoneView = Utils.castView(view, R.id.merchant_phone, "field 'phoneView'", NimTextView.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhoneMerchant();
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_web_site, "field 'webSite' and method 'clickWebSite'");
    target.webSite = Utils.castView(view, R.id.merchant_web_site, "field 'webSite'", NimTextView.class);
    viewWebSite = view;
    // One tap runs clickWebSite.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWebSite();
      }
    });
    target.offersQuantity = Utils.findRequiredViewAsType(source, R.id.button_offers_quantity, "field 'offersQuantity'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.image_grid, "field 'gridImage' and method 'changeListLayoutManager'");
    target.gridImage = Utils.castView(view, R.id.image_grid, "field 'gridImage'", ImageView.class);
    viewGridImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeListLayoutManager();
      }
    });
    target.offersList = Utils.findRequiredViewAsType(source, R.id.offers_list, "field 'offersList'", RecyclerView.class);
    target.photoList = Utils.findRequiredViewAsType(source, R.id.card_photos, "field 'photoList'", RecyclerView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", ImageView.class);
    // appBar is taken as a plain View with no type check.
    target.appBar = Utils.findRequiredView(source, R.id.appbar, "field 'appBar'");
    // The back view has no field; it is looked up only to route its click to onBackPressed.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    MerchantActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else is what makes a repeated unbind reach the exception
    // above.
    this.target = null;

    target.title = null;
    target.photoMerchant = null;
    target.distance = null;
    target.merchantName = null;
    target.address = null;
    target.description = null;
    target.phoneView = null;
    target.webSite = null;
    target.offersQuantity = null;
    target.gridImage = null;
    target.offersList = null;
    target.photoList = null;
    target.toolbarMenu = null;
    target.appBar = null;

    // Detaching listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it after unbind.
    viewPhotoMerchant.setOnClickListener(null);
    viewPhotoMerchant = null;
    viewDistance.setOnClickListener(null);
    viewDistance = null;
    viewWebSite.setOnClickListener(null);
    viewWebSite = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewGridImage.setOnClickListener(null);
    viewGridImage = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
