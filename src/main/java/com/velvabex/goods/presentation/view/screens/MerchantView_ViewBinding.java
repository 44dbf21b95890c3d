/*
 * Connects a MerchantView to the views of its screen layout. The constructor finds each required
 * view by id, checks its type and stores it in the screen's fields. It attaches debounced clicks
 * for the layout toggle and the back button, and fills two dimension and five string fields from
 * resources. unbind() nulls the view fields and detaches both listeners, and it may be called only
 * once.
 */
package com.velvabex.goods.presentation.view.screens;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvabex.post.presentation.view.widget.NimProgressBar;

public class MerchantView_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); once cleared, a repeated unbind() throws.
   */
  private MerchantView target;

  /**
   * Kept only so that unbind() can remove the click listener from the layout toggle.
   */
  private View gridImageView;

  private View backView;

  public MerchantView_ViewBinding(MerchantView target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.merchantInfoView = Utils.findRequiredViewAsType(source, R.id.merchant_layout, "field 'merchantInfoView'", MerchantInfoView.class);
    target.offersQuantity = Utils.findRequiredViewAsType(source, R.id.offers_quantity, "field 'offersQuantity'", AppCompatTextView.class);
    // This view is both a field and a click target, so it is looked up first, then cast, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.change_layout_manager, "field 'gridImage' and method 'changeListLayoutManager'");
    target.gridImage = Utils.castView(view, R.id.change_layout_manager, "field 'gridImage'", ImageView.class);
    gridImageView = view;
    // Debounced, so a rapid double tap switches the layout once instead of switching it back and
    // forth.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeListLayoutManager();
      }
    });
    target.offersList = Utils.findRequiredViewAsType(source, R.id.offers_list, "field 'offersList'", RecyclerView.class);
    target.merchantAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'merchantAvatar'", ImageView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", NimProgressBar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // Back has only a click handler and no field, so backView is its only reference.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The dimensions and strings are resolved once, from the resources of the source view's
    // context. They hold no views, so unbind() leaves them alone.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize gives whole pixels, which the offers list uses as the gap sizes for
    // its grid decoration.
    target.gapDimenLarge = res.getDimensionPixelSize(2131165672);
    target.gapDimenSmall = res.getDimensionPixelSize(R.dimen.margin_half);
    target.offerViewMore = res.getString(R.string.label_more);
    target.reportInfo = res.getString(R.string.report_offer_title);
    target.reportDescription = res.getString(R.string.report_offer_description);
    target.textShare = res.getString(R.string.share);
    target.titleShareDialog = res.getString(R.string.share);
  }

  @Override
  public void unbind() {
    MerchantView target = this.target;
    // The target reference is nulled right after this check, which is what makes a second call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the screen from keeping views of a destroyed hierarchy.
    target.title = null;
    target.merchantInfoView = null;
    target.offersQuantity = null;
    target.gridImage = null;
    target.offersList = null;
    target.merchantAvatar = null;
    target.toolbarMenu = null;
    target.appBar = null;
    target.progressBar = null;
    target.collapsingToolbarLayout = null;
    target.nestedScrollView = null;

    // Both listeners captured the screen, so removing them breaks the views' references back to
    // it.
    gridImageView.setOnClickListener(null);
    gridImageView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
