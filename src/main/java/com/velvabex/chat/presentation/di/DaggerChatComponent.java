/*
 * Builds the object graph for the chat rooms screen from one ChatListComponent and injects it into
 * ChatRoomsFragment. initialize() wraps the needed dependency accessors in small Providers, feeds
 * those into three use-case factories, and passes the use cases and a view-model adapter into the
 * presenter factory. The presenter is scoped so this component creates it once. inject() then
 * fills the fragment in a fixed order: the shared presenter, values fetched fresh from the
 * dependencies, a new controller, and a lazily built DialogHelper.
 */
package com.velvabex.chat.presentation.di;

import android.content.Context;

import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.chat.usecase.DeleteChatUseCase;
import com.velvabex.chat.usecase.ChatBaseFactory3;
import com.velvabex.chat.usecase.GetChatListUseCase;
import com.velvabex.chat.usecase.ProfileChatBaseFactory3;
import com.velvabex.chat.usecase.GetChatsUseCase;
import com.velvabex.chat.usecase.ChatBaseFactory5;
import com.velvabex.chat.presentation.chat.ChatListPresenter;
import com.velvabex.chat.presentation.chat.ChatPresenterFactory;
import com.velvabex.chat.presentation.contract.ChatRoomsView;
import com.velvabex.chat.presentation.di2.ChatListComponent;
import com.velvabex.chat.presentation.view.adapter.ChatRoomController;
import com.velvabex.chat.presentation.view.mapper.ChatAdapter;
import com.velvabex.chat.presentation.view.mapper.ViewModelFactory;
import com.velvabex.chat.presentation.view.mapper.ViewStateFactory;
import com.velvabex.chat.presentation.view.screens.ChatRoomScreenMembersInjector;
import com.velvabex.chat.presentation.view.screens.ChatRoomsFragment;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatComponent implements ChatRoomsComponent {
    /**
     * Every Provider field is assigned only in initialize(), which the constructor runs once. None
     * of them is reassigned afterwards.
     */
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<ChatRepository> chatRepositoryProvider;
    private Provider<ThreadExecutor> configProvider;
    private Provider<PostExecutionThread> resourcesProvider;
    private Provider<GetChatListUseCase> chatDataProvider;
    private Provider<ChatAdapter> chatAdapterFactoryProvider;
    private Provider<DeleteChatUseCase> chatUseCaseProvider;
    private Provider<GetChatsUseCase> chatUseCaseFactory;
    private Provider<ChatListPresenter> chatPresenterFactory;
    private Provider<ChatRoomsView> chatPresenterProvider;
    private Provider<Context> contextProvider;
    private Provider<DialogHelper> presenterFactoryProvider;
    /**
     * Kept so injectChatRoom can read window bounds, router and analytics directly at injection
     * time, outside the provider graph.
     */
    private final ChatListComponent chatScreenDependencies;

    private DaggerChatComponent(ChatListComponent chatScreenDependenciesParam) {
        this.chatScreenDependencies = chatScreenDependenciesParam;
        // initialize takes the parameter itself rather than the field, so these two lines would
        // work in either order.
        initialize(chatScreenDependenciesParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory call receives the provider fields as they are at that
     * moment, so the four dependency wrappers must be assigned before the use-case factories, and
     * those before ChatPresenterFactory.create. Moving a line earlier would hand a null provider
     * to a factory.
     */
    private void initialize(final ChatListComponent chatScreenDependenciesParam) {
        this.profileRepositoryProvider = new ProfileRepositoryProvider(chatScreenDependenciesParam);
        this.chatRepositoryProvider = new ChatRepositoryProvider(chatScreenDependenciesParam);
        this.configProvider = new ConfigProvider(chatScreenDependenciesParam);
        this.resourcesProvider = new ResourcesProvider(chatScreenDependenciesParam);
        // The chat-list use case is the only one that also takes the profile repository. All three
        // use cases share the same chat repository and executor provider instances.
        this.chatDataProvider = ProfileChatBaseFactory3.create(
                profileRepositoryProvider,
                chatRepositoryProvider,
                configProvider,
                resourcesProvider);
        // Built from factories alone, with no dependency taken from the component.
        this.chatAdapterFactoryProvider = ViewModelFactory.create(ViewStateFactory.create());
        this.chatUseCaseProvider = ChatBaseFactory3.create(
                chatRepositoryProvider,
                configProvider,
                resourcesProvider);
        this.chatUseCaseFactory = ChatBaseFactory5.create(
                chatRepositoryProvider,
                configProvider,
                resourcesProvider);
        this.chatPresenterFactory = ChatPresenterFactory.create(
                chatDataProvider,
                chatAdapterFactoryProvider,
                chatUseCaseProvider,
                chatUseCaseFactory);
        // The scoped presenter is exposed through its contract type.
        this.chatPresenterProvider = DoubleCheck.provider((Provider) chatPresenterFactory);
        // Created after the presenter chain because only the DialogHelper factory on the next line
        // uses it.
        this.contextProvider = new ContextProvider(chatScreenDependenciesParam);
        this.presenterFactoryProvider = ContextFactory.create(contextProvider);
    }

    @Override
    public void inject(final ChatRoomsFragment target) {
        // Delegates to the private injector; the instance it returns is not used here.
        injectChatRoom(target);
    }

    private ChatRoomsFragment injectChatRoom(ChatRoomsFragment instance) {
        // The presenter is set first through the base fragment injector. Because its provider is
        // scoped, a second fragment injected by this component receives the same presenter.
        BaseFragmentInjector.inject(instance, chatPresenterProvider.get());
        // These values bypass the provider fields and are read from the dependencies on each
        // injection. A null from any of them throws NullPointerException and leaves the fragment
        // partly injected, since the earlier members were already set.
        ObserverInjector.inject(instance, Preconditions.checkNotNull(chatScreenDependencies.windowBoundsDispatcher(), "Cannot return null from a non-@Nullable component method"));
        ChatRoomScreenMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(chatScreenDependencies.screenRouter(), "Cannot return null from a non-@Nullable component method"));
        // A new controller per injection, so fragments never share one.
        ChatRoomScreenMembersInjector.injectController(instance, new ChatRoomController());
        ChatRoomScreenMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(chatScreenDependencies.analyticsKit(), "Cannot return null from a non-@Nullable component method"));
        // DoubleCheck.lazy defers building the DialogHelper until the fragment first calls get()
        // on the Lazy. Later get() calls on that Lazy return the same value.
        ChatRoomScreenMembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(presenterFactoryProvider));
        return instance;
    }

    /**
     * One required dependency. build() throws IllegalStateException naming ChatListComponent if
     * setChatScreenDependencies was never called, and the setter rejects a null argument with
     * NullPointerException.
     */
    public static final class Builder {
        private ChatListComponent chatDependencies;

        private Builder() {
        }

        public ChatRoomsComponent build() {
            Preconditions.checkBuilderRequirement(chatDependencies, ChatListComponent.class);
            return new DaggerChatComponent(chatDependencies);
        }

        public Builder setChatScreenDependencies(ChatListComponent chatDependenciesParam) {
            this.chatDependencies = Preconditions.checkNotNull(chatDependenciesParam);
            return this;
        }
    }

    /**
     * Each wrapper below holds the ChatListComponent and calls one accessor on every get(),
     * caching nothing; any caching comes from DoubleCheck in initialize. A null from the accessor
     * becomes a NullPointerException carrying the message shown.
     */
    private static class ProfileRepositoryProvider implements Provider<ProfileRepository> {
        private final ChatListComponent dependencies;

        ProfileRepositoryProvider(final ChatListComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(dependencies.profileRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ChatRepositoryProvider implements Provider<ChatRepository> {
        private final ChatListComponent dependencies;

        ChatRepositoryProvider(final ChatListComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ChatRepository get() {
            return Preconditions.checkNotNull(dependencies.chatRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ThreadExecutor from threadExecutor(). The same instance of this wrapper is
     * passed to all three use-case factories.
     */
    private static class ConfigProvider implements Provider<ThreadExecutor> {
        private final ChatListComponent dependencies;

        ConfigProvider(final ChatListComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(dependencies.threadExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the PostExecutionThread and, like ConfigProvider, is shared by every use-case
     * factory.
     */
    private static class ResourcesProvider implements Provider<PostExecutionThread> {
        private final ChatListComponent dependencies;

        ResourcesProvider(final ChatListComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(dependencies.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only ContextFactory. Its get() asks the dependencies for a Context each time it is
     * invoked.
     */
    private static class ContextProvider implements Provider<Context> {
        private final ChatListComponent dependencies;

        ContextProvider(final ChatListComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(dependencies.context(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
