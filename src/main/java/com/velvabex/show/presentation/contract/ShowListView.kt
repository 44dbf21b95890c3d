/*
 * Defines what the show screen's view does for its presenter: render a ShowListState with an
 * optional scroll target, show and hide tutorial hints, open other screens and dialogs, share
 * episode links, and log analytics events. Every log call takes the show type as a String.
 */
package com.velvabex.show.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.feed.domain.FeedAccess
import com.velvabex.show.presentation.showlist.ShowListState

interface ShowListView : ViewContract {

    /**
     * Six tutorial hints each have a show and a hide method here: tap right, second tap right,
     * scroll to next show, create show, buy show and nim show.
     */
    fun hideScrollToNextShowTutorial()

    fun logEpisodeAuthorEvent(showType: String)

    fun openCosmosTab()

    fun logNavbarEvent(showType: String)

    fun showCreateShowTutorial()

    fun logCommentEvent(showType: String)

    fun logThreeDotsEvent(showType: String)

    fun logAddEpisodeEvent(showType: String)

    /**
     * price is the system show's price, shown on the buy button.
     */
    fun showBuyShowTutorial(price: Int)

    fun logNimEvent(showType: String)

    fun hideBuyShowTutorial()

    fun onShowPurchased(showId: String)

    fun hideSecondTapRightTutorial()

    fun hideTapRightTutorial()

    fun logPurchaseEvent(showType: String)

    fun showTapRightTutorial()

    /**
     * Renders the list state and scrolls to scrollToPosition unless it is -1.
     */
    fun showList(state: ShowListState, scrollToPosition: Int)

    /**
     * accountType is an Int passed through unchanged.
     */
    fun openProfileScreen(profileId: String, accountType: Int)

    fun shareEpisodeLink(showId: String, episodeId: String, nickname: String)

    /**
     * The parameters come in the same order as the presenter's offerAuthorNomination, so that call
     * can pass its arguments straight through.
     */
    fun showNominateAuthorDialog(nickName: String, avatarUrl: String, authorId: String, showId: String, access: FeedAccess)

    fun showUserBlockedDialog(userName: String)

    fun showScrollToNextShowTutorial()

    /**
     * showType is an Int here but a String in the log methods, so a caller holding one form must
     * convert it.
     */
    fun openEpisodeCommentScreen(episodeId: String, showType: Int)

    fun logTempleEvent(showType: String)

    /**
     * Adds the second tap-right hint; showScrollToNextShowTutorial is a separate call.
     */
    fun showSecondTapRightTutorial()

    fun openCameraScreen()

    fun openPostConstructorScreen(showId: String, showRuleType: Int)

    fun logShowcastAuthorEvent(showType: String)

    fun openCourtScreen(postId: String, episodeId: String)

    fun advanceTutorialAfterDelay()

    fun logShareEvent(showType: String)

    fun hideCreateShowTutorial()

    fun showNimShowTutorial()

    fun hideNimShowTutorial()

}
