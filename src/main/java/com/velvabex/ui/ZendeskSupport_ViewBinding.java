package com.velvabex.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

/** ButterKnife's binding for ZendeskSupport's fields and its social and footer link clicks. */
public class ZendeskSupport_ViewBinding implements Unbinder {
  private ZendeskSupport target;

  private final View[] linkViews = new View[7];

  public ZendeskSupport_ViewBinding(final ZendeskSupport target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.categoryContainer = Utils.findRequiredViewAsType(source, R.id.categoryContainer, "field 'categoryContainer'", LinearLayout.class);
    target.zendeskContainer = Utils.findRequiredViewAsType(source, R.id.zendeskContainer, "field 'zendeskContainer'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.faqTitleZendesk = Utils.findRequiredViewAsType(source, R.id.faq_title_zendesk, "field 'faqTitleZendesk'", NimTextView.class);
    target.descriptionFaqZendesk = Utils.findRequiredViewAsType(source, R.id.description_faq_zendesk, "field 'descriptionFaqZendesk'", NimTextView.class);
    target.searchZendesk = Utils.findRequiredViewAsType(source, R.id.searchZendesk, "field 'searchZendesk'", AutoCompleteTextView.class);
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.categoryView, "field 'categoryView'", LinearLayout.class);
    int[] socialIds = {R.id.youtube, R.id.facebook, R.id.vk, R.id.instagram};
    int[] footerIds = {R.id.about_us, R.id.newsroom, R.id.aim};
    for (int i = 0; i < socialIds.length; i++) {
      linkViews[i] = Utils.findRequiredView(source, socialIds[i], "method 'socialLinks'");
      linkViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.socialLinks(v);
        }
      });
    }
    for (int i = 0; i < footerIds.length; i++) {
      linkViews[socialIds.length + i] = Utils.findRequiredView(source, footerIds[i], "method 'footerLink'");
      linkViews[socialIds.length + i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.footerLink(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ZendeskSupport target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.categoryContainer = null;
    target.zendeskContainer = null;
    target.scrollView = null;
    target.faqTitleZendesk = null;
    target.descriptionFaqZendesk = null;
    target.searchZendesk = null;
    target.categoryView = null;

    for (View view : linkViews) {
      view.setOnClickListener(null);
    }
  }
}
