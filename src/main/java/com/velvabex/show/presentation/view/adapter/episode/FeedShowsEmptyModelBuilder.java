/*
 * Chained builder contract for an empty-feed item: an id and the message to show.
 */
package com.velvabex.show.presentation.view.adapter.episode;

public interface FeedShowsEmptyModelBuilder {

    FeedShowsEmptyModelBuilder id(CharSequence p0);

    FeedShowsEmptyModelBuilder emptyStateMessage(String emptyStateMessage);
}
