/*
 * Presenter contract bound to ChatInfoView through MvpPresenter. It declares the actions forwarded
 * to it: paging and refreshing messages, sending text or a photo path, opening the participant
 * profile, picking a photo and closing the chat. The onReportUserClicked and onBlockUserClicked
 * methods take only an id and a name, while reportUser also carries three flags and a comment.
 */
package com.velvabex.chat.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ChatDetailsView : MvpPresenter<ChatInfoView> {

    fun loadMoreMessages()

    fun sendMessage(message: String)

    fun sendPhoto(imageFilePath: String)

    fun onReportUserClicked(userId: String, userName: String)

    fun onBlockUserClicked(userId: String, userName: String)

    fun blockUser(userId: String, userName: String)

    fun reportUser(userId: String,
                   userName: String,
                   offensiveBehavior: Boolean,
                   inappropriateContent: Boolean,
                   suspiciousActivity: Boolean,
                   comment: String)

    fun onChatClosed()

    fun refreshMessages()

    fun openParticipantProfile()

    fun pickPhoto()
}
