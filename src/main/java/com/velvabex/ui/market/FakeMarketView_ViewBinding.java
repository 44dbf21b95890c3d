/*
 * Binds FakeMarketView's background image and scroll view and wires three click targets to its
 * handlers through DebouncingOnClickListener, keeping each clicked view in a field. unbind nulls
 * the bound fields, removes the listeners and drops the kept views, after which a second unbind
 * throws.
 */
package com.velvabex.ui.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class FakeMarketView_ViewBinding implements Unbinder {
  private FakeMarketView target;

  /**
   * Views kept only so unbind can clear their click listeners.
   */
  private View turnMusicView;

  private View coinView;

  private View backView;

  public FakeMarketView_ViewBinding(final FakeMarketView target, View source) {
    this.target = target;

    View view;
    target.bgView = Utils.findRequiredViewAsType(source, R.id.bgView, "field 'bgView'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.market_list_scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.turnMusicButton, "method 'onTurnMusicClicked'");
    turnMusicView = view;
    // DebouncingOnClickListener ignores clicks on debounced views until the main thread has
    // handled the current one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTurnMusicClicked();
      }
    });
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
  }

  @Override
  public void unbind() {
    FakeMarketView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgView = null;
    target.scrollView = null;

    // Removing the listeners stops a later tap from calling into a view whose bindings are gone.
    turnMusicView.setOnClickListener(null);
    turnMusicView = null;
    coinView.setOnClickListener(null);
    coinView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
