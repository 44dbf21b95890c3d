package com.velvabex.ui.managers;

import android.text.TextUtils;

import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.MessageLocal;
import com.velvabex.models.User;
import com.velvabex.models.newapi.request.CreateChatRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.ChatItem;
import com.velvabex.models.newapi.response.ChatListResponse;
import com.velvabex.models.newapi.response.CreateChatResponse;
import com.velvabex.models.newapi.response.MessageResponse;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.DeveloperUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class ChatManager {

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final PublishSubject<List<ChatItem>> chatListSubject = PublishSubject.create();
    private final PublishSubject<ChatItem> chatItemSubject = PublishSubject.create();
    private final PublishSubject<Integer> unreadCountSubject = PublishSubject.create();

    private NimApi api;
    private AnalyticUtils analytics;
    private Realm realm;

    private final int pageSize = 15;
    private int offset = 0;

    public int getTotalUnreadCount() {
        int count = 0;
        RealmResults<ChatItem> chats = realm.where(ChatItem.class).greaterThan("unreadCount", 0).findAll();
        for (ChatItem chat : chats) {
            count += chat.getUnreadCount();
        }
        return count;
    }

    public Observable<Integer> observeUnreadCount() {
        return unreadCountSubject.asObservable();
    }

    public ChatManager(NimApi api, AnalyticUtils analytics) {
        this.api = api;
        this.analytics = analytics;

        this.realm = Realm.getDefaultInstance();

        createPendingChats();
        syncDeletedChats();

        loadChats();
    }

    // Chats with status 1 exist only locally and still have to be created on the server.
    private void createPendingChats() {
        RealmResults<ChatItem> pendingChats = queryChatsByStatus(1);
        for (final ChatItem chat : pendingChats) {
            Subscription subscription = api.a(ScaleFactor.scale7(),
                    new CreateChatRequest(chat.getParticipants().get(1).getUid(), chat.getParticipants().get(1).getNickName()))
                    .doOnError(throwable -> throwable.printStackTrace())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe((ApiAnswer<CreateChatResponse> result) -> onPendingChatCreated(chat, result),
                            DeveloperUtils::logError);

            subscriptions.add(subscription);
        }
    }

    private void onPendingChatCreated(ChatItem chat, ApiAnswer<CreateChatResponse> result) {
        onChatCreateResponse(result, chat);
    }

    // Chats with status 2 are marked for deletion and still have to be deleted on the server.
    private void syncDeletedChats() {
        RealmResults<ChatItem> pendingChats = queryChatsByStatus(2);
        for (final ChatItem chat : pendingChats) {
            Subscription subscription = api.e(ScaleFactor.scale9(chat.getId()))
                    .doOnError(Throwable::printStackTrace)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe((ApiAnswer<MessageResponse> result) -> onChatDeleted(chat, result),
                            DeveloperUtils::logError);

            subscriptions.add(subscription);
        }
    }

    private void onChatDeleted(ChatItem chat, ApiAnswer<MessageResponse> result) {
        if (isSuccess(result)) {
            deleteMessagesFor(chat);
        }
    }

    private void onChatCreateResponse(ApiAnswer<CreateChatResponse> result, ChatItem chat) {
        if (isSuccess(result)) {
            String oldChatId = chat.getId();
            ChatItem newChat = result.getBody().chat;

            realm.executeTransaction(realm -> migrateChat(newChat, chat, realm));

            RealmResults<MessageLocal> messages = realm.where(MessageLocal.class)
                    .equalTo("conversationId", oldChatId).findAll();

            realm.executeTransaction(realm -> reassignMessages(messages, newChat, realm));
        }
    }

    final void migrateChat(ChatItem chat, ChatItem pendingChat, Realm realm) {
        chat.setChatStatus(0);
        this.realm.insertOrUpdate(chat);
        pendingChat.deleteFromRealm();
    }

    final void reassignMessages(RealmResults<MessageLocal> messages, ChatItem chat, Realm realm) {
        for (MessageLocal message : messages) {
            message.setConversationId(chat.getId());
        }

        this.realm.copyToRealmOrUpdate(messages);
    }

    private void loadChats() {
        Subscription subscription = api.a(ScaleFactor.scale7(),
                pageSize, offset)
                .doOnError(Throwable::printStackTrace)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onLoadChatsResponse,
                        this::onLoadChatsError);

        subscriptions.add(subscription);
    }

    final void onLoadChatsResponse(ApiAnswer<ChatListResponse> response) {
        handleChatList(response);
    }

    private void onLoadChatsError(Throwable throwable) {

        RealmResults<ChatItem> chats = queryVisibleChats();
        chatListSubject.onNext(chats);

        DeveloperUtils.logError(throwable);
    }

    private void handleChatList(ApiAnswer<ChatListResponse> response) {

        if (isSuccess(response)) {

            final List<ChatItem> chats = response.getBody().chats;
            final RealmResults<ChatItem> localPendingChats = queryChatsByStatus(2);

            chats.removeAll(localPendingChats);
            realm.executeTransaction(realm -> saveChats(chats, realm));

            RealmResults<ChatItem> result = queryVisibleChats();
            chatListSubject.onNext(result);
            unreadCountSubject.onNext(getTotalUnreadCount());
        }
    }

    private void saveChats(List<ChatItem> chatItems, Realm realm) {
        if (!chatItems.isEmpty()) {
            this.realm.copyToRealmOrUpdate(chatItems);
        }
    }

    public void loadNextPage() {
        this.offset += pageSize;
        loadChats();
    }

    public void reloadChats() {
        this.offset = 0;
        loadChats();
    }

    private boolean isSuccess(ApiAnswer<?> response) {
        return response.code() == 0;
    }

    public void createChat(CreateChatRequest request) {
        Subscription subscription = api.a(ScaleFactor.scale7(), request)
                .doOnError(Throwable::printStackTrace)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onCreateChatAnswer, this::onChatRequestError);

        subscriptions.add(subscription);
    }

    private void onChatRequestError(Throwable throwable) {
        emitNullChat(throwable);
    }

    private void onCreateChatAnswer(ApiAnswer<CreateChatResponse> response) {
        handleCreateChatResult(response);
    }

    private void emitNullChat(Throwable throwable) {
        DeveloperUtils.logError(throwable);
        chatItemSubject.onNext((ChatItem) null);
    }

    public ChatItem getOrCreateChat(User self, User selectedUser) {
        Calendar calendar = Calendar.getInstance();

        String chatId = String.valueOf(calendar.getTimeInMillis());
        RealmList<User> participants = new RealmList<>();
        participants.add(self);
        participants.add(selectedUser);

        ChatItem chat = findChatByParticipant(selectedUser.getUid());

        if (chat == null) {
            realm.beginTransaction();
            chat = new ChatItem(chatId, calendar.getTime(), calendar.getTime(), "", 0, participants, 1);
            realm.insertOrUpdate(chat);
            realm.commitTransaction();
        }

        RealmResults<ChatItem> result = queryVisibleChats();
        chatListSubject.onNext(result);
        return chat;
    }

    public void resendChat(ChatItem chat) {
        if (chat != null) {
            if (chat.getChatStatus() == 1) {
                deleteMessagesFor(chat);
            } else {
                setChatStatus(2, chat);
                deleteChatRemote(chat.getId());
            }
        }
    }

    public void resendChatById(String chatId) {
        resendChat(findChatById(chatId));
    }

    private void deleteChatRemote(final String chatId) {
        Subscription subscription = api.e(ScaleFactor.scale9(chatId))
                .doOnError(Throwable::printStackTrace)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((ApiAnswer<MessageResponse> result) -> onDeleteChatAnswer(chatId, result),
                        DeveloperUtils::logError);

        subscriptions.add(subscription);
    }

    private void onDeleteChatAnswer(String chatId, ApiAnswer<MessageResponse> result) {
        onMessageDeleteResponse(result, chatId);
    }

    private void onMessageDeleteResponse(final ApiAnswer<MessageResponse> deleteResponse, final String chatId) {
        final ChatItem chat = findChatById(chatId);
        final RealmResults<MessageLocal> localMessages = MessageLocal.readFromRealm(chat.getId());

        realm.executeTransaction(realm -> applyDeleteResult(deleteResponse, localMessages, chat, realm));
    }

    static void applyDeleteResult(ApiAnswer<MessageResponse> deleteResponse, RealmResults<MessageLocal> localMessages, ChatItem chat, Realm realm) {
        if (deleteResponse.code() == 0) {
            localMessages.deleteAllFromRealm();
            chat.deleteFromRealm();
        } else {
            chat.setChatStatus(2);
        }
    }

    private void handleCreateChatResult(ApiAnswer<CreateChatResponse> response) {

        if (response.code() == 0) {

            realm.executeTransaction(realm -> saveCreatedChat(response, realm));

            RealmResults<ChatItem> result = queryVisibleChats();
            chatListSubject.onNext(result);
            trackChatStarted();
        } else {
            chatItemSubject.onNext((ChatItem) null);
        }
    }

    private void saveCreatedChat(ApiAnswer<CreateChatResponse> response, Realm realm) {
        ChatItem chat = response.getBody().chat;
        this.realm.insertOrUpdate(chat);
        chatItemSubject.onNext(chat);
    }

    private void trackChatStarted() {
        analytics.logFirebaseEvent("startChat", null);
        analytics.sendGoogleEvent("startChat", null, null, -1L, null, null);
    }

    public Observable<List<ChatItem>> observeChatList() {
        return chatListSubject.asObservable();
    }

    public Observable<ChatItem> observeChatUpdates() {
        return chatItemSubject.asObservable();
    }

    private void deleteMessagesFor(final ChatItem chat) {
        final RealmResults<MessageLocal> messages = MessageLocal.readFromRealm(chat.getId());
        realm.executeTransaction(realm -> deleteChatMessages(messages, chat, realm));
    }

    static void deleteChatMessages(RealmResults<MessageLocal> messages, ChatItem chat, Realm realm) {
        messages.deleteAllFromRealm();
        chat.deleteFromRealm();
    }

    private void setChatStatus(int status, final ChatItem chat) {
        realm.executeTransaction(realm -> {
            if (chat != null) {
                chat.setChatStatus(status);
            }
        });
    }

    public RealmResults<ChatItem> queryVisibleChats() {
        return realm.where(ChatItem.class)
                .between("chatStatus", 0, 1)
                .findAllSorted("updatedAt", Sort.DESCENDING);
    }

    public void search(String query, String field_name) {
        if (query == null) {
            chatListSubject.onNext(queryVisibleChats());
        } else {
            RealmResults<ChatItem> all = queryVisibleChats();
            List<ChatItem> filtered = new ArrayList<>();

            for (ChatItem chat : all) {
                if (chat.hasQuery(field_name, query)) {
                    filtered.add(chat);
                }
            }

            chatListSubject.onNext(filtered);
        }
    }

    private RealmResults<ChatItem> queryChatsByStatus(int chatStatus) {
        return realm.where(ChatItem.class)
                .equalTo("chatStatus", Integer.valueOf(chatStatus))
                .findAll();
    }

    private ChatItem findChatById(final String chatId) {
        return realm.where(ChatItem.class)
                .equalTo("chatId", chatId)
                .findFirst();
    }

    private ChatItem findChatByParticipant(String userId) {
        return realm.where(ChatItem.class)
                .equalTo("participants.userId", userId)
                .findFirst();
    }

    public User findParticipant(String chatId, String userId) {
        ChatItem chat = realm.where(ChatItem.class)
                .equalTo("chatId", chatId)
                .findFirst();

        if (chat != null) {
            for (User participant : chat.getParticipants()) {
                if (TextUtils.equals(userId, participant.getUid())) {
                    return participant;
                }
            }
        }

        return null;
    }
}
