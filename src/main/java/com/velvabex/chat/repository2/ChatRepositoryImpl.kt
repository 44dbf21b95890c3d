/*
 * Implements ChatRepository by joining the remote store and the local store. Remote results are
 * written locally, while the observe methods read only the local streams, mapped to Chat and
 * Message models. Writes save or mark a record locally, then call the server, then replace or
 * remove the local record using the server's answer. The sync methods read pending local records
 * and replay them to the server through flatMapCompletable, which subscribes each inner call
 * without waiting for the previous one. The first failure in a sync ends the whole operation.
 */
package com.velvabex.chat.repository2

import com.velvabex.chat.repository3.ChatRepository
import com.velvabex.chat.model2.Chat
import com.velvabex.chat.model2.Message
import com.velvabex.chat.mapper.ChatMapper
import com.velvabex.chat.mapper.MessageMapper
import com.velvabex.chat.repository.datastore.LocalChatDataStore
import com.velvabex.chat.repository.datastore.RemoteChatDataStore
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class ChatRepositoryImpl(
        private val localDataStore: LocalChatDataStore,
        private val remoteDataStore: RemoteChatDataStore,
        private val chatMapper: ChatMapper,
        private val messageMapper: MessageMapper
) : ChatRepository {

    /**
     * The emitted Boolean is the server's hasMore. For example, loadChats(20, 0) writes the first
     * 20 chats and loadChats(20, 20) writes the next page. Both emit hasMore only after the local
     * write has returned. A remote error skips the local write entirely.
     */
    override fun loadChats(limit: Int, offset: Int): Single<Boolean> {
        return remoteDataStore.loadChats(limit, offset).flatMap {
            val hasMore = it.second

            // Offset 0 is the first page and goes through saveChats; later pages go through
            // replaceChats. The saves run synchronously inside flatMap, before hasMore is emitted.
            if (offset == 0) {
                localDataStore.saveChats(it.first)
            } else {
                localDataStore.replaceChats(it.first)
            }

            Single.just(hasMore)
        }
    }

    override fun getUnreadCount() = localDataStore.observeUnreadCount()

    /**
     * The message is stored locally before anything is sent, so a failed save means no network
     * call. If the send fails, the local copy stays in place. On success, the server's message
     * replaces the local one, which is found by message.messageId.
     */
    override fun sendMessage(chatId: String, message: Message): Completable {
        val localMessage = messageMapper.toEntity(message)
        return localDataStore.saveMessage(localMessage)
                .andThen(
                        remoteDataStore.sendMessage(chatId, localMessage.messageContentEntity))
                .flatMapCompletable {
                    Completable.complete()
                    localDataStore.replaceMessage(chatId, it, message.messageId)
                }
    }

    override fun markMessageAsRead(chatId: String, messageId: String): Completable {
        return remoteDataStore.markMessageAsRead(chatId, messageId)
    }

    override fun observeMessages(chatId: String): Flowable<List<Message>> {
        return localDataStore.observeChatMessages(chatId)
                .map(messageMapper::map)
    }

    /**
     * The status comes from the local record, so the server is contacted only for chats whose
     * local status is not 1.
     */
    override fun removeChat(chatId: String): Completable {
        return localDataStore.getChatById(chatId)
                .flatMapCompletable { chat ->
                    // a chat with status 1 is only removed locally
                    if (chat.chatEntity.chatStatus == 1) {
                        localDataStore.removeChatById(chatId)
                    } else {
                        // Otherwise the chat is first marked deleted locally, then the server call.
                        // The chat is removed locally only after the server answers, so a server
                        // error leaves it in place.
                        localDataStore.markChatAsDeleted(chatId)
                                .andThen(remoteDataStore.deleteChat(chatId))
                                .flatMapCompletable { localDataStore.removeChatById(chatId) }
                    }
                }
    }

    /**
     * Each chat first goes through removeChat, which decides by status whether the server is
     * called. After that, removeChatById runs again for the same chat.
     */
    override fun removeDeletedChats(): Completable {
        // Every chat returned by getDeletedChats is removed with removeChatById. The first error ends the
        // whole run.
        return localDataStore.getDeletedChats()
                .flatMapCompletable { chatsForDelete ->
                    Observable.fromIterable(chatsForDelete)
                            .flatMapSingle { chatForDelete ->
                                removeChat(chatForDelete.chatEntity.chatId)
                                        .andThen(Single.just(chatForDelete))
                            }
                            .flatMapCompletable { chat -> localDataStore.removeChatById(chat.chatEntity.chatId) }
                }
    }

    /**
     * The Boolean is true whenever the page held any message. For example, 20 messages give true
     * and 0 give false, so a caller paging on this flag stops after an empty page.
     */
    override fun loadMessages(chatId: String, lastMessageId: String?, limit: Int): Single<Boolean> {
        return remoteDataStore.loadMessages(chatId, lastMessageId, limit).flatMap { messageList ->
            if (lastMessageId == null) {
                localDataStore.saveChatMessages(chatId, messageList)
                return@flatMap Single.just(messageList.isNotEmpty())
            } else {
                localDataStore.saveMessages(messageList)
                return@flatMap Single.just(messageList.isNotEmpty())
            }
        }
    }

    /**
     * For each pending chat, the participant at index 1 is sent to createChat. The server's chat
     * then replaces the local chat under its old id. The first failed creation or replacement ends
     * the run, and chats not yet processed stay pending.
     */
    override fun syncNotSyncedChats(): Completable {
        return localDataStore.getNotSyncedChats()
                .flatMapCompletable { notSyncedChats ->
                    Observable.fromIterable(notSyncedChats)
                            .flatMapCompletable { notSyncedChat ->
                                val chatParticipantEntity = notSyncedChat.participants[1]
                                remoteDataStore.createChat(chatParticipantEntity.userId, chatParticipantEntity.nickName)
                                        .flatMapCompletable { createdChat ->
                                            localDataStore.updateChatId(createdChat, notSyncedChat.chatEntity.chatId)
                                        }
                            }
                }
    }

    /**
     * getNotSyncedMessages takes no chat id. Each pending message is sent under the chatId
     * argument, and the server's copy replaces the local one found by its old messageId.
     */
    override fun syncNotSyncedMessages(chatId: String): Completable {
        return localDataStore.getNotSyncedMessages()
                .flatMapCompletable { notSyncedMessages ->
                    Observable.fromIterable(notSyncedMessages)
                            .flatMapCompletable { messageEntity ->
                                remoteDataStore.sendMessage(chatId, messageEntity.messageContentEntity)
                                        .flatMapCompletable { sentMessage ->
                                            localDataStore.replaceMessage(chatId, sentMessage, messageEntity.messageId)
                                        }
                            }
                }
    }

    override fun hasNoMessages(chatId: String): Single<Boolean> {
        return localDataStore.isChatEmpty(chatId)
    }

    /**
     * Both observe methods read only the local store. Remote data shows up in them only after a
     * load, create or sync method has saved it.
     */
    override fun observeChats(): Flowable<List<Chat>> {
        return localDataStore.observeChatList().map(chatMapper::map)
    }

    override fun observeChat(chatId: String): Flowable<Chat> {
        return localDataStore.observeChatById(chatId).map(chatMapper::map)
    }

    override fun resetUnreadCount(chatId: String): Completable {
        return localDataStore.resetUnreadCount(chatId)
    }

    /**
     * The new chat is saved locally, synchronously, before its id is emitted. So by the time a
     * subscriber gets the id, the local record has already been written.
     */
    override fun createChat(userId: String, nickName: String): Single<String> {
        return remoteDataStore.createChat(userId, nickName).flatMap {
            localDataStore.saveChat(it)
            return@flatMap Single.just(it.chatEntity.chatId)
        }
    }

    /**
     * The fetched entity is stored locally first, then mapped to Chat for the caller. A remote
     * error skips both steps.
     */
    override fun loadChat(chatId: String): Single<Chat> {
        return remoteDataStore.loadChatById(chatId)
                .flatMap { chatEntity ->
                    localDataStore.saveChat(chatEntity)
                    return@flatMap Single.just(chatEntity)
                }
                .map(chatMapper::map)
    }

}
