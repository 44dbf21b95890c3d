/*
 * Builder contract for a header model; each setter returns the builder so that title, subtitle,
 * click listener and icon resource can be chained.
 */
package com.velvabex.search.presentation.view.adapter.models;

import android.view.View;

public interface HeaderEpoxyModelBuilder {
  HeaderEpoxyModelBuilder setTitle(CharSequence title);

  HeaderEpoxyModelBuilder setSubtitle(String subtitle);

  HeaderEpoxyModelBuilder setOnClickListener2(View.OnClickListener onClickListener);

  HeaderEpoxyModelBuilder setIconRes(int iconRes);
}
