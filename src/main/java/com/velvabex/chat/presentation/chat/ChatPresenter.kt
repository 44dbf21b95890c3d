/*
 * Drives a chat screen: it reads a chat ID or profile ID from the bundle and, on attach, either
 * opens that chat or fetches the profile and creates a chat with it before opening. Opening
 * subscribes to the chat, the chat list and the message stream. Each message emission refreshes
 * the view and updates peerId and contactId, which paging, read marking and the ticker's repeated
 * requestOlderMessages calls then use. Most use case calls go into the inherited subscriptions,
 * and results reach the screen only through the nullable view. setBundle must run before
 * attachView, because attachView reads chatId and profileId through loadInitialData.
 */
package com.velvabex.chat.presentation.chat

import android.annotation.SuppressLint
import android.os.Bundle
import com.velvabex.base.domain.model.Result
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.Ticker
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.base.view.plusAssign
import com.velvabex.chat.model2.MessageContent
import com.velvabex.chat.usecase.ChatExistsUseCase
import com.velvabex.chat.usecase.CreateChatUseCase
import com.velvabex.chat.usecase.DeleteChatUseCase
import com.velvabex.chat.usecase.DeleteChatUseCase2
import com.velvabex.chat.usecase.DeleteMessageUseCase
import com.velvabex.chat.usecase.GetChatListUseCase
import com.velvabex.chat.usecase.GetChatWithSelfUseCase
import com.velvabex.chat.usecase.GetMessagesUseCase
import com.velvabex.chat.usecase.LoadMessages
import com.velvabex.chat.usecase.ObserveChatWithSelfUseCase
import com.velvabex.chat.usecase.SendMessageUseCase
import com.velvabex.chat.presentation.contract.ChatDetailsView
import com.velvabex.chat.presentation.contract.ChatInfoView
import com.velvabex.chat.presentation.view.mapper.ChatAdapter
import com.velvabex.chat.presentation.view.mapper.MessageMapper
import com.velvabex.chat.presentation.view.model.ChatItemViewModel
import com.velvabex.chat.sync.ChatMessageType
import com.velvabex.chat.sync.ChatSyncPresenter
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase
import com.velvabex.media.file.usecase.MediaPathUseCase
import com.velvabex.profile.usecase.GetNominators
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.profile.usecase.GetProfile
import com.velvabex.profile.usecase.ReportProfile
import com.velvabex.profile.domain.model.Profile
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implements ChatDetailsView, so the screen calls into it for user actions, and it drives the
 * screen through the ChatInfoView type it gives BasePresenter.
 */
class ChatPresenter(
        private val addProfileToBlockListUseCase: GetNominators,
        private val reportProfileUseCase: ReportProfile,
        private val requestPermissionUseCase: RequestPermissionUseCase,
        private val uploadPhotoUseCase: MediaPathUseCase,
        private val timeTicker: Ticker,
        private val getSelfProfileUseCase: GetOwnProfileUseCase,
        private val getProfileByIdUseCase: GetProfile,
        private val mMessageManager: ChatSyncPresenter,
        private val getChatByIdUseCase: GetChatWithSelfUseCase,
        private val createChatUseCase: CreateChatUseCase,
        private val deleteChatUseCase: DeleteChatUseCase,
        private val resetUnreadCountUseCase: DeleteChatUseCase2,
        private val subscribeChatRoomsUpdatesUseCase: GetChatListUseCase,
        private val subscribeChatMessagesUpdatesUseCase: GetMessagesUseCase,
        private val messageViewModelMapper: MessageMapper,
        private val subscribeChatUpdatesUseCase: ObserveChatWithSelfUseCase,
        private val chatViewModelMapper: ChatAdapter,
        private val getMessagesUseCase: LoadMessages,
        private val sendChatMessageUseCase: SendMessageUseCase,
        private val markMessageAsReadUseCase: DeleteMessageUseCase,
        private val isChatEmptyUseCase: ChatExistsUseCase
) : BasePresenter<ChatInfoView>(), ChatDetailsView {

    companion object {
        /**
         * Page size for loadMessages; requestOlderMessages passes its negation, -10.
         */
        private const val MAX_MESSAGES_TO_LOAD = 10
        /**
         * Seconds handed to the ticker in startRefreshTimer.
         */
        private const val MESSAGES_FETCH_DELAY_SECONDS = 10L
    }

    /**
     * Set by both profile loads; only loadCurrentProfile also hands it to the view.
     */
    private var selfProfile: Profile? = null
    /**
     * Cached mapped chat; when set, onChatOpened reuses it instead of calling loadChat, and
     * reloadMessages does nothing while it is null.
     */
    private var currentChat: ChatItemViewModel? = null
    /**
     * Guards against overlapping paging loads; it is cleared on either outcome and on detach.
     */
    private var loading: Boolean = false

    // chat room ID
    private var chatId: String = ""

    // profile to start a chat with when no chat ID is given
    private var profileId: String = ""

    // ID of the first message with status 0, used to mark messages as read
    private var peerId: String = ""

    // ID of last message in dialog
    private var contactId: String = ""

    private fun removeChat(chatId: String) {
        subscriptions += deleteChatUseCase.execute(DeleteChatUseCase.ChatIdParams(chatId))
    }

    private fun loadMessages(chatId: String, fromMessageId: String?) {
        // A paging call returns when a load is running or the use case reports no more pages;
        // a first load with a null fromMessageId always goes through.
        if (fromMessageId != null && (loading || !getMessagesUseCase.hasMore)) return

        // Set before the call so that a paging request arriving meanwhile is rejected; for
        // example, loadMoreMessages with contactId "m9" returns at once while a page is still
        // loading.
        loading = true

        subscriptions += getMessagesUseCase.execute(
                params = LoadMessages.LoadMessagesParams(chatId, fromMessageId, MAX_MESSAGES_TO_LOAD),
                onSuccess = { loading = false },
                onError = { loading = false })
    }

    /**
     * Profile-ID path: the other profile is fetched, and a chat created, only after the own
     * profile arrives; no onError handler is passed here, so a failure ends the chain.
     */
    private fun loadSelfProfile(profileId: String) {
        subscriptions += getSelfProfileUseCase.execute(
                onSuccess = {
                    selfProfile = it
                    fetchProfile(profileId)
                }
        )
    }

    /**
     * Used when no chat is cached: it maps the chat, configures the screen and then starts the
     * first page; on error the view shows chat-not-found.
     */
    private fun loadChat(chatId: String) {
        subscriptions += getChatByIdUseCase.execute(
                params = GetChatWithSelfUseCase.GetChatWithSelfParams(chatId),
                onSuccess = {
                    val chat = chatViewModelMapper.map(it)
                    currentChat = chat
                    setSwitchAndState(chat)
                    loadMessages(chatId, null)
                },
                onError = { hideProgress() }
        )
    }

    private fun markChatAsRead(fromMessageId: String) {
        // Without a chat ID there is nothing to mark, so the call is skipped.
        if (chatId.isEmpty()) return

        subscriptions += markMessageAsReadUseCase.execute(DeleteMessageUseCase.DeleteMessageParams(chatId, fromMessageId))
    }

    /**
     * Passes the fetched profile's own userId and nickName, not the argument, to
     * createChatWithProfile.
     */
    private fun fetchProfile(userId: String) {
        subscriptions += getProfileByIdUseCase.execute(
                params = GetProfile.Params(userId),
                onSuccess = { createChatWithProfile(it.userId, it.nickName) }
        )
    }

    private fun onChatOpened(chatId: String) {
        // Sync starts before any loading, so it runs for cached and uncached chats alike.
        mMessageManager.syncChat(chatId)

        // A cached chat skips the fetch; loadChat does the same setup and first page load once the
        // chat arrives.
        currentChat?.let {
            setSwitchAndState(it)
            loadMessages(chatId, null)
        } ?: loadChat(chatId)

        subscribeToUpdates(chatId)
        view?.showLatestMessages()
    }

    private fun sendImageMessage(content: String) {
        val newMessage = MessageContent(contentType = ChatMessageType.IMAGE.value, url = content)
        subscriptions += sendChatMessageUseCase.execute(SendMessageUseCase.SendMessageParams(chatId, newMessage))
    }

    private fun sendTextMessage(message: String) {
        val newMessage = MessageContent(contentType = ChatMessageType.TEXT.value, text = message)
        subscriptions += sendChatMessageUseCase.execute(SendMessageUseCase.SendMessageParams(chatId, newMessage))
    }

    private fun openChat(chatId: String) {
        subscriptions += subscribeChatUpdatesUseCase.execute(ObserveChatWithSelfUseCase.GetChatParams(chatId),
                {
                    // Only successful emissions update the cache, but every emission, failures
                    // included, triggers the unread reset below.
                    if (it is Result.Success) {
                        currentChat = chatViewModelMapper.map(it.value)
                    }

                    // A new reset call is added to subscriptions on each emission.
                    subscriptions += resetUnreadCountUseCase.execute(DeleteChatUseCase2.DeleteChatParams(chatId))
                }
        )

        onChatOpened(chatId)
        view?.setupConversation()
    }

    private fun subscribeToUpdates(chatId: String) {
        // subscribe for updates
        subscriptions += subscribeChatRoomsUpdatesUseCase.execute(
                onSuccess = {
                    (it as? Result.Success)?.value?.firstOrNull()?.first?.let {
                        // Only the first entry of a successful emission is checked, taken from the
                        // first part of its Pair.
                        val updatedChatId: String = it.chatId
                        // When that entry is the open chat and has unread messages, for example
                        // unreadCount 2, older messages are requested and the ticker is restarted.
                        when {
                            updatedChatId == currentChat?.chatId
                                    && it.unreadCount > 0
                            -> {
                                requestOlderMessages()
                                startRefreshTimer()
                            }
                        }
                    }

                }
        )

        // watch messages
        subscriptions += subscribeChatMessagesUpdatesUseCase.execute(
                params = GetMessagesUseCase.GetMessagesParams(chatId),
                onSuccess = { chatRoomsUIModelResult ->
                    (chatRoomsUIModelResult as? Result.Success)
                            ?.let {
                                val chatMessages = messageViewModelMapper.map(it.value)
                                view?.showItems(chatMessages)

                                // mark messages as read
                                peerId = it.value.firstOrNull { it.messageStatus == 0 }?.messageId ?: ""
                                // contactId becomes the anchor that loadMoreMessages pages from.
                                contactId = it.value.lastOrNull()?.messageId ?: ""
                                // peerId is empty when no message has status 0; markChatAsRead
                                // checks only chatId, so the call still goes out.
                                markChatAsRead(peerId)
                            }
                }
        )
    }

    private fun requestOlderMessages() {
        // Without a status-0 message ID there is no anchor, so ticker-driven and send-driven calls
        // request nothing.
        if (peerId.isEmpty()) return

        // Uses peerId as the anchor and -10 as the count, and skips the loading flag and hasMore
        // check that loadMessages applies.
        subscriptions += getMessagesUseCase.execute(LoadMessages.LoadMessagesParams(chatId, peerId, -MAX_MESSAGES_TO_LOAD))
    }

    private fun loadCurrentProfile() {
        subscriptions += getSelfProfileUseCase.execute(
                onSuccess = {
                    selfProfile = it
                    view?.setSelfProfile(it)
                }
        )
    }

    /**
     * Only asks the view to show chat-not-found; loadChat's error path is its only caller.
     */
    private fun hideProgress() {
        view?.showChatNotFound()
    }

    private fun startRefreshTimer() {
        // Stopping a running ticker first means each call replaces the previous schedule with a
        // new 10-second one.
        if (timeTicker.isRunning) {
            timeTicker.stop()
        }

        timeTicker.start(MESSAGES_FETCH_DELAY_SECONDS, TimeUnit.SECONDS) { requestOlderMessages() }
    }

    private fun cancelRefreshTimer() {
        timeTicker.stop()
    }

    /**
     * Also reached from fetchProfile; the new chat's ID is stored in chatId before opening, so
     * sends and read marks target it.
     */
    fun createChatWithProfile(profileId: String, profileName: String) {
        subscriptions += createChatUseCase.execute(
                params = CreateChatUseCase.CreateChatParams(profileId, profileName),
                onSuccess = {
                    chatId = it
                    openChat(it)
                }
        )
    }

    override fun detachView() {
        super.detachView()

        // Reset so that a later attach can page again even if a load was still running.
        loading = false

        cancelRefreshTimer()

        currentChat?.let {
            // Not added to subscriptions, because super.detachView() has already run by this
            // point.
            resetUnreadCountUseCase.execute(DeleteChatUseCase2.DeleteChatParams(it.chatId))
        }
    }

    override fun pickPhoto() {
        subscriptions += requestPermissionUseCase.execute(
                params = RequestPermissionUseCase.Params(Permission.storageGroup),
                onSuccess = { permissionResult: Pair<Permission, PermissionState> ->
                    @Suppress("NON_EXHAUSTIVE_WHEN")
                    when {
                        // States other than GRANTED or DENIED fall through with no view call.
                        permissionResult.second == PermissionState.GRANTED ->
                            view?.openPhotoPicker()
                        permissionResult.second == PermissionState.DENIED ->
                            view?.showPermissionSettingsDialog()
                    }
                }
        )
    }

    /**
     * A chat ID takes precedence over a profile ID; with neither, the screen closes.
     */
    fun loadInitialData() {
        when {
            chatId.isNotEmpty() -> {
                openChat(chatId)
                view?.setupConversation()
            }
            profileId.isNotEmpty() -> loadSelfProfile(profileId)
            else -> view?.navigateBack()
        }
    }

    override fun refreshMessages() {
        reloadMessages()
    }

    override fun sendMessage(message: String) {
        when {
            // Without an attached view nothing is sent.
            view == null -> return
            // An empty message is not sent; the view shows an error instead.
            message.isEmpty() -> view?.showEmptyMessageError()
            else -> {
                // After sending, a request from peerId and a ticker restart follow; the input is
                // cleared only on this path.
                sendTextMessage(message)
                requestOlderMessages()
                startRefreshTimer()
                view?.clearMessageInput()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onChatClosed() {
        if (chatId.isEmpty()) return
        isChatEmptyUseCase.execute(
                ChatExistsUseCase.ChatExistsParams(chatId),
                onSuccess =
                {
                    if (it && currentChat?.lastMessageText.isNullOrEmpty()) {
                        removeChat(chatId)

                    }
                })
        // The sync manager is disposed as soon as the check is started, without waiting for its
        // result.
        mMessageManager.dispose()
    }

    override fun blockUser(userId: String, userName: String) {
        subscriptions += addProfileToBlockListUseCase.execute(GetNominators.Params(userId), { view?.showUserBlocked(userName) })
    }

    override fun openParticipantProfile() {
        // Only the first other participant is opened; with none, nothing happens.
        currentChat?.otherParticipants?.firstOrNull()?.let {
            view?.openUserProfile(it.userId, it.profileType)
        }
    }

    override fun sendPhoto(imageFilePath: String) {
        subscriptions += uploadPhotoUseCase.executeLambdas(
                MediaPathUseCase.Params(imageFilePath),
                { resultUri ->
                    view?.hideProgressDialog()
                    // A null upload result only hides the progress dialog; no message is sent.
                    if (resultUri != null) sendImageMessage(resultUri)
                },
                { view?.hideProgressDialog() }
        )
    }

    override fun onReportUserClicked(userId: String, userName: String) {
        view?.showReportDialog(userId, userName)
    }

    override fun onBlockUserClicked(userId: String, userName: String) {
        view?.showBlockDialog(userId, userName)
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // Missing keys become empty strings, which loadInitialData treats as absent.
        chatId = bundle.getString("ChatIdKey") ?: ""
        profileId = bundle.getString("ProfileIdKey") ?: ""
    }

    override fun attachView(view: ChatInfoView) {
        super.attachView(view)
        // The own-profile load and the ticker start run before loadInitialData, so the ticker runs
        // before peerId is known, and requestOlderMessages returns early until then.
        loadCurrentProfile()
        startRefreshTimer()
        loadInitialData()
    }

    private fun setSwitchAndState(it: ChatItemViewModel) {
        val isSystemChat = it.hasSystemParticipant
        // System chats hide the input panel; all other chats show it.
        view?.setInputPanelHidden(isSystemChat)
        when {
            isSystemChat -> view?.showSystemChat()
            // A non-system chat with no other participants is removed, and the screen shows an
            // error and leaves.
            it.otherParticipants.isEmpty() -> {
                removeChat(it.chatId)
                view?.showUserDeletedError()
                view?.navigateBack()
            }
            else -> it.otherParticipants.first().let { user ->
                view?.setupUserMenu(user.userId, user.nickName)
                // Age is computed as the years between the participant's birthdate and the current
                // date.
                view?.showUserTitle(DateTimeUtils.yearsBetween(user.birthdate, Date()), user.city, user.nickName, user.profileType)
                view?.showAvatar(user.avatarUrl)
            }
        }
    }

    override fun reportUser(userId: String, userName: String, diseaseSelected: Boolean, hateSelected: Boolean, harassSelected: Boolean, reportText: String) {

        // Each reason flag is passed through as is, along with the free report text.
        val reportProfileParams = ReportProfile.Params(userId, diseaseSelected, hateSelected, harassSelected, reportText)
        subscriptions += reportProfileUseCase.execute(reportProfileParams, { view?.showUserReported(userName) })
    }

    private fun reloadMessages() {
        currentChat?.let {
            // Pages from peerId only when a chat is cached; an empty peerId is still non-null, so
            // the paging guard in loadMessages applies.
            loadMessages(chatId, peerId)
        }
    }

    override fun loadMoreMessages() {
        // Pages from the last message seen in the stream; even with contactId still empty, the
        // call counts as paging and is subject to the guard.
        loadMessages(chatId, contactId)
    }
}
