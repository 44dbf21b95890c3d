package com.velvabex.show.presentation.view.adapter.episode;

import com.velvabex.show.presentation.model.ScopeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Chainable setter contract for this row. Every method returns the builder so calls can be strung
 * together, and parameter names carry no meaning beyond their types.
 */
public interface EpisodeVideoViewModelBuilder {
    EpisodeVideoViewModelBuilder setEpisodeTotal(int p0);

    EpisodeVideoViewModelBuilder setEpisodeIndex(int p0);

    EpisodeVideoViewModelBuilder setCommentCount(int p0);

    EpisodeVideoViewModelBuilder setNimCount(int p0);

    EpisodeVideoViewModelBuilder setNominationCount(int p0);

    EpisodeVideoViewModelBuilder episodeId(String p0);

    EpisodeVideoViewModelBuilder setAuthorLevel(int p0);

    EpisodeVideoViewModelBuilder episodeOwnerName(String p0);

    /**
     * Takes the role as a String. The model class above stores episodeOwnerRole as an int.
     */
    EpisodeVideoViewModelBuilder episodeOwnerRole(String p0);

    EpisodeVideoViewModelBuilder setOnAddEpisodeClicked(Function0<Unit> p0);

    EpisodeVideoViewModelBuilder setSelectedIndex(int p0);

    EpisodeVideoViewModelBuilder setOnNominate(Function0<Unit> p0);

    EpisodeVideoViewModelBuilder setViewCount(int p0);

    EpisodeVideoViewModelBuilder setThumbnailUrl(String p0);

    EpisodeVideoViewModelBuilder setVideoUrl(String p0);

    EpisodeVideoViewModelBuilder setNominable(boolean p0);

    EpisodeVideoViewModelBuilder setEpisodeLabel(String p0);

    EpisodeVideoViewModelBuilder setOnBuyClicked(Function0<Unit> p0);

    EpisodeVideoViewModelBuilder setTitle(String p0);

    EpisodeVideoViewModelBuilder setNimStatus(ScopeViewModel p0);

    /**
     * Two id overloads take either a CharSequence key or a long. A caller picks one form per row
     * so ids stay stable across rebuilds.
     */
    EpisodeVideoViewModelBuilder id(CharSequence p0);

    EpisodeVideoViewModelBuilder setOnComment(Function1<? super String, Unit> p0);

    EpisodeVideoViewModelBuilder setSubtitle(String p0);

    EpisodeVideoViewModelBuilder setViewThreshold(int p0);

    EpisodeVideoViewModelBuilder setOnPlaybackStarted(Function0<Unit> p0);

    EpisodeVideoViewModelBuilder setOnTextClicked(Function1<? super String, Unit> p0);

    EpisodeVideoViewModelBuilder setLocked(boolean p0);

    EpisodeVideoViewModelBuilder setPrice(int p0);

    EpisodeVideoViewModelBuilder setIndex(int p0);

    EpisodeVideoViewModelBuilder setAuthorName(String p0);

    EpisodeVideoViewModelBuilder setAuthorAvatarUrl(String p0);

    EpisodeVideoViewModelBuilder setCurrentlySelectedPosition(int p0);

    /**
     * Takes a long, unlike the int-based index and count setters above.
     */
    EpisodeVideoViewModelBuilder setPosition(long p0);

    EpisodeVideoViewModelBuilder setOnTempleTagClicked(Function0<Unit> p0);

    EpisodeVideoViewModelBuilder id(long p0);

    EpisodeVideoViewModelBuilder setOnShowAvatarClicked(Function0<Unit> p0);

    EpisodeVideoViewModelBuilder setHighlighted(boolean p0);

    EpisodeVideoViewModelBuilder setOnSoundClicked(Function0<Unit> p0);

    EpisodeVideoViewModelBuilder setOnBlockUser(Function0<Unit> p0);

    EpisodeVideoViewModelBuilder setObjectId(String p0);

    EpisodeVideoViewModelBuilder setOnPlaybackCompleted(Function0<Unit> p0);

    EpisodeVideoViewModelBuilder setEpisodeCreatedAt(long p0);

    EpisodeVideoViewModelBuilder setShareHidden(boolean p0);

    EpisodeVideoViewModelBuilder setDescriptionCircledLabel(String p0);

    EpisodeVideoViewModelBuilder setExtraText(String p0);

    EpisodeVideoViewModelBuilder setOnAvatarClicked(Function0<Unit> p0);
}
