/*
 * Declares the chainable setters that TimelineMarketBuyViewModel implements; each returns the
 * builder, and in the implementation url becomes the image URL and eventType the int variant.
 */
package com.velvabex.timeline.presentation.adapter.models;

import android.text.SpannableString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for creating {@link TimelineMarketBuyViewModel}s.
 */
public interface TimelineMarketBuyViewModelBuilder {
  
  TimelineMarketBuyViewModelBuilder url(String url);

  TimelineMarketBuyViewModelBuilder title(SpannableString title);

  TimelineMarketBuyViewModelBuilder time(String time);

  TimelineMarketBuyViewModelBuilder onClickListener(Function0<Unit> onClickListener);

  TimelineMarketBuyViewModelBuilder id(CharSequence key);

  TimelineMarketBuyViewModelBuilder eventType(int eventType);
}
