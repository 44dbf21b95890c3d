/*
 * Injects a LinkAccountFragment from a SettingsAppDependencies object, building a provider graph
 * once at construction. Providers that read the profile, core, base, auth and context getters feed
 * four use-case factories, whose outputs go into the LinkedAccountsPresenterImpl factory. That
 * presenter provider is memoized, so every inject on one component shares one presenter. The
 * observer, the navigator and the getGsaComponent value are read directly at injection time, and
 * the dialog helper is handed over lazily.
 */
package com.velvabex.settings.presentation.di;

import android.content.Context;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.auth.usecase.AuthProfileBaseAltFactory;
import com.velvabex.auth.usecase.LinkIdTokenUseCase;
import com.velvabex.auth.usecase.ProfileAuthBaseAltFactory;
import com.velvabex.auth.usecase.ProfileAuthBaseFactory;
import com.velvabex.auth.usecase.UnlinkEmailUseCase;
import com.velvabex.auth.usecase.UnlinkPhoneUseCase;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.SubscribeSelfAuthentication;
import com.velvabex.profile.domain.usecase.SubscribeSelfAuthenticationFactory;
import com.velvabex.settings.presentation.contract.LanguageSettingsView;
import com.velvabex.settings.presentation.di2.SettingsAppDependencies;
import com.velvabex.settings.presentation.account.LinkedAccountsPresenterImpl;
import com.velvabex.settings.presentation.account.NotificationSettingsFactory;
import com.velvabex.settings.presentation.view.screens.LinkAccountFragment;
import com.velvabex.settings.presentation.view.screens.NotificationSettingsMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScreenComponent implements LinkAccountComponent {
    private final SettingsAppDependencies component;
    /**
     * These providers are assigned only by initialize(), which the constructor calls, so all are
     * set once construction returns.
     */
    private Provider<ProfileRepository> profileProvider;
    private Provider<ThreadExecutor> sessionProvider;
    private Provider<PostExecutionThread> actionProvider;
    private Provider<SubscribeSelfAuthentication> viewModelFactory;
    private Provider<AuthRepository> authProvider;
    private Provider<LinkIdTokenUseCase> repositoryProvider;
    private Provider<UnlinkPhoneUseCase> loaderProvider;
    private Provider<UnlinkEmailUseCase> factoryProvider;
    private Provider<LinkedAccountsPresenterImpl> presenterProvider;
    private Provider<LanguageSettingsView> presenter;
    private Provider<Context> contextProvider;
    private Provider<DialogHelper> eventsProvider;

    private DaggerScreenComponent(SettingsAppDependencies component) {
        this.component = component;
        initialize(component);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create() call receives the current field values, so a provider
     * assigned after the factory that captures it would be passed as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsAppDependencies component) {
        this.profileProvider = new DaggerScreenComponent.ProfileProvider(component);
        this.sessionProvider = new DaggerScreenComponent.SessionProvider(component);
        this.actionProvider = new DaggerScreenComponent.ActionProvider(component);
        // The profile, session and action providers are shared by all four use-case factories.
        this.viewModelFactory = SubscribeSelfAuthenticationFactory.create(this.profileProvider, this.sessionProvider, this.actionProvider);
        this.authProvider = new DaggerScreenComponent.AuthProvider(component);
        // The three factories on this line and the next two lines supply LinkIdTokenUseCase,
        // UnlinkPhoneUseCase and UnlinkEmailUseCase, in that order. Each one takes the profile,
        // auth, session and action providers, in that argument order.
        this.repositoryProvider = AuthProfileBaseAltFactory.create(this.profileProvider, this.authProvider, this.sessionProvider, this.actionProvider);
        this.loaderProvider = ProfileAuthBaseFactory.create(this.profileProvider, this.authProvider, this.sessionProvider, this.actionProvider);
        this.factoryProvider = ProfileAuthBaseAltFactory.create(this.profileProvider, this.authProvider, this.sessionProvider, this.actionProvider);
        // DoubleCheck.provider then calls this factory at most once and returns the same presenter
        // from every later get(), so all fragments injected by this component share it.
        this.presenterProvider = NotificationSettingsFactory.create(this.viewModelFactory,
                this.repositoryProvider, this.loaderProvider, this.factoryProvider);
        // the implementation provider is exposed through the contract type, hence the raw cast
        this.presenter = DoubleCheck.provider((Provider) this.presenterProvider);
        this.contextProvider = new DaggerScreenComponent.ContextProvider(component);
        this.eventsProvider = ContextFactory.create(contextProvider);
    }

    @Override
    public void inject(LinkAccountFragment target) {
        injectFragment(target);
    }

    /**
     * The presenter is set first, then the observer, navigator, dialog helper and GSA value. A
     * null from a checked getter throws partway through and leaves the earlier fields already set.
     */
    private LinkAccountFragment injectFragment(LinkAccountFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, presenter.get());
        // The observer and navigator are fetched on every injection, not cached, so each reflects
        // what the dependencies return at that moment.
        ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(component.getObserver(), "Cannot return null from a non-@Nullable component method"));
        NotificationSettingsMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(component.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        // eventsProvider itself is not memoized. Each inject wraps it in its own DoubleCheck.lazy,
        // so every fragment gets at most one helper, created on first use.
        NotificationSettingsMembersInjector.injectDialogUtils(instance, DoubleCheck.lazy(eventsProvider));
        NotificationSettingsMembersInjector.injectGsaHelper(instance, Preconditions.checkNotNull(component.getGsaComponent(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private SettingsAppDependencies component;

        private Builder() {
        }

        public DaggerScreenComponent.Builder component(SettingsAppDependencies component) {
            // A null argument is rejected here, so build() only has to detect that this method was
            // never called.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public LinkAccountComponent build() {
            // A missing component makes this throw IllegalStateException. Otherwise the
            // constructor builds the whole provider graph.
            Preconditions.checkBuilderRequirement(component, SettingsAppDependencies.class);
            return new DaggerScreenComponent(component);
        }
    }

    /**
     * Each nested provider adapts one dependency getter to Provider. It calls the getter on every
     * get() and throws NullPointerException on null. This one maps getBaseComponent to
     * PostExecutionThread.
     */
    private static class ActionProvider implements Provider<PostExecutionThread> {
        private final SettingsAppDependencies component;

        ActionProvider(SettingsAppDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(component.getBaseComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts getAuthComponent for the three use-case factories that take an AuthRepository.
     */
    private static class AuthProvider implements Provider<AuthRepository> {
        private final SettingsAppDependencies component;

        AuthProvider(SettingsAppDependencies component) {
            this.component = component;
        }

        @Override
        public AuthRepository get() {
            return Preconditions.checkNotNull(component.getAuthComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the dialog helper factory.
     */
    private static class ContextProvider implements Provider<Context> {
        private final SettingsAppDependencies component;

        ContextProvider(SettingsAppDependencies component) {
            this.component = component;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final SettingsAppDependencies component;

        ProfileProvider(SettingsAppDependencies component) {
            this.component = component;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(component.getProfileComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts getCoreComponent into the ThreadExecutor handed to all four use-case factories.
     */
    private static class SessionProvider implements Provider<ThreadExecutor> {
        private final SettingsAppDependencies component;

        SessionProvider(SettingsAppDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(component.getCoreComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
