/*
 * Declares the chainable setters that TransferCarouselModel implements. models must be set before
 * the model is added, and paddingDp replaces any other padding choice.
 */
package com.velvabex.currency.presentation.view.adapter.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import java.util.List;

/**
 * Interface for generating models with a builder API.
 *
 */
public interface TransferCarouselModelBuilder {

  TransferCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  TransferCarouselModelBuilder text(CharSequence text);

  TransferCarouselModelBuilder paddingDp(int paddingDp);

  TransferCarouselModelBuilder onModelBound(OnModelBoundListener<TransferCarouselModel, HorizontalCarousel> onModelBound);
}
