/*
 * Builder contract for the recent-items carousel: an id via the title, the required child model
 * list, a bind listener and padding, each returning the builder so calls can be chained.
 */
package com.velvabex.search.presentation.view.adapter.models;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

public interface RecentCarouselModelBuilder {
  RecentCarouselModelBuilder setTitle(CharSequence title);

  RecentCarouselModelBuilder setModels(List<? extends EpoxyModel<?>> models);

  RecentCarouselModelBuilder setOnModelBoundListener(
      OnModelBoundListener<RecentCarouselEpoxyModel, SearchCarousel> listener);

  RecentCarouselModelBuilder setPadding(Carousel.Padding padding);
}
