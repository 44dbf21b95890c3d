/*
 * Epoxy model for a feed prompt that leads elsewhere. segueType selects both the message and the
 * button label by matching it against SegueViewModel positions, and the button click calls
 * onSegueClick. Both lookups cover the same four cases, so for a known type the text and the
 * button always belong to the same prompt.
 */
package com.velvabex.show.presentation.view.adapter.episode

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.onClick
import com.velvabex.show.R
import com.velvabex.show.presentation.model.SegueViewModel
import kotlinx.android.synthetic.main.viewmodel_feed_segue.*

abstract class FeedSegueModel : EpoxyModelWithHolder<FeedSegueModel.FeedSegueHolder>() {

    var segueType: Int = 0
    var onSegueClick: (() -> Unit)? = null

    private fun bindSegueButton(button: TextView) {
        // A segueType that matches none of the four positions sets no text, so the view keeps
        // whatever it showed before binding.
        when (segueType) {
            SegueViewModel.PeopleAroundSegue.position -> button.setText(R.string.feed_segue_people_around_action)
            SegueViewModel.PeopleYouMayKnowSegue.position -> button.setText(R.string.feed_segue_people_you_may_known_action)
            SegueViewModel.FindFriendsSegue.position -> button.setText(R.string.feed_segue_phone_book_action)
            SegueViewModel.InviteFriendsSegue.position -> button.setText(R.string.feed_segue_invite_friends_action)
        }
        // The click is wired even when no case matched; with a null onSegueClick, a tap does
        // nothing.
        button.onClick { onSegueClick?.invoke() }
    }

    private fun bindSegueText(segueText: TextView) {
        when (segueType) {
            SegueViewModel.PeopleAroundSegue.position -> segueText.setText(R.string.feed_segue_people_around)
            SegueViewModel.PeopleYouMayKnowSegue.position -> segueText.setText(R.string.feed_segue_people_you_may_known)
            SegueViewModel.FindFriendsSegue.position -> segueText.setText(R.string.feed_segue_phone_book)
            SegueViewModel.InviteFriendsSegue.position -> segueText.setText(R.string.feed_segue_invite_friends)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.viewmodel_feed_segue

    override fun bind(holder: FeedSegueHolder) {
        super.bind(holder)
        bindSegueText(holder.feedSegueText)
        bindSegueButton(holder.feedSegueButton)
    }

    class FeedSegueHolder : BaseEpoxyHolder()

}
