/*
 * Binds MarketView's list, tabs, empty-state title, swipe-refresh layouts, header, activation
 * views and balance text from the inflated layout, and connects six clickable views to its
 * handlers through DebouncingOnClickListener. The two tabs and the activate button are both stored
 * in fields and given listeners, while coin, back and the header layout only get listeners. unbind
 * nulls all twelve fields, then detaches each listener and drops the kept view, and a second
 * unbind throws.
 */
package com.velvabex.ui.market;

import com.google.android.material.appbar.AppBarLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class MarketView_ViewBinding implements Unbinder {
  private MarketView target;

  /**
   * Six views kept only so unbind can remove their click listeners; three of them are the same
   * objects as the tab and activate fields.
   */
  private View tabPurchaseView;

  private View tabGoodsView;

  private View activateView;

  private View coinView;

  private View backView;

  private View becameMerchantView;

  public MarketView_ViewBinding(final MarketView target, View source) {
    this.target = target;

    View view;
    target.marketList = Utils.findRequiredViewAsType(source, R.id.market_list, "field 'marketList'", RecyclerView.class);
    // findRequiredView fetches the view once, and castView then checks it against NimTextView, so
    // one object serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.tab_purchases, "field 'tabPurchase' and method 'onPurchasesSelected'");
    target.tabPurchase = Utils.castView(view, R.id.tab_purchases, "field 'tabPurchase'", NimTextView.class);
    tabPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchasesSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_goods, "field 'tabGoods' and method 'onGoodsSelected'");
    target.tabGoods = Utils.castView(view, R.id.tab_goods, "field 'tabGoods'", NimTextView.class);
    tabGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsSelected();
      }
    });
    target.emptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'emptyTitle'", NimTextView.class);
    // mainContainer is kept as a plain View, so no type check is made for it.
    target.mainContainer = Utils.findRequiredView(source, R.id.market_main_container, "field 'mainContainer'");
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.market_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSwipeRefreshLayoutTextEmpty = Utils.findRequiredViewAsType(source, R.id.market_swipe_refresh_layout_empty, "field 'mSwipeRefreshLayoutTextEmpty'", SwipeRefreshLayout.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerContainer'", AppBarLayout.class);
    target.activateStub = Utils.findRequiredView(source, R.id.activate_stub, "field 'activateStub'");
    target.activateDesc = Utils.findRequiredViewAsType(source, R.id.activate_desc, "field 'activateDesc'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.activate, "field 'activateBtn' and method 'onActivateClicked'");
    target.activateBtn = Utils.castView(view, R.id.activate, "field 'activateBtn'", NimTextView.class);
    activateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateClicked();
      }
    });
    target.balanceView = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balanceView'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.coinView, "method 'showCoinView'");
    coinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCoinView();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    // Clicks anywhere on market_header_layout call onBecameMerchant; the AppBarLayout field
    // headerContainer comes from a different id, header.
    view = Utils.findRequiredView(source, R.id.market_header_layout, "method 'onBecameMerchant'");
    becameMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBecameMerchant();
      }
    });
  }

  @Override
  public void unbind() {
    MarketView target = this.target;
    // Target is cleared before any field is touched, so a repeated call fails at the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketList = null;
    target.tabPurchase = null;
    target.tabGoods = null;
    target.emptyTitle = null;
    target.mainContainer = null;
    target.mSwipeRefreshLayout = null;
    target.mSwipeRefreshLayoutTextEmpty = null;
    target.headerContainer = null;
    target.activateStub = null;
    target.activateDesc = null;
    target.activateBtn = null;
    target.balanceView = null;

    // The kept views do not depend on the target's fields, so removing listeners after nulling the
    // fields is safe in either order.
    tabPurchaseView.setOnClickListener(null);
    tabPurchaseView = null;
    tabGoodsView.setOnClickListener(null);
    tabGoodsView = null;
    activateView.setOnClickListener(null);
    activateView = null;
    coinView.setOnClickListener(null);
    coinView = null;
    backView.setOnClickListener(null);
    backView = null;
    becameMerchantView.setOnClickListener(null);
    becameMerchantView = null;
  }
}
