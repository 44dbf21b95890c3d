package com.velvabex.currency.presentation.view.adapter.models;

import com.airbnb.epoxy.k0;

import java.util.List;

/**
 * Interface for generating models with a builder API.
 *
 */
public interface TransferCarouselModelBuilder {

  /**
   * models must not be null; the model throws on null and refuses to bind without it.
   */
  TransferCarouselModelBuilder models(List<? extends com.airbnb.epoxy.s<?>> models);

  TransferCarouselModelBuilder text(CharSequence text);

  TransferCarouselModelBuilder paddingDp(int paddingDp);

  TransferCarouselModelBuilder onModelBound(k0<TransferCarouselModel, HorizontalCarousel> onModelBound);
}
