/*
 * Exposes chat-screen dependencies by forwarding each accessor of
 * ConversationComponent.ConversationSubcomponent to one of the dependency holders supplied through
 * its Builder. The Builder takes ten holders and rejects null on each setter, and build refuses to
 * construct until every one has been set. Accessors keep no cache: each call asks the matching
 * holder again and throws a NullPointerException with the shown message if that holder returns
 * null. After construction the fields never change, and the only way to get an instance is
 * builder(), then the setters, then build().
 */
package com.velvabex.chat.presentation.di;

import android.content.Context;

import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.chat.di.component.ChatProvider;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.media.di.MediaProvider;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.navigator.provider.RouterProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

/**
 * Only references are held, so each accessor returns whatever its backing holder yields at call
 * time; two calls return different objects if the holder does.
 */
public final class ChatDependenciesComponent2 implements ConversationComponent.ConversationSubcomponent {
    /**
     * Each field is assigned once in the constructor from the Builder, which has already rejected
     * null for it, so the accessors can dereference the fields without their own checks.
     */
    private final ContextProvider contextProvider;

    private final NavigatorProvider navigatorProvider;

    private final RouterProvider routerProvider;

    private final PermissionComponent permissionComponent;

    private final ChatProvider chatProvider;

    private final CoreDependencies coreDependencies;

    private final ProfileDependencies profileDependencies;

    private final MediaProvider mediaProvider;

    private final WindowBoundsProvider windowBoundsProvider;

    /**
     * The returned Builder starts with every field null, so each of its ten setters must be called
     * before build succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ChatRepository chatRepository() {
        // Preconditions.checkNotNull throws NullPointerException with this message when the chat
        // holder yields null, so a misconfigured holder fails at this call rather than later in a
        // consumer.
        return Preconditions.checkNotNull(chatProvider.getChatRepository(), "Cannot return null from a non-@Nullable component method");
    }

    // The network dependencies are required by the builder but not kept here.
    private ChatDependenciesComponent2(ContextProvider contextProvider, NavigatorProvider navigatorProvider,
            RouterProvider routerProvider, PermissionComponent permissionComponent, ChatProvider chatProvider,
            CoreDependencies coreDependencies, ProfileDependencies profileDependencies,
            NetworkDependencies networkDependencies, MediaProvider mediaProvider,
            WindowBoundsProvider windowBoundsProvider) {
        // Nothing is read during construction, so the order of these assignments has no effect.
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.routerProvider = routerProvider;
        this.permissionComponent = permissionComponent;
        this.coreDependencies = coreDependencies;
        this.profileDependencies = profileDependencies;
        this.chatProvider = chatProvider;
        this.mediaProvider = mediaProvider;
        this.windowBoundsProvider = windowBoundsProvider;
    }

    @Override
    public ThreadExecutor threadExecutor() {
        // The ThreadExecutor comes from CoreDependencies.getApiClient(); its declared return type
        // must be assignable to ThreadExecutor for this to compile, and the null check runs on
        // every call.
        return Preconditions.checkNotNull(coreDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread postExecutionThread() {
        // The PostExecutionThread is read from CoreDependencies.getApiConfig() on each call, with
        // the same per-call null check.
        return Preconditions.checkNotNull(coreDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter screenRouter() {
        // The ScreenRouter is read from navigatorProvider.getNavigator(), while screenNavigator
        // below reads routerProvider.getRouter(), so changing either holder affects the accessor
        // of the other name.
        return Preconditions.checkNotNull(navigatorProvider.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenNavigator screenNavigator() {
        return Preconditions.checkNotNull(routerProvider.getRouter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LocationAccessFlow locationAccessFlow() {
        // The LocationAccessFlow is obtained from the permission component's
        // getPermissionRepository() on every call.
        return Preconditions.checkNotNull(permissionComponent.getPermissionRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository profileRepository() {
        return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MediaRepository mediaRepository() {
        return Preconditions.checkNotNull(mediaProvider.getMediaRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context context() {
        // The Context is fetched fresh from the context holder on each call, so a holder that
        // swaps contexts is reflected here immediately.
        return Preconditions.checkNotNull(contextProvider.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher windowBoundsDispatcher() {
        // The dispatcher is whatever windowBoundsObserver() returns at call time, and it is
        // checked for null on each call.
        return Preconditions.checkNotNull(windowBoundsProvider.windowBoundsObserver(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Setters return this, so calls chain in any order, and calling a setter twice keeps the last
     * value.
     */
    public static final class Builder {
        private ContextProvider contextProvider;

        private NavigatorProvider navigatorProvider;

        private RouterProvider routerProvider;

        private PermissionComponent permissionComponent;

        private ChatProvider chatProvider;

        private CoreDependencies coreDependencies;

        private ProfileDependencies profileDependencies;

        private NetworkDependencies networkDependencies;

        private MediaProvider mediaProvider;

        private WindowBoundsProvider windowBoundsProvider;

        public Builder setContextProvider(ContextProvider contextProvider) {
            // checkNotNull throws NullPointerException at once on null input, so a null argument
            // fails at the setter and never reaches build.
            this.contextProvider = Preconditions.checkNotNull(contextProvider);
            return this;
        }

        /**
         * Private, so instances come only from ChatDependenciesComponent2.builder().
         */
        private Builder() {
        }

        public Builder setNavigatorProvider(NavigatorProvider navigatorProvider) {
            this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        public Builder setRouterProvider(RouterProvider routerProvider) {
            this.routerProvider = Preconditions.checkNotNull(routerProvider);
            return this;
        }

        public Builder setPermissionComponent(PermissionComponent permissionComponent) {
            this.permissionComponent = Preconditions.checkNotNull(permissionComponent);
            return this;
        }

        public Builder setChatProvider(ChatProvider chatProvider) {
            this.chatProvider = Preconditions.checkNotNull(chatProvider);
            return this;
        }

        public Builder setCoreDependencies(CoreDependencies coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public Builder setProfileDependencies(ProfileDependencies profileDependencies) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        public Builder setNetworkDependencies(NetworkDependencies networkDependencies) {
            this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
            return this;
        }

        public Builder setMediaProvider(MediaProvider mediaProvider) {
            this.mediaProvider = Preconditions.checkNotNull(mediaProvider);
            return this;
        }

        public Builder setWindowBoundsProvider(WindowBoundsProvider windowBoundsProvider) {
            this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProvider);
            return this;
        }

        /**
         * Fields are checked in declaration order, and the first unset one makes
         * checkBuilderRequirement throw IllegalStateException naming that class. For example, if
         * both setMediaProvider and setWindowBoundsProvider were skipped, only MediaProvider is
         * reported.
         */
        public ConversationComponent.ConversationSubcomponent build() {
            Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
            Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(routerProvider, RouterProvider.class);
            Preconditions.checkBuilderRequirement(permissionComponent, PermissionComponent.class);
            Preconditions.checkBuilderRequirement(chatProvider, ChatProvider.class);
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
            Preconditions.checkBuilderRequirement(mediaProvider, MediaProvider.class);
            Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
            // Each build creates a new component, but the holder objects are passed by reference,
            // so components built from one Builder share the same holders.
            return new ChatDependenciesComponent2(contextProvider, navigatorProvider, routerProvider,
                    permissionComponent, chatProvider, coreDependencies, profileDependencies,
                    networkDependencies, mediaProvider, windowBoundsProvider);
        }
    }
}
