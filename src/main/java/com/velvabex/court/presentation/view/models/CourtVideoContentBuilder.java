/*
 * Declares chainable setters for a video content item, each returning the builder, with the
 * thumbnail passed as a URL string and id keyed by a CharSequence.
 */
package com.velvabex.court.presentation.view.models;

public interface CourtVideoContentBuilder {

  CourtVideoContentBuilder setNimsAmount(int nimsAmount);

  CourtVideoContentBuilder id(CharSequence key);

  CourtVideoContentBuilder setWidth(int width);

  CourtVideoContentBuilder setDescription(String description);

  CourtVideoContentBuilder setThumbnail(String url);

  CourtVideoContentBuilder setCommentsAmount(int commentsAmount);
}
