/*
 * Connects an OfferActivity to its inflated layout. The constructor finds each view by id under
 * source, stores it in the matching activity field, and attaches debounced click listeners that
 * forward to activity methods such as buying, sending a comment, loading more comments and opening
 * the merchant. Nine views carry listeners and are also held in this object's own fields, since
 * unbind nulls the activity fields first and still needs those views to detach listeners. The
 * offer container, send, back, merchant container and load-more views have only a listener and no
 * activity field. After one unbind the target is cleared and any further call throws.
 */
package com.velvabex.ui.market;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.ui.view.NimListProfileView;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.HackyViewPager;

import com.velvabex.R;

public class OfferActivity_ViewBinding implements Unbinder {
  private OfferActivity target;

  private View viewDistance;

  /**
   * Kept for unbind; the same view is also the activity's btnBuy field.
   */
  private View viewBtnBuy;

  private View viewContainerComments;

  private View viewPurchasersList;

  private View viewOfferContainer;

  private View viewSend;

  private View viewBack;

  private View viewMerchantContainer;

  private View viewLoadMore;

  /**
   * Every lookup is required, so the layout must contain all listed ids or construction throws
   * with the quoted field or method name. Views are cast to their declared classes, such as
   * TabLayout, HackyViewPager and NimListProfileView.
   */
  public OfferActivity_ViewBinding(final OfferActivity target, View source) {
    this.target = target;

    View view;
    target.photoIndicator = Utils.findRequiredViewAsType(source, R.id.photo_indicator, "field 'photoIndicator'", TabLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.offer_scrollview, "field 'scrollView'", ScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NimTextView.class);
    target.photoPager = Utils.findRequiredViewAsType(source, R.id.photo_pager, "field 'photoPager'", HackyViewPager.class);
    // The distance view is fetched once and then cast, so the field and the click handler refer to
    // the same instance.
    view = Utils.findRequiredView(source, R.id.offer_distance, "field 'distance' and method 'showOfferDirection'");
    target.distance = Utils.castView(view, R.id.offer_distance, "field 'distance'", NimTextView.class);
    viewDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOfferDirection();
      }
    });
    target.merchantName = Utils.findRequiredViewAsType(source, R.id.offer_merchant, "field 'merchantName'", NimTextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.offer_address, "field 'addressView'", NimTextView.class);
    target.timeLeft = Utils.findRequiredViewAsType(source, R.id.offer_time_left, "field 'timeLeft'", NimTextView.class);
    target.offerName = Utils.findRequiredViewAsType(source, R.id.offer_name, "field 'offerName'", NimTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.offer_description, "field 'description'", NimTextView.class);
    target.proposition = Utils.findRequiredViewAsType(source, R.id.offer_proposition, "field 'proposition'", NimTextView.class);
    // Because the buy button goes through a debouncing listener, a quick second tap is ignored
    // rather than calling onBuyOfferClick again.
    view = Utils.findRequiredView(source, R.id.b_buy, "field 'btnBuy' and method 'onBuyOfferClick'");
    target.btnBuy = Utils.castView(view, R.id.b_buy, "field 'btnBuy'", NimTextView.class);
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyOfferClick();
      }
    });
    // Tapping the comments container calls hideKeyboard; the offer container below forwards to the
    // same method, so a tap on either one reaches it.
    view = Utils.findRequiredView(source, R.id.offer_comments_container, "field 'containerComments' and method 'hideKeyboard'");
    target.containerComments = Utils.castView(view, R.id.offer_comments_container, "field 'containerComments'", LinearLayout.class);
    viewContainerComments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyboard();
      }
    });
    target.commentsCount = Utils.findRequiredViewAsType(source, R.id.offer_comments_count, "field 'commentsCount'", NimTextView.class);
    target.views = Utils.findRequiredViewAsType(source, R.id.offer_views, "field 'views'", NimTextView.class);
    target.messageEv = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'messageEv'", EditText.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.offer_customers, "field 'purchasersList' and method 'showListPurchasers'");
    target.purchasersList = Utils.castView(view, R.id.offer_customers, "field 'purchasersList'", NimListProfileView.class);
    viewPurchasersList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showListPurchasers();
      }
    });
    // purchasersSeparator is a plain View taken without a type check.
    target.purchasersSeparator = Utils.findRequiredView(source, R.id.customers_separator, "field 'purchasersSeparator'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.offer_container, "method 'hideKeyboard'");
    viewOfferContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyboard();
      }
    });
    // The send button has no field, only its click route to onSendComment.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onSendComment'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendComment();
      }
    });
    // The fully qualified resource class here is the same R as the import above.
    view = Utils.findRequiredView(source, com.velvabex.R.id.back, "method 'onBackPressed'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.offer_merchant_container, "method 'openMerchant'");
    viewMerchantContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMerchant();
      }
    });
    // load_more only forwards clicks to loadMoreComment and has no field.
    view = Utils.findRequiredView(source, R.id.load_more, "method 'loadMoreComment'");
    viewLoadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoreComment();
      }
    });
  }

  @Override
  public void unbind() {
    OfferActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // All twenty activity fields are cleared, including those that have no listener.
    target.photoIndicator = null;
    target.scrollView = null;
    target.title = null;
    target.photoPager = null;
    target.distance = null;
    target.merchantName = null;
    target.addressView = null;
    target.timeLeft = null;
    target.offerName = null;
    target.description = null;
    target.proposition = null;
    target.btnBuy = null;
    target.containerComments = null;
    target.commentsCount = null;
    target.views = null;
    target.messageEv = null;
    target.toolbarMenu = null;
    target.purchasersList = null;
    target.purchasersSeparator = null;
    target.mProgressBar = null;

    // Listeners are detached through the saved views, which releases the anonymous listeners and
    // the activity reference they hold.
    viewDistance.setOnClickListener(null);
    viewDistance = null;
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewContainerComments.setOnClickListener(null);
    viewContainerComments = null;
    viewPurchasersList.setOnClickListener(null);
    viewPurchasersList = null;
    viewOfferContainer.setOnClickListener(null);
    viewOfferContainer = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMerchantContainer.setOnClickListener(null);
    viewMerchantContainer = null;
    viewLoadMore.setOnClickListener(null);
    viewLoadMore = null;
  }
}
