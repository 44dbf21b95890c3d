/*
 * Chained builder contract for a result sentence item, with setters for the owner flag, date, type
 * and count, plus setters for description and a number array.
 */
package com.velvabex.court.presentation.view.models;

public interface CourtResultSentenceViewModelBuilder {
  CourtResultSentenceViewModelBuilder withIsOwner(boolean isOwner);

  CourtResultSentenceViewModelBuilder withDate(String date);

  CourtResultSentenceViewModelBuilder withNimCount(int nimCount);

  CourtResultSentenceViewModelBuilder withType(String type);

  CourtResultSentenceViewModelBuilder withDescription(CharSequence description);
  CourtResultSentenceViewModelBuilder withNumbers(Number... numbers);
}
