/*
 * Chainable setter contract for an episode item; CourtShowEpisodeModel implements it and returns
 * itself from each call.
 */
package com.velvabex.court.presentation.view.models;

public interface EpisodeModelBuilder {

    EpisodeModelBuilder setContentUrl(String url);

    EpisodeModelBuilder id(CharSequence title);

    EpisodeModelBuilder setDescription(String description);

    EpisodeModelBuilder setThumbnailUrl(String url);

}
