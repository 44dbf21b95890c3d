/*
 * Creates ChatPresenter instances from twenty-one providers covering profile lookups, reporting,
 * location permission, media paths, chat creation, deletion and listing, message loading, sending
 * and deleting, and a chat sync presenter. The constructor and create only store the providers, so
 * nothing is resolved until get runs. get then asks every provider for one value, in a fixed
 * order, and passes them to newInstance, which calls the ChatPresenter constructor with the same
 * order. Values travel purely by position, so adding a dependency means changing the field list,
 * both parameter lists, get and newInstance together.
 */
package com.velvabex.chat.presentation.chat;

import com.velvabex.base.util3.Ticker;
import com.velvabex.chat.usecase.ChatExistsUseCase;
import com.velvabex.chat.usecase.CreateChatUseCase;
import com.velvabex.chat.usecase.DeleteChatUseCase;
import com.velvabex.chat.usecase.DeleteChatUseCase2;
import com.velvabex.chat.usecase.DeleteMessageUseCase;
import com.velvabex.chat.usecase.GetChatListUseCase;
import com.velvabex.chat.usecase.GetChatWithSelfUseCase;
import com.velvabex.chat.usecase.GetMessagesUseCase;
import com.velvabex.chat.usecase.LoadMessages;
import com.velvabex.chat.usecase.ObserveChatWithSelfUseCase;
import com.velvabex.chat.usecase.SendMessageUseCase;
import com.velvabex.chat.presentation.view.mapper.ChatAdapter;
import com.velvabex.chat.presentation.view.mapper.MessageMapper;
import com.velvabex.chat.sync.ChatSyncPresenter;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.media.file.usecase.MediaPathUseCase;
import com.velvabex.profile.usecase.GetNominators;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.usecase.GetProfile;
import com.velvabex.profile.usecase.ReportProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenterFactory2 implements Factory<ChatPresenter> {
    /**
     * Supplies GetNominators, which becomes the first presenter argument.
     */
    private final Provider<GetNominators> profileProvider;
    /**
     * Supplies ReportProfile, passed second.
     */
    private final Provider<ReportProfile> profileEntityProvider;
    /**
     * Supplies the location-flow RequestPermissionUseCase, passed third.
     */
    private final Provider<RequestPermissionUseCase> locationAccessProvider;
    /**
     * Supplies MediaPathUseCase, passed fourth as mediaUseCase.
     */
    private final Provider<MediaPathUseCase> mediaProvider;
    /**
     * Supplies a Ticker, passed fifth as the baseInfo argument.
     */
    private final Provider<Ticker> baseInfoProvider;
    /**
     * Supplies GetOwnProfileUseCase, passed sixth.
     */
    private final Provider<GetOwnProfileUseCase> userProvider;
    /**
     * Supplies GetProfile, passed seventh.
     */
    private final Provider<GetProfile> settingsProvider;
    /**
     * Supplies the ChatSyncPresenter, passed eighth as chatSync.
     */
    private final Provider<ChatSyncPresenter> chatConfigProvider;
    /**
     * Supplies GetChatWithSelfUseCase, passed ninth.
     */
    private final Provider<GetChatWithSelfUseCase> chatDataSourceProvider;
    /**
     * Supplies CreateChatUseCase, passed tenth as createChat.
     */
    private final Provider<CreateChatUseCase> chatLocalProvider;
    /**
     * Supplies DeleteChatUseCase, passed eleventh as deleteChat.
     */
    private final Provider<DeleteChatUseCase> chatRepositoryProvider;
    /**
     * Supplies DeleteChatUseCase2, passed twelfth, right after the other delete-chat use case.
     */
    private final Provider<DeleteChatUseCase2> chatMessageProvider;
    /**
     * Supplies GetChatListUseCase, passed thirteenth as getChannelList.
     */
    private final Provider<GetChatListUseCase> chatSocketProvider;
    /**
     * Supplies GetMessagesUseCase, passed fourteenth.
     */
    private final Provider<GetMessagesUseCase> chatStoreProvider;
    /**
     * Supplies the MessageMapper that newInstance receives as its view parameter.
     */
    private final Provider<MessageMapper> chatViewProvider;
    /**
     * Supplies ObserveChatWithSelfUseCase, passed sixteenth as observeChannelList.
     */
    private final Provider<ObserveChatWithSelfUseCase> chatBoxProvider;
    private final Provider<ChatAdapter> chatAdapterProvider;
    /**
     * Supplies LoadMessages, passed eighteenth.
     */
    private final Provider<LoadMessages> chatEventsProvider;
    /**
     * Supplies SendMessageUseCase, passed nineteenth.
     */
    private final Provider<SendMessageUseCase> chatStateProvider;
    /**
     * Supplies DeleteMessageUseCase, passed twentieth.
     */
    private final Provider<DeleteMessageUseCase> chatNotifierProvider;
    /**
     * Supplies ChatExistsUseCase, passed last.
     */
    private final Provider<ChatExistsUseCase> chatLoggerProvider;

    /**
     * Only stores the providers; none of them is called here, so building this factory costs
     * nothing until get runs.
     */
    public ChatPresenterFactory2(
            Provider<GetNominators> profileProvider,
            Provider<ReportProfile> profileEntityProvider,
            Provider<RequestPermissionUseCase> locationAccessProvider,
            Provider<MediaPathUseCase> mediaProvider,
            Provider<Ticker> baseInfoProvider,
            Provider<GetOwnProfileUseCase> userProvider,
            Provider<GetProfile> settingsProvider,
            Provider<ChatSyncPresenter> chatConfigProvider,
            Provider<GetChatWithSelfUseCase> chatDataSourceProvider,
            Provider<CreateChatUseCase> chatLocalProvider,
            Provider<DeleteChatUseCase> chatRepositoryProvider,
            Provider<DeleteChatUseCase2> chatMessageProvider,
            Provider<GetChatListUseCase> chatSocketProvider,
            Provider<GetMessagesUseCase> chatStoreProvider,
            Provider<MessageMapper> chatViewProvider,
            Provider<ObserveChatWithSelfUseCase> chatBoxProvider,
            Provider<ChatAdapter> chatAdapterProvider,
            Provider<LoadMessages> chatEventsProvider,
            Provider<SendMessageUseCase> chatStateProvider,
            Provider<DeleteMessageUseCase> chatNotifierProvider,
            Provider<ChatExistsUseCase> chatLoggerProvider) {

        this.profileProvider = profileProvider;
        this.profileEntityProvider = profileEntityProvider;
        this.locationAccessProvider = locationAccessProvider;
        this.mediaProvider = mediaProvider;
        this.baseInfoProvider = baseInfoProvider;
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
        this.chatConfigProvider = chatConfigProvider;
        this.chatDataSourceProvider = chatDataSourceProvider;
        this.chatLocalProvider = chatLocalProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.chatMessageProvider = chatMessageProvider;
        this.chatSocketProvider = chatSocketProvider;
        this.chatStoreProvider = chatStoreProvider;
        this.chatViewProvider = chatViewProvider;
        this.chatBoxProvider = chatBoxProvider;
        this.chatAdapterProvider = chatAdapterProvider;
        this.chatEventsProvider = chatEventsProvider;
        this.chatStateProvider = chatStateProvider;
        this.chatNotifierProvider = chatNotifierProvider;
        this.chatLoggerProvider = chatLoggerProvider;
    }

    @Override
    public ChatPresenter get() {
        // Every provider is called exactly once per presenter, so each get call yields a new
        // ChatPresenter built from whatever instances the providers return at that moment; for
        // example the thirteenth value comes from chatSocketProvider and lands in getChannelList.
        return newInstance(
                profileProvider.get(),
                profileEntityProvider.get(),
                locationAccessProvider.get(),
                mediaProvider.get(),
                baseInfoProvider.get(),
                userProvider.get(),
                settingsProvider.get(),
                chatConfigProvider.get(),
                chatDataSourceProvider.get(),
                chatLocalProvider.get(),
                chatRepositoryProvider.get(),
                chatMessageProvider.get(),
                chatSocketProvider.get(),
                chatStoreProvider.get(),
                chatViewProvider.get(),
                chatBoxProvider.get(),
                chatAdapterProvider.get(),
                chatEventsProvider.get(),
                chatStateProvider.get(),
                chatNotifierProvider.get(),
                chatLoggerProvider.get());
    }

    /**
     * Takes the providers in the same order as the constructor and just forwards them; a mismatch
     * between this list and the constructor would shift every later dependency.
     */
    public static ChatPresenterFactory2 create(
            Provider<GetNominators> profileProvider,
            Provider<ReportProfile> profileEntityProvider,
            Provider<RequestPermissionUseCase> locationAccessProvider,
            Provider<MediaPathUseCase> mediaProvider,
            Provider<Ticker> baseInfoProvider,
            Provider<GetOwnProfileUseCase> userProvider,
            Provider<GetProfile> settingsProvider,
            Provider<ChatSyncPresenter> chatConfigProvider,
            Provider<GetChatWithSelfUseCase> chatDataSourceProvider,
            Provider<CreateChatUseCase> chatLocalProvider,
            Provider<DeleteChatUseCase> chatRepositoryProvider,
            Provider<DeleteChatUseCase2> chatMessageProvider,
            Provider<GetChatListUseCase> chatSocketProvider,
            Provider<GetMessagesUseCase> chatStoreProvider,
            Provider<MessageMapper> chatViewProvider,
            Provider<ObserveChatWithSelfUseCase> chatBoxProvider,
            Provider<ChatAdapter> chatAdapterProvider,
            Provider<LoadMessages> chatEventsProvider,
            Provider<SendMessageUseCase> chatStateProvider,
            Provider<DeleteMessageUseCase> chatNotifierProvider,
            Provider<ChatExistsUseCase> chatLoggerProvider) {
        return new ChatPresenterFactory2(
                profileProvider,
                profileEntityProvider,
                locationAccessProvider,
                mediaProvider,
                baseInfoProvider,
                userProvider,
                settingsProvider,
                chatConfigProvider,
                chatDataSourceProvider,
                chatLocalProvider,
                chatRepositoryProvider,
                chatMessageProvider,
                chatSocketProvider,
                chatStoreProvider,
                chatViewProvider,
                chatBoxProvider,
                chatAdapterProvider,
                chatEventsProvider,
                chatStateProvider,
                chatNotifierProvider,
                chatLoggerProvider);
    }

    /**
     * Lets callers that already hold the twenty-one objects build a presenter without providers;
     * get routes its values through here so both paths share one constructor call.
     */
    public static ChatPresenter newInstance(
            GetNominators getNominators,
            ReportProfile reportProfile,
            RequestPermissionUseCase requestPermissionUseCase,
            MediaPathUseCase mediaUseCase,
            Ticker baseInfo,
            GetOwnProfileUseCase getOwnProfileUseCase,
            GetProfile getProfile,
            ChatSyncPresenter chatSync,
            GetChatWithSelfUseCase getChatWithSelf,
            CreateChatUseCase createChat,
            DeleteChatUseCase deleteChat,
            DeleteChatUseCase2 deleteChatUseCase2,
            GetChatListUseCase getChannelList,
            GetMessagesUseCase getMessages,
            MessageMapper view,
            ObserveChatWithSelfUseCase observeChannelList,
            ChatAdapter adapter,
            LoadMessages loadMessages,
            SendMessageUseCase sendMessage,
            DeleteMessageUseCase deleteMessage,
            ChatExistsUseCase chatExists) {
        // Position must match the ChatPresenter constructor exactly; for example the 15th argument
        // is the MessageMapper and the 17th the ChatAdapter.
        return new ChatPresenter(
                getNominators,
                reportProfile,
                requestPermissionUseCase,
                mediaUseCase,
                baseInfo,
                getOwnProfileUseCase,
                getProfile,
                chatSync,
                getChatWithSelf,
                createChat,
                deleteChat,
                deleteChatUseCase2,
                getChannelList,
                getMessages,
                view,
                observeChannelList,
                adapter,
                loadMessages,
                sendMessage,
                deleteMessage,
                chatExists);
    }
}
