/*
 * Chained builder contract for a responsibility item: two integer setters for reward and penalty
 * and one description setter, each returning the builder.
 */
package com.velvabex.court.presentation.view.models;

public interface CourtResponsibilityViewModelBuilder {
  CourtResponsibilityViewModelBuilder withNimReward(int nimReward);

  CourtResponsibilityViewModelBuilder withNimPenalty(int nimPenalty);

  CourtResponsibilityViewModelBuilder withDescription(CharSequence description);
}
