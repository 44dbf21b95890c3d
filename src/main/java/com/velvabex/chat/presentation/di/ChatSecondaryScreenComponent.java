/*
 * Injects a SystemProfileFragment with a presenter and a ScreenRouter, both taken from a
 * BaseComponent parent. initialize chains the profile repository and executor providers into a
 * GetProfile provider and passes that to the presenter factory. It then memoizes the result, so
 * one presenter instance serves every fragment injected through the same component. The router is
 * fetched from the parent at each injection and must be non-null.
 */
package com.velvabex.chat.presentation.di;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.chat.presentation.chat.ChatRepositoryFactory;
import com.velvabex.chat.presentation.chat.SystemChatPresenter;
import com.velvabex.chat.presentation.contract.ChatSettingsView;
import com.velvabex.chat.presentation.di2.BaseComponent;
import com.velvabex.chat.presentation.view.screens.GroupChatScreenMembersInjector;
import com.velvabex.chat.presentation.view.screens.SystemProfileFragment;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetProfile;
import com.velvabex.profile.domain.usecase.GetProfileFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatSecondaryScreenComponent implements SystemProfileComponent {
    private Provider<ProfileRepository> profileProvider;

    private Provider<ThreadExecutor> appPreferencesProvider;

    private Provider<PostExecutionThread> appCacheProvider;

    private Provider<GetProfile> profileRepositoryProvider;

    private Provider<SystemChatPresenter> systemChatPresenterProvider;

    /**
     * The memoized provider that injection actually reads, rather than
     * systemChatPresenterProvider.
     */
    private Provider<ChatSettingsView> chatSettingsViewProvider;

    /**
     * Retained so injectMembers can ask it for the router at injection time.
     */
    private final BaseComponent baseComponent;

    private ChatSecondaryScreenComponent(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
        initialize(baseComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order matters because each create call captures the current field values: the three
     * wrappers must exist before GetProfileFactory, and that provider must exist before
     * ChatRepositoryFactory.
     */
    private void initialize(final BaseComponent baseComponent) {
        this.profileProvider = new ProfileProvider(baseComponent);
        this.appPreferencesProvider = new AppPreferencesProvider(baseComponent);
        this.appCacheProvider = new AppCacheProvider(baseComponent);
        this.profileRepositoryProvider = GetProfileFactory.create(profileProvider, 
                appPreferencesProvider, appCacheProvider);
        // The presenter depends only on the GetProfile provider, not directly on the repository or
        // the executors.
        this.systemChatPresenterProvider = ChatRepositoryFactory.create(profileRepositoryProvider);
        // The presenter is handed out through its contract type.
        this.chatSettingsViewProvider = DoubleCheck.provider((Provider) systemChatPresenterProvider);
    }

    @Override
    public void inject(SystemProfileFragment target) {
        injectMembers(target);
    }

    private SystemProfileFragment injectMembers(SystemProfileFragment instance) {
        // The first injection creates the presenter, and later injections through this component
        // reuse the same instance.
        BaseFragmentInjector.injectPresenter(instance, chatSettingsViewProvider.get());
        // The router is read from the parent at each injection, and a null result throws
        // NullPointerException with this message.
        GroupChatScreenMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(baseComponent.screenRouter(),
                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private BaseComponent baseComponent;

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        private Builder() {
        }

        /**
         * Throws IllegalStateException if baseComponent was never set; otherwise it returns a new
         * component with its own memoized presenter.
         */
        public SystemProfileComponent build() {
            Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
            return new ChatSecondaryScreenComponent(baseComponent);
        }
    }

    /**
     * Each of the three wrappers forwards to the BaseComponent on every get and null-checks the
     * result, with no caching of its own.
     */
    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final BaseComponent component;

        ProfileProvider(BaseComponent component) {
            this.component = component;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(component.profileRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppPreferencesProvider implements Provider<ThreadExecutor> {
        private final BaseComponent component;

        AppPreferencesProvider(BaseComponent component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(component.threadExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppCacheProvider implements Provider<PostExecutionThread> {
        private final BaseComponent component;

        AppCacheProvider(BaseComponent component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(component.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
