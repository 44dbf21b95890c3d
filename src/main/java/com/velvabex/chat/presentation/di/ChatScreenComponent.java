/*
 * Wires the conversation screen: from a ChatFullComponent, initialize builds a graph of providers,
 * and inject fills a ConversationScreen's fields from that graph. Thin wrapper providers forward
 * to the parent's accessors, use-case factories combine them with the ThreadExecutor and
 * PostExecutionThread providers, and the presenter factory takes twenty-one arguments built from
 * these. The presenter and the screen adapter are memoized per component instance, so every screen
 * injected through one component shares them. The PhotoDelegate is new for each injection and the
 * DialogHelper is resolved lazily per screen, while the window bounds dispatcher, router and
 * navigator are fetched from the parent at each injection.
 */
package com.velvabex.chat.presentation.di;

import android.content.Context;

import com.velvabex.base.datetime.ClipboardHelper;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.datetime.ResourceFactory;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.util3.SecondaryFactory;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.chat.usecase.ChatExistsUseCase;
import com.velvabex.chat.usecase.ChatBaseFactory7;
import com.velvabex.chat.usecase.DeleteChatUseCase2;
import com.velvabex.chat.usecase.ChatBaseFactory9;
import com.velvabex.chat.usecase.CreateChatUseCase;
import com.velvabex.chat.usecase.ChatBaseFactory1;
import com.velvabex.chat.usecase.DeleteChatUseCase;
import com.velvabex.chat.usecase.ChatBaseFactory3;
import com.velvabex.chat.usecase.DeleteMessageUseCase;
import com.velvabex.chat.usecase.ChatBaseFactory8;
import com.velvabex.chat.usecase.DeleteUnsentMessagesUseCase;
import com.velvabex.chat.usecase.ChatBaseFactory4;
import com.velvabex.chat.usecase.GetChatListUseCase;
import com.velvabex.chat.usecase.ProfileChatBaseFactory3;
import com.velvabex.chat.usecase.GetChatWithSelfUseCase;
import com.velvabex.chat.usecase.ProfileChatBaseFactory2;
import com.velvabex.chat.usecase.GetMessagesUseCase;
import com.velvabex.chat.usecase.ChatBaseFactory11;
import com.velvabex.chat.usecase.LoadMessages;
import com.velvabex.chat.usecase.ChatBaseFactory6;
import com.velvabex.chat.usecase.ObserveChatWithSelfUseCase;
import com.velvabex.chat.usecase.ProfileChatBaseFactory1;
import com.velvabex.chat.usecase.SendMessageUseCase;
import com.velvabex.chat.usecase.ChatProfileBaseFactory1;
import com.velvabex.chat.presentation.chat.ChatPresenter;
import com.velvabex.chat.presentation.chat.ChatPresenterFactory2;
import com.velvabex.chat.presentation.di2.ChatFullComponent;
import com.velvabex.chat.presentation.view.adapter.ChatAdapterFactory;
import com.velvabex.chat.presentation.view.mapper.ChatAdapter;
import com.velvabex.chat.presentation.view.mapper.MessageMapper;
import com.velvabex.chat.presentation.view.mapper.EmptyViewFactory;
import com.velvabex.chat.presentation.view.mapper.SearchViewFactory;
import com.velvabex.chat.presentation.view.mapper.ViewModelFactory;
import com.velvabex.chat.presentation.view.mapper.ViewStateFactory;
import com.velvabex.chat.presentation.view.screens.ConversationScreen;
import com.velvabex.chat.presentation.view.screens.ConversationScreenMembersInjector;
import com.velvabex.chat.sync.ChatPresenterFactory;
import com.velvabex.chat.sync.ChatSyncPresenter;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationaccessflow.domain.usecase.LocationSyncFactory;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.media.file.usecase.MediaPathUseCase;
import com.velvabex.media.file.usecase.PresenterFactory;
import com.velvabex.photodelegate.intent.PhotoDelegate;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetNominators;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;
import com.velvabex.profile.usecase.GetProfile;
import com.velvabex.profile.domain.usecase.GetProfileFactory;
import com.velvabex.profile.usecase.ProfileHeaderFactory;
import com.velvabex.profile.usecase.ReportProfile;
import com.velvabex.profile.domain.usecase.ReportProfileFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances are created only through Builder.build, and the provider fields are set once in
 * initialize and not reassigned afterwards.
 */
public final class ChatScreenComponent implements ConversationComponent {

    /**
     * Kept after initialize because injectMembers reads the window bounds dispatcher, router and
     * navigator from it directly at injection time instead of through provider fields.
     */
    private final ChatFullComponent component;

    /**
     * The first three providers, like the location, media, chat and context ones, are wrapper
     * classes that call the parent on every get; the remaining fields hold providers built from
     * them by factories.
     */
    private Provider<ProfileRepository> profileProvider;

    private Provider<ThreadExecutor> appPreferencesProvider;

    private Provider<PostExecutionThread> appCacheProvider;

    private Provider<GetNominators> profileFeatureProvider;

    private Provider<ReportProfile> profileMapperProvider;

    private Provider<LocationAccessFlow> locationAccessProvider;

    private Provider<RequestPermissionUseCase> locationAccessPresenterProvider;

    private Provider<MediaRepository> mediaProvider;

    private Provider<MediaPathUseCase> mediaPresenterProvider;

    private Provider<GetOwnProfileUseCase> profileUseCaseProvider;

    private Provider<GetProfile> profileRepositoryProvider;

    /**
     * This ChatAdapter is the adapter-package type, which is a different type from the
     * mapper-package ChatAdapter held by chatViewFactory.
     */
    private Provider<com.velvabex.chat.presentation.view.adapter.ChatAdapter> adapterProvider;

    private Provider<ChatRepository> chatFeatureProvider;

    private Provider<DeleteUnsentMessagesUseCase> chatFeatureMapperProvider;

    private Provider<ChatSyncPresenter> chatAdapterProvider;

    private Provider<GetChatWithSelfUseCase> chatDataProvider;

    private Provider<CreateChatUseCase> chatRepository;

    private Provider<DeleteChatUseCase> chatRoomRepository;

    private Provider<DeleteChatUseCase2> chatMessageMapper;

    private Provider<GetChatListUseCase> chatMessageRepository;

    private Provider<GetMessagesUseCase> chatUserRepository;

    private Provider<MessageMapper> chatListPresenterFactory;

    private Provider<ObserveChatWithSelfUseCase> chatSettingsRepository;

    private Provider<ChatAdapter> chatViewFactory;

    private Provider<LoadMessages> chatNotifier;

    private Provider<SendMessageUseCase> chatMediaUseCase;

    private Provider<DeleteMessageUseCase> chatAttachmentUseCase;

    private Provider<ChatExistsUseCase> chatLocalSource;

    /**
     * Wrapped in DoubleCheck, so the first get builds the presenter and every later get returns
     * that same instance.
     */
    private Provider<ChatPresenter> chatPresenter;

    private Provider<Context> contextProvider;

    private Provider<ClipboardHelper> resourceProvider;

    private Provider<DialogHelper> imageLoaderProvider;

    /**
     * initialize runs inside the constructor, so the provider graph is complete before the
     * component is returned to callers.
     */
    private ChatScreenComponent(ChatFullComponent component) {
        this.component = component;
        initialize(component);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments follow dependency order because each create call receives the field values
     * current at that moment, so a provider field not yet assigned would be passed as null. For
     * example, chatFeatureProvider is set before ChatBaseFactory4.create uses it, and
     * contextProvider is set before ResourceFactory and ChatAdapterFactory.
     */
    private void initialize(final ChatFullComponent component) {
        this.profileProvider = new ProfileProvider(component);
        this.appPreferencesProvider = new AppPreferencesProvider(component);
        this.appCacheProvider = new AppCacheProvider(component);
        // The ThreadExecutor and PostExecutionThread providers are shared by every use-case
        // factory below, and since they forward to the parent on each get, a use case receives
        // whatever executors the parent returns when it is built.
        this.profileFeatureProvider = ProfileHeaderFactory.create(profileProvider, appPreferencesProvider, appCacheProvider);
        this.profileMapperProvider = ReportProfileFactory.create(profileProvider, appPreferencesProvider, appCacheProvider);
        this.locationAccessProvider = new LocationAccessProvider(component);
        this.locationAccessPresenterProvider = LocationSyncFactory.create(locationAccessProvider, appPreferencesProvider, appCacheProvider);
        this.mediaProvider = new MediaRepositoryProvider(component);
        this.mediaPresenterProvider = PresenterFactory.create(mediaProvider, appPreferencesProvider, appCacheProvider);
        this.profileUseCaseProvider = GetOwnProfileUseCaseFactory.create(profileProvider, appPreferencesProvider, appCacheProvider);
        this.profileRepositoryProvider = GetProfileFactory.create(profileProvider, appPreferencesProvider, appCacheProvider);
        this.chatFeatureProvider = new ChatRepositoryProvider(component);
        this.chatFeatureMapperProvider = ChatBaseFactory4.create(chatFeatureProvider, appPreferencesProvider, appCacheProvider);
        // Built on the DeleteUnsentMessagesUseCase provider rather than directly on the chat
        // repository provider.
        this.chatAdapterProvider = ChatPresenterFactory.create(chatFeatureMapperProvider);
        // Factories that need both repositories take them in their own order: the profile provider
        // comes first here and in ProfileChatBaseFactory3 and 1, and second in
        // ChatProfileBaseFactory1.
        this.chatDataProvider = ProfileChatBaseFactory2.create(profileProvider, chatFeatureProvider,
                appPreferencesProvider, appCacheProvider);
        this.chatRepository = ChatBaseFactory1.create(chatFeatureProvider, appPreferencesProvider, appCacheProvider);
        this.chatRoomRepository = ChatBaseFactory3.create(chatFeatureProvider, appPreferencesProvider, appCacheProvider);
        this.chatMessageMapper = ChatBaseFactory9.create(chatFeatureProvider, appPreferencesProvider, appCacheProvider);
        this.chatMessageRepository = ProfileChatBaseFactory3.create(profileProvider, chatFeatureProvider, appPreferencesProvider, appCacheProvider);
        this.chatUserRepository = ChatBaseFactory11.create(chatFeatureProvider, appPreferencesProvider, appCacheProvider);
        // These view-layer providers take no parent dependencies, only nested factory instances.
        this.chatListPresenterFactory = SearchViewFactory.create(EmptyViewFactory.create());
        this.chatSettingsRepository = ProfileChatBaseFactory1.create(profileProvider, chatFeatureProvider, appPreferencesProvider, appCacheProvider);
        this.chatViewFactory = ViewModelFactory.create(ViewStateFactory.create());
        this.chatNotifier = ChatBaseFactory6.create(chatFeatureProvider, appPreferencesProvider, appCacheProvider);
        this.chatMediaUseCase = ChatProfileBaseFactory1.create(chatFeatureProvider, profileProvider, appPreferencesProvider, appCacheProvider);
        this.chatAttachmentUseCase = ChatBaseFactory8.create(chatFeatureProvider, appPreferencesProvider, appCacheProvider);
        this.chatLocalSource = ChatBaseFactory7.create(chatFeatureProvider, appPreferencesProvider, appCacheProvider);
        // Only the presenter gets DoubleCheck at this level; whether the providers passed to it
        // reuse instances depends on their own factories.
        this.chatPresenter = DoubleCheck.provider(ChatPresenterFactory2.create(profileFeatureProvider,
                profileMapperProvider, locationAccessPresenterProvider, mediaPresenterProvider, SecondaryFactory.create(),
                profileUseCaseProvider, profileRepositoryProvider, chatAdapterProvider, chatDataProvider, chatRepository,
                chatRoomRepository, chatMessageMapper, chatMessageRepository, chatUserRepository, chatListPresenterFactory,
                chatSettingsRepository, chatViewFactory, chatNotifier, chatMediaUseCase, chatAttachmentUseCase, chatLocalSource));
        // The context branch is independent of the presenter graph and only feeds the adapter and
        // the DialogHelper.
        this.contextProvider = new ChatContextProvider(component);
        this.resourceProvider = ResourceFactory.create(contextProvider);
        // Memoized, so all screens injected by this component share one adapter instance.
        this.adapterProvider = DoubleCheck.provider(ChatAdapterFactory.create(contextProvider, resourceProvider));
        // Not memoized here; injectMembers wraps it in DoubleCheck.lazy separately for each
        // injected screen.
        this.imageLoaderProvider = ContextFactory.create(contextProvider);
    }

    @Override
    public void inject(ConversationScreen target) {
        injectMembers(target);
    }

    private ConversationScreen injectMembers(ConversationScreen instance) {
        // The first injection triggers creation of the presenter, and later injections through the
        // same component reuse it, so one presenter can be shared across several screens.
        BaseFragmentInjector.injectPresenter(instance, chatPresenter.get());
        // The dispatcher is fetched from the parent at each injection, and a null result throws
        // NullPointerException before the remaining fields are set.
        ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(component.windowBoundsDispatcher(), "Cannot return null from a non-@Nullable component method"));
        ConversationScreenMembersInjector.injectAdapter(instance, adapterProvider.get());
        // Receives the ScreenRouter returned by screenRouter. The next step receives the
        // ScreenNavigator returned by screenNavigator.
        ConversationScreenMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(component.screenRouter(),
                "Cannot return null from a non-@Nullable component method"));
        ConversationScreenMembersInjector.injectNavigationObserver(instance, Preconditions.checkNotNull(component.screenNavigator(),
                "Cannot return null from a non-@Nullable component method"));
        // A new PhotoDelegate is created for each injection, unlike the shared presenter and
        // adapter.
        ConversationScreenMembersInjector.injectPhotoDelegate(instance, new PhotoDelegate());
        // DoubleCheck.lazy defers creating the DialogHelper until the screen first calls get and
        // then caches it for that screen only, because each injection receives its own Lazy.
        ConversationScreenMembersInjector.injectDialogUtils(instance, DoubleCheck.lazy(imageLoaderProvider));
        return instance;
    }

    /**
     * Forwards to the parent on every get with a null check and no caching, so each consumer sees
     * whatever the parent returns at that moment.
     */
    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final ChatFullComponent component;

        ProfileProvider(ChatFullComponent component) {
            this.component = component;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(component.profileRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the parent's ThreadExecutor, checking for null on each get.
     */
    private static class AppPreferencesProvider implements Provider<ThreadExecutor> {
        private final ChatFullComponent component;

        AppPreferencesProvider(ChatFullComponent component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(component.threadExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the parent's PostExecutionThread, checking for null on each get.
     */
    private static class AppCacheProvider implements Provider<PostExecutionThread> {
        private final ChatFullComponent component;

        AppCacheProvider(ChatFullComponent component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(component.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the parent's LocationAccessFlow to LocationSyncFactory, checking for null on each
     * get.
     */
    private static class LocationAccessProvider implements Provider<LocationAccessFlow> {
        private final ChatFullComponent component;

        LocationAccessProvider(ChatFullComponent component) {
            this.component = component;
        }

        @Override
        public LocationAccessFlow get() {
            return Preconditions.checkNotNull(component.locationAccessFlow(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the parent's MediaRepository to PresenterFactory, checking for null on each get.
     */
    private static class MediaRepositoryProvider implements Provider<MediaRepository> {
        private final ChatFullComponent component;

        MediaRepositoryProvider(ChatFullComponent component) {
            this.component = component;
        }

        @Override
        public MediaRepository get() {
            return Preconditions.checkNotNull(component.mediaRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the parent's ChatRepository, which most chat use-case factories above depend on.
     */
    private static class ChatRepositoryProvider implements Provider<ChatRepository> {
        private final ChatFullComponent component;

        ChatRepositoryProvider(ChatFullComponent component) {
            this.component = component;
        }

        @Override
        public ChatRepository get() {
            return Preconditions.checkNotNull(component.chatRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the parent's Context to the resource, adapter and DialogHelper factories.
     */
    private static class ChatContextProvider implements Provider<Context> {
        private final ChatFullComponent component;

        ChatContextProvider(ChatFullComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(component.context(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the parent component is required, so build throws IllegalStateException if
     * chatFullComponent was never called.
     */
    public static final class Builder {
        private ChatFullComponent component;

        public Builder chatFullComponent(ChatFullComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        private Builder() {
        }

        /**
         * Each build makes a new component with its own memoized presenter and adapter, because
         * memoization is scoped to a single component instance.
         */
        public ConversationComponent build() {
            Preconditions.checkBuilderRequirement(component, ChatFullComponent.class);
            return new ChatScreenComponent(component);
        }
    }
}
