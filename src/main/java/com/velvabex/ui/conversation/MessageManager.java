/*
 * Keeps one conversation's messages in a local Realm store in step with a remote chat API and
 * pushes the stored list to the UI through a subject. On construction it reads local rows and,
 * when online, downloads the newest page and resends stored rows whose msgStatus is 1. Each
 * downloaded page is saved, and while its oldest message is not yet stored, the next older page is
 * requested. Outgoing messages are written locally first under a temporary id, then swapped for
 * the server copy or deleted, depending on the send response.
 */
package com.velvabex.ui.conversation;

import android.content.Context;

import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.MessageLocal;
import com.velvabex.models.newapi.request.MessageContent;
import com.velvabex.models.newapi.request.MessageSentRequest;
import com.velvabex.models.newapi.request.MsgIdRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.ChatItem;
import com.velvabex.models.newapi.response.MessageListResponse;
import com.velvabex.models.newapi.response.SentMessageResponse;
import com.velvabex.utils.DataUtils;
import com.velvabex.utils.DeveloperUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.PlatformUtils;
import com.velvabex.utils.PreferenceUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class MessageManager {

    /**
     * Holds the fetch, paging and send calls so that dispose can cancel them together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * PublishSubject delivers only to current subscribers, so lists emitted before observeMessages
     * is subscribed are not replayed. Each emission is a fresh read of all stored rows for the
     * conversation.
     */
    private final PublishSubject<List<MessageLocal>> messageSubject = PublishSubject.create();
    private NimApi api;
    private String conversationId;
    private List<MessageLocal> messages = new ArrayList<>();
    private PreferenceUtils preferences;
    private PlatformUtils platformUtils;
    private Realm realm;
    /**
     * Set for each page in saveFetchedMessages and read right after by continueFetch to choose
     * between requesting an older page and emitting the list.
     */
    private boolean needsRemoteFetch = false;
    private Context context;

    public MessageManager(NimApi api, String conversationId, PreferenceUtils preferences, PlatformUtils platformUtils, Context context) {
        this.api = api;
        this.conversationId = conversationId;
        this.preferences = preferences;
        this.platformUtils = platformUtils;
        this.context = context;

        // The Realm instance opened here serves every query and transaction below and is closed
        // only in dispose.
        realm = Realm.getDefaultInstance();
        messages = MessageLocal.readFromRealm(conversationId);
        // Pending rows are resent only from this constructor path, so messages saved while offline
        // wait for the next MessageManager built while online.
        if (platformUtils.isOnline()) {
            fetchMessages();
            resendPendingMessages(conversationId);
        }
    }

    /**
     * Each stored row with msgStatus 1 is sent again and passed along, so the response handler can
     * replace or delete that same row. Type 2 rows go out as URL content with no text; any other
     * type is sent as type 1 text built from the stored message.
     */
    private void resendPendingMessages(String conversationId) {
        final RealmResults<MessageLocal> pendingMessages = findPendingMessages(conversationId);
        for (MessageLocal m : pendingMessages) {
            if (m.getMsgType() == 2) {
                MessageContent msgContent = new MessageContent();
                msgContent.realmSet$contentType(2);
                msgContent.realmSet$text(null);
                msgContent.realmSet$url(m.getUrl());
                sendMessage(msgContent, m);
            } else {
                sendMessage(new MessageContent(m.getMessage(), 1), m);
            }
        }
    }

    /**
     * Counts only rows already stored locally and does not wait for the remote fetch.
     */
    public boolean isConversationEmpty() {
        return realm.where(MessageLocal.class).equalTo("conversationId", conversationId).count() == 0;
    }

    /**
     * Requests the newest messages. The call runs on the IO scheduler, and its result or error is
     * delivered on the Android main thread, where this manager's Realm instance is used.
     */
    private void fetchMessages() {
        subscriptions.add(api.getMessages(ScaleFactor.scale8(conversationId))
                                  .doOnError(Throwable::printStackTrace)
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribeOn(Schedulers.io())
                                  .subscribe(this::onMessagesFetched, this::onFetchError));
    }

    private void onFetchError(Throwable throwable) {
        reportError(throwable);
    }

    private void onMessagesFetched(ApiAnswer<MessageListResponse> response) {
        handleMessageList(response);
    }

    /**
     * Logs the failure and still emits the stored list, so observers get data when a fetch or page
     * request fails.
     */
    private void reportError(Throwable error) {
        DeveloperUtils.logError(error);
        messageSubject.onNext(MessageLocal.readFromRealm(conversationId));
    }

    /**
     * Tells the server the conversation has been read up to the given message id. The answer is
     * discarded, and errors are only printed.
     */
    private void markAsRead(String lastMessageId) {
        api.markMessagesRead(ScaleFactor.scale44(conversationId), new MsgIdRequest(lastMessageId))
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(MessageManager::ignoreAnswer, MessageManager::printError);
    }

    private static void printError(Throwable error) {
        error.printStackTrace();
    }

    private static void ignoreAnswer(ApiAnswer answer) {

    }

    /**
     * The first fetch and every older page both come through here. Answers with a non-zero code
     * are dropped without emitting anything. On success, the first message of the page is marked
     * read before the page is saved.
     */
    private void handleMessageList(final ApiAnswer<MessageListResponse> answer) {
        if (isSuccessful(answer)) {
            markAsRead(answer.getBody().messages.get(0).getMessageid());
            realm.executeTransaction((Realm realm) -> saveFetchedMessages(answer, realm));
        }
    }

    private void saveFetchedMessages(ApiAnswer<MessageListResponse> answer, Realm realm) {
        final List<MessageLocal> msgList = DataUtils.toMessageLocals(answer.getBody().messages, conversationId);
        // The last element of the converted list is taken as the page's oldest message and becomes
        // the cursor for the next request.
        final String oldestFetched = msgList.get(msgList.size() - 1).getMessageId();
        // keep paging back until the oldest fetched message is already stored locally
        needsRemoteFetch = !hasLocalMessage(oldestFetched);
        // Must run after hasLocalMessage: once the page is inserted, its oldest id would always be
        // found and paging would stop after one page. copyToRealmOrUpdate overwrites rows that are
        // already stored instead of duplicating them.
        this.realm.copyToRealmOrUpdate(msgList);
        continueFetch(oldestFetched);
    }

    private boolean isSuccessful(ApiAnswer answer) {
        return answer.code() == 0;
    }

    /**
     * For example, if the page's oldest id is not stored yet, ten messages before it are requested
     * and the same check repeats on that page. Once a page ends on a stored id, the full local
     * list is emitted.
     */
    private void continueFetch(String oldestFetched) {
        if (needsRemoteFetch) {
            fetchNextPage(oldestFetched);
        } else {
            messageSubject.onNext(MessageLocal.readFromRealm(conversationId));
        }
    }

    private void fetchNextPage(String oldestMessageId) {

        subscriptions.add(api.getMessagesBefore(ScaleFactor.scale8(conversationId), oldestMessageId, 10)
                                  .doOnError(Throwable::printStackTrace)
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribeOn(Schedulers.io())
                                  .subscribe(this::onPageFetched, this::onPageError));
    }

    private void onPageError(Throwable throwable) {
        reportError(throwable);
    }

    private void onPageFetched(ApiAnswer<MessageListResponse> response) {
        handleMessageList(response);
    }

    /**
     * Re-runs the newest-page fetch and the paging chain even when offline. Failures then fall
     * back to emitting local data through reportError.
     */
    public void refresh() {
        fetchMessages();
    }

    /**
     * Builds the local row with the current millisecond count, as a string, as its id; this serves
     * as a temporary id until the server assigns one. Type 2 keeps the value in the url field with
     * no text, while type 1 and any other type are stored as text of type 1.
     */
    private MessageLocal createLocalMessage(String message, int msgType) {
        final ChatItem chatItem = findChatItem();
        MessageLocal localMessage;
        switch (msgType) {
            case 1:
                localMessage = new MessageLocal(String.valueOf(System.currentTimeMillis()), preferences.getUserId(), 1, new Date(), message, null, conversationId);
                break;
            case 2:
                localMessage = new MessageLocal(String.valueOf(System.currentTimeMillis()), preferences.getUserId(), 2, new Date(), null, message, conversationId);
                break;
            default:
                localMessage = new MessageLocal(String.valueOf(System.currentTimeMillis()), preferences.getUserId(), 1, new Date(), message, null, conversationId);
                break;
        }
        // Saving the row and updating the chat's updatedAt share one transaction, so both are
        // committed together.
        realm.beginTransaction();
        if (chatItem != null) {
            chatItem.setUpdatedAt(localMessage.getTime());
        }
        realm.insert(localMessage);
        realm.commitTransaction();
        return localMessage;
    }

    /**
     * The local row is captured in the callback so the response acts on exactly that row.
     * Transport errors are only logged and leave the row stored.
     */
    private void sendMessage(MessageContent msgContent, MessageLocal localMessage) {
        subscriptions.add(api.sendMessage(ScaleFactor.scale8(conversationId), new MessageSentRequest(conversationId, msgContent))
                                  .doOnError(Throwable::printStackTrace)
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribeOn(Schedulers.io())
                                  .subscribe(answer -> onSendResponse(localMessage, answer), DeveloperUtils::logError));
    }

    private void onSendResponse(MessageLocal localMessage, ApiAnswer<SentMessageResponse> apiAnswer) {
        // A true result goes on to onSent. A false result removes the local row and re-emits the
        // list without it.
        if (ErrorMsgUtils.handleErrorCode(apiAnswer.code(), context)) {
            onSent(apiAnswer, localMessage);
        } else {
            realm.executeTransaction((Realm realm) -> deleteLocalMessage(localMessage, realm));
            messageSubject.onNext(MessageLocal.readFromRealm(conversationId));
        }
    }

    /**
     * Looks the row up again by its temporary messageId in this manager's Realm and deletes that
     * managed copy.
     */
    private void deleteLocalMessage(MessageLocal localMessage, Realm realm) {
        final MessageLocal first = this.realm.where(MessageLocal.class).equalTo("messageId", localMessage.getMessageId()).findFirst();
        first.deleteFromRealm();
    }

    /**
     * Stores and shows the message before any network call, so it appears at once. When offline,
     * the row stays stored and is sent only by a later resend.
     */
    public void sendText(String text) {
        MessageContent msgContent = new MessageContent(text, 1);
        final MessageLocal localMessage = createLocalMessage(text, 1);
        messageSubject.onNext(MessageLocal.readFromRealm(conversationId));
        if (platformUtils.isOnline()) {
            sendMessage(msgContent, localMessage);
        }
    }

    /**
     * Same flow as sendText, except the value travels as URL content of type 2 with no text.
     */
    public void sendUrl(String url) {
        MessageContent msgContent = new MessageContent();
        msgContent.realmSet$contentType(2);
        msgContent.realmSet$text(null);
        msgContent.realmSet$url(url);
        final MessageLocal localMessage = createLocalMessage(url, 2);
        messageSubject.onNext(MessageLocal.readFromRealm(conversationId));
        if (platformUtils.isOnline()) {
            sendMessage(msgContent, localMessage);
        }
    }

    /**
     * With a non-zero code the temporary row is kept. In both cases the stored list is emitted.
     */
    private void onSent(ApiAnswer<SentMessageResponse> apiAnswer, MessageLocal localMessage) {
        if (isSuccessful(apiAnswer)) {
            realm.executeTransaction((Realm realm) -> replaceWithServerMessage(apiAnswer, localMessage, realm));
        }
        messageSubject.onNext(MessageLocal.readFromRealm(conversationId));
    }

    /**
     * Copies the local message's fields into a new row keyed by the server id, with msgStatus 0
     * and the server time, and moves the chat's updatedAt to that time. It then removes the
     * temporary row, and all of these changes commit together in the caller's transaction.
     */
    private void replaceWithServerMessage(ApiAnswer<SentMessageResponse> apiAnswer, MessageLocal localMessage, Realm realm) {
        final ChatItem chatItem = findChatItem();
        MessageLocal message = new MessageLocal();
        message.setMessageId(apiAnswer.getBody().message.getMessageid());
        message.setMsgStatus(0);
        message.setMessage(localMessage.getMessage());
        message.setConversationId(localMessage.getConversationId());
        message.setUserId(localMessage.getUserId());
        message.setUrl(localMessage.getUrl());
        message.setTime(apiAnswer.getBody().message.getDateServ());
        if (chatItem != null) {
            chatItem.setUpdatedAt(apiAnswer.getBody().message.getDateServ());
        }
        message.setMsgType(localMessage.getMsgType());
        this.realm.insert(message);
        final MessageLocal first = this.realm.where(MessageLocal.class).equalTo("messageId", localMessage.getMessageId()).findFirst();
        first.deleteFromRealm();
    }

    public Observable<List<MessageLocal>> observeMessages() {
        return messageSubject.asObservable();
    }

    /**
     * Cancels pending calls before closing Realm, so cancelled callbacks no longer reach the
     * instance after it is closed.
     */
    public void dispose() {
        subscriptions.unsubscribe();
        realm.close();
    }

    private boolean hasLocalMessage(String messageId) {
        return realm.where(MessageLocal.class).equalTo("messageId", messageId).findFirst() != null;
    }

    /**
     * Returns the rows of this conversation with msgStatus 1, which resendPendingMessages sends
     * again.
     */
    private RealmResults<MessageLocal> findPendingMessages(String conversationId) {
        return realm.where(MessageLocal.class).equalTo("conversationId", conversationId).equalTo("msgStatus", Integer.valueOf(1)).findAll();
    }

    /**
     * Returns the conversation's chat entry, or null when none is stored, in which case callers
     * skip the updatedAt change.
     */
    private ChatItem findChatItem() {
        return realm.where(ChatItem.class).equalTo("chatId", conversationId).findFirst();
    }
}
