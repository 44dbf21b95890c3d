package com.velvabex.chat.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ChatDetailsView : MvpPresenter<ChatInfoView> {

    fun showHeader()

    fun showAvatar(avatarUrl: String)

    fun showName(name: String)

    fun showMembers(countText: String, title: String)

    fun showUserInfo(name: String, idText: String)

    fun showJoinedInfo(joinedText: String, roleText: String)

    /**
     * Three positional Booleans follow the two strings, so the order of the arguments alone
     * decides which flag is which. A swap still compiles.
     */
    fun showChatDetails(title: String,
                        description: String,
                        isSecret: Boolean,
                        convertToSuperGroup: Boolean,
                        isMuted: Boolean,
                        extraText: String)

    fun showMuted()

    fun showBlocked()

    fun showLeft()

    fun hideDetails()
}
