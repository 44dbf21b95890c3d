/*
 * Declares a fluent setter contract for one show or episode row in a list: each method takes a
 * single value, whether a count, identifier, text, image address, flag or Kotlin callback, and
 * returns the same builder type so a caller can set every field in one chained expression. The
 * interface holds no state and fixes no call order; what gets stored, and when it is read, is up
 * to the implementing class.
 */
package com.velvabex.show.presentation.view.adapter.episode;

import com.velvabex.show.presentation.model.ScopeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Chainable setter contract of the feed's show row (FeedShowViewModel). Every method returns the
 * builder so calls can be strung together.
 */
public interface EpisodeVideoViewModelBuilder {
    EpisodeVideoViewModelBuilder episodePosition(int episodePosition);

    EpisodeVideoViewModelBuilder startEpisodeContentType(int startEpisodeContentType);

    EpisodeVideoViewModelBuilder newEpisodesCount(int newEpisodesCount);

    EpisodeVideoViewModelBuilder newEpisodesCountLimit(int newEpisodesCountLimit);

    /**
     * Overloaded with id(CharSequence) further down; Java picks the overload by the argument's
     * static type, so an int or long argument lands here through widening, while a String or other
     * CharSequence goes to the key overload.
     */
    EpisodeVideoViewModelBuilder id(long id);

    EpisodeVideoViewModelBuilder showAuthorRole(int showAuthorRole);

    EpisodeVideoViewModelBuilder showAuthorAvatar(String showAuthorAvatar);

    EpisodeVideoViewModelBuilder episodeTempleTitle(String episodeTempleTitle);

    /**
     * Callbacks without arguments are Kotlin Function0<Unit> values: a Kotlin lambda fits
     * directly, but a Java lambda must end with return Unit.INSTANCE, because invoke is declared
     * to return Unit rather than void.
     */
    EpisodeVideoViewModelBuilder onDeleteClick(Function0<Unit> onDeleteClick);

    EpisodeVideoViewModelBuilder showViews(int showViews);

    /**
     * The ? super String bound lets a handler written for String or for any supertype of it, such
     * as CharSequence or Object, be passed; onMentionClicked uses the same bound.
     */
    EpisodeVideoViewModelBuilder onEpisodeClick(Function1<? super String, Unit> onEpisodeClick);

    EpisodeVideoViewModelBuilder startEpisodeContentUrl(String startEpisodeContentUrl);

    EpisodeVideoViewModelBuilder showTempleTitle(String showTempleTitle);

    EpisodeVideoViewModelBuilder startEpisodeAuthorAvatar(String startEpisodeAuthorAvatar);

    EpisodeVideoViewModelBuilder onViewed(Function0<Unit> onViewed);

    EpisodeVideoViewModelBuilder myNomParticipantAvatar(String myNomParticipantAvatar);

    EpisodeVideoViewModelBuilder startEpisodeAuthorId(String startEpisodeAuthorId);

    EpisodeVideoViewModelBuilder onBlockUserClick(Function0<Unit> onBlockUserClick);

    EpisodeVideoViewModelBuilder onPopupAction(Function0<Unit> onPopupAction);

    EpisodeVideoViewModelBuilder needShowEpisodeAuthor(boolean needShowEpisodeAuthor);

    EpisodeVideoViewModelBuilder totalEpisodeCount(int totalEpisodeCount);

    EpisodeVideoViewModelBuilder startEpisodeAuthorName(String startEpisodeAuthorName);

    EpisodeVideoViewModelBuilder showId(String showId);

    EpisodeVideoViewModelBuilder commentsCount(int commentsCount);

    EpisodeVideoViewModelBuilder onEpisodeAuthorClick(Function0<Unit> onEpisodeAuthorClick);

    EpisodeVideoViewModelBuilder showCreatedTimestamp(long showCreatedTimestamp);

    EpisodeVideoViewModelBuilder onReportClick(Function0<Unit> onReportClick);

    EpisodeVideoViewModelBuilder amIEpisodeOwner(boolean amIEpisodeOwner);

    EpisodeVideoViewModelBuilder onCommentsClick(Function0<Unit> onCommentsClick);

    EpisodeVideoViewModelBuilder onParticipantClick(Function0<Unit> onParticipantClick);

    EpisodeVideoViewModelBuilder onShareClick(Function0<Unit> onShareClick);

    EpisodeVideoViewModelBuilder canStartPlaying(boolean canStartPlaying);

    EpisodeVideoViewModelBuilder startEpisodeThumbnail(String startEpisodeThumbnail);

    EpisodeVideoViewModelBuilder showAuthorName(String showAuthorName);

    EpisodeVideoViewModelBuilder onShowAuthorClick(Function0<Unit> onShowAuthorClick);

    EpisodeVideoViewModelBuilder startEpisodeId(String startEpisodeId);

    EpisodeVideoViewModelBuilder startEpisodeAuthorRole(int startEpisodeAuthorRole);

    EpisodeVideoViewModelBuilder startEpisodeContentWidth(int startEpisodeContentWidth);

    EpisodeVideoViewModelBuilder viewControllerAttached(boolean viewControllerAttached);

    EpisodeVideoViewModelBuilder startEpisodeContentHeight(int startEpisodeContentHeight);

    EpisodeVideoViewModelBuilder startEpisodeIndex(int startEpisodeIndex);

    EpisodeVideoViewModelBuilder episodeBank(long episodeBank);

    EpisodeVideoViewModelBuilder startEpisodeContentText(String startEpisodeContentText);

    /**
     * showBank and episodeBank take long, unlike the int counters around them, so callers can pass
     * values beyond the int range without narrowing.
     */
    EpisodeVideoViewModelBuilder showBank(long showBank);

    EpisodeVideoViewModelBuilder id(CharSequence key);

    EpisodeVideoViewModelBuilder moderationScope(ScopeViewModel moderationScope);

    EpisodeVideoViewModelBuilder onMentionClicked(Function1<? super String, Unit> onMentionClicked);
}
