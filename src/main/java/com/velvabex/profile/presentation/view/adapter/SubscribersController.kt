/*
 * Builds the Epoxy models for a followers list: one row per follower, plus a progress row when
 * more data can be loaded, or a single empty-state row when the list is empty. The last model
 * passed to buildModels is kept so that isEmpty can answer without a rebuild. The user row's click
 * and action listeners are built with this controller and the row's data, and btnSubscribeListener
 * forwards subscribe taps on to callbacks.
 */
package com.velvabex.profile.presentation.view.adapter

import android.text.TextUtils
import com.airbnb.epoxy.Typed2EpoxyController
import com.velvabex.R
import com.velvabex.base.presentation.view.adapter.ProgressModel2
import com.velvabex.user.presentation.model.FollowerItem
import com.velvabex.user.presentation.model.FollowerViewModel
import com.velvabex.user.presentation.model.FollowersModel

class SubscribersController : Typed2EpoxyController<FollowersModel, Boolean>() {

    companion object {
        /**
         * A fixed id lets Epoxy diff the single empty-state row across rebuilds.
         */
        const val EMPTY_MODEL = "empty"
    }

    interface SubscribersCallbacks {
        fun onFollowerClick(followerViewModel: FollowerViewModel)
        fun onSubscribeClick(position: Int)
    }

    /**
     * Must be assigned before buildModels runs with a non-empty follower list, otherwise the
     * lateinit access throws.
     */
    lateinit var progressViewModel: ProgressModel2
    var callbacks: SubscribersCallbacks? = null
    private var subscribersViewModel: FollowersModel? = null

    override fun buildModels(model: FollowersModel, hasMoreData: Boolean) {
        // Stored before the models are built, so isEmpty always reflects the most recent data
        // passed in.
        subscribersViewModel = model
        if (model.followers.isNotEmpty()) {
            for ((index, follower) in model.followers.withIndex()) {
                addUserModel(follower, model.currentUserId, index)
            }
            // addIf adds the progress row only when hasMoreData is true, and always after the last
            // follower.
            addProgressView(hasMoreData)
        } else {
            // An empty list never gets a progress row, even when hasMoreData is true.
            addEmptyView(model.emptyStateCode)
        }
    }

    private fun addUserModel(followerItem: FollowerItem, currentUserId: String, position: Int) {
        val followerViewModel = followerItem.follower
        val userId = followerViewModel.userId
        // The id comes from the userId hash, so the same user keeps the same id across rebuilds.
        // The model receives the item's own position, while the listeners receive the list index.
        SubscriberModel()
                .id(userId.hashCode().toLong())
                .setName(followerViewModel.name)
                .setAvatarUrl(followerViewModel.avatarUrl)
                .setFollower(followerViewModel.isFollower)
                .setMaster(followerViewModel.isMaster)
                .setRole(followerViewModel.role)
                .setAccountType(followerViewModel.profileType.value)
                .setIsCurrentUser(TextUtils.equals(followerViewModel.userId, currentUserId))
                .setPosition(followerItem.position)
                .setClickListener(SubscriberClickListener(this, userId, followerViewModel, followerItem, currentUserId, position))
                .setActionListener(SubscriberActionListener(this, userId, followerViewModel, followerItem, currentUserId, position))
                .addTo(this)
    }

    private fun addEmptyView(emptyStateCode: Int) {
        EmptyStateModel()
                .id(EMPTY_MODEL)
                .setTextRes(if (emptyStateCode == -1) R.string.screen_followers_search_empty else R.string.screen_followers_empty)
                .setBackgroundColor(R.color.white)
                .addTo(this)
    }

    private fun addProgressView(hasMoreData: Boolean) {
        progressViewModel.addIf(hasMoreData, this)
    }

    /**
     * True before the first build and whenever the last model had no followers.
     */
    fun isEmpty(): Boolean {
        return subscribersViewModel == null || subscribersViewModel!!.followers.isEmpty()
    }

    /**
     * Has no effect while callbacks is null.
     */
    internal fun btnSubscribeListener(position: Int) {
        callbacks?.onSubscribeClick(position)
    }
}
