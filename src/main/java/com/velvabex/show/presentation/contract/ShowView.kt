package com.velvabex.show.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.feed.domain.FeedAccess

/**
 * Presenter contract whose attached view is ShowListView; each call handles one event or user
 * action of the show screen.
 */
interface ShowView : MvpPresenter<ShowListView> {

    fun onCreateShowClicked()

    fun onFirstVisibleShowChanged()

    fun openTemple(templeId: String)

    fun onSecondRightTap()

    fun loadMoreShows()

    fun onFirstRightTap()

    fun openMention(mention: String)

    /**
     * isShowAuthor tells a show's author from an episode's, for analytics.
     */
    fun openProfile(profileId: String, accountType: Int, isShowAuthor: Boolean)

    fun addEpisode(showId: String, access: FeedAccess)

    /**
     * deleteType is an Int passed through unchanged.
     */
    fun deleteEpisode(showId: String, episodeId: String, deleteType: Int)

    fun nominateAuthorAndAddEpisode(authorId: String, showId: String, access: FeedAccess)

    fun offerAuthorNomination(nickName: String, avatarUrl: String, authorId: String, showId: String, access: FeedAccess)

    fun setLastSeenEpisode(showId: String, episodeId: String)

    fun loadEpisodePage(showId: String, direction: Int)

    fun openEpisodeComments(episodeId: String)

    fun blockUser(userId: String, userName: String)

    fun shareEpisodeFromMenu(showId: String, episodeId: String)

    fun nominateEpisodeAuthor(authorId: String, showId: String)

    fun shareEpisode(showId: String, episodeId: String)

    fun onBuyShowTutorialClicked()

    fun reportEpisode(showId: String, episodeId: String)

    fun onBackPressed()

    fun nimEpisode(showId: String, episodeId: String)

    fun buyShow(showId: String)

    fun advanceTutorial()

    fun onThumbnailClicked()

}
