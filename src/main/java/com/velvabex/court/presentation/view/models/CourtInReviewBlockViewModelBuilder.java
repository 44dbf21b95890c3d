/*
 * Declares one chained setter that takes description text and returns the builder.
 */
package com.velvabex.court.presentation.view.models;

public interface CourtInReviewBlockViewModelBuilder {
  CourtInReviewBlockViewModelBuilder withDescription(CharSequence description);
}
