package com.velvabex.chat.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.chat.presentation.view.model.MessageViewModel
import com.velvabex.profile.domain.model.Profile

interface ChatInfoView : ViewContract {

    fun showEmpty()

    fun hideEmpty()

    fun showReload()

    fun hideDialog()

    fun showMenu()

    fun hideMenu()

    fun showProfile(profile: Profile)

    fun showOwner(owner: String)

    fun showAdmin(admin: String)

    fun hideAdmin()

    /**
     * The highlight comes first for the primary pair but last for the secondary pair, so keep the
     * argument order exactly as declared.
     */
    fun showStats(primaryHighlight: Int, primaryText: String,
                  secondaryText: String, secondaryHighlight: Int)

    fun showPair(text: String, textHighlight: String)

    fun showPairNote(text: String, noteText: String)

    fun showCount(title: String, count: Int)

    /**
     * Takes the mute state and not a visibility flag.
     */
    fun setSwitch(mute: Boolean)

    fun showPlaceholder()

    fun showRetry()

    fun clearItems()

    fun showItems(items: List<MessageViewModel>)

    fun showDescription(text: String)

    fun showUpdate(title: String, text: String)

    fun dismiss()
}
