/*
 * Wires the invite-friends screen from one InviteListFriendsFullComponent. Providers for location
 * access, profile and phonebook feed three use cases for permission requests, the own profile and
 * user pages. ViewPresenterFactory combines those use cases into a presenter that DoubleCheck
 * memoizes. inject() hands every InviteFriendsFragment that shared presenter along with a new
 * InviteFriendsController, plus the view observer, navigator, analytics and ShareLinkHelper read
 * straight from the dependencies. Unlike the find-friends component, the ShareLinkHelper goes to
 * the fragment through injectResourceHelper rather than into the presenter factory.
 */
package com.velvabex.phonebook.presentation.component;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.service.ShareLinkHelper;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationaccessflow.domain.usecase.LocationSyncFactory;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.phonebook.repository2.PhonebookRepository;
import com.velvabex.phonebook.usecases.GetUsersPageUseCase;
import com.velvabex.phonebook.presentation.contract.FriendSearchView;
import com.velvabex.phonebook.presentation.di.dependency.InviteListFriendsFullComponent;
import com.velvabex.phonebook.presentation.factory.ModelFactory;
import com.velvabex.phonebook.presentation.presenter.UnregisteredContactsPresenter;
import com.velvabex.phonebook.presentation.presenter.ViewPresenterFactory;
import com.velvabex.phonebook.presentation.injector.InviteFriendsFragment;
import com.velvabex.phonebook.presentation.injector.InviteFriendsMembersInjector;
import com.velvabex.phonebook.presentation.view.adapter.InviteFriendsController;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reads nine dependency methods. Five feed Providers built in initialize(), and four are read
 * directly during injection.
 */
public final class InviteFriendsComponent implements InviteListFriendsComponent {
    private Provider<LocationAccessFlow> locationAccessFlowProvider;
    /**
     * The first get() runs presenterFactoryProvider, and later calls return that same presenter to
     * every injected fragment.
     */
    private Provider<FriendSearchView> presenterProvider;
    private Provider<ProfileRepository> profileProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;
    /**
     * Final because injectInviteFriendsFragment reads four values from it on each call.
     */
    private final InviteListFriendsFullComponent dependencies;
    private Provider<GetOwnProfileUseCase> getOwnProfileUseCaseProvider;
    private Provider<PhonebookRepository> phonebookRepositoryProvider;
    private Provider<GetUsersPageUseCase> getUsersPageUseCaseProvider;
    private Provider<UnregisteredContactsPresenter> presenterFactoryProvider;

    public static final class Builder {
        private InviteListFriendsFullComponent dependencies;

        /**
         * Rejects null immediately; build() throws IllegalStateException if this was never called.
         */
        public Builder setDependencies(InviteListFriendsFullComponent inviteFriendsFullComponent) {
            Preconditions.checkNotNull(inviteFriendsFullComponent);
            this.dependencies = inviteFriendsFullComponent;
            return this;
        }

        private Builder() {}

        /**
         * Each call yields a separate component with its own memoized presenter.
         */
        public InviteListFriendsComponent build() {
            Preconditions.checkBuilderRequirement(this.dependencies, InviteListFriendsFullComponent.class);
            return new InviteFriendsComponent(this.dependencies);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(InviteFriendsFragment inviteFriendsFragment) {
        injectInviteFriendsFragment(inviteFriendsFragment);
    }

    private InviteFriendsComponent(InviteListFriendsFullComponent dependencies) {
        this.dependencies = dependencies;
        initialize(dependencies);
    }

    /**
     * Factories receive the provider objects themselves, so each field must be assigned before the
     * factory call that takes it. For example, locationAccessFlowProvider and both thread
     * providers are set before LocationSyncFactory.create.
     */
    private void initialize(InviteListFriendsFullComponent dependencies) {
        this.locationAccessFlowProvider = new LocationAccessProvider(dependencies);
        this.threadExecutorProvider = new ThreadExecutorProvider(dependencies);
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(dependencies);
        this.requestPermissionUseCaseProvider = LocationSyncFactory.create(this.locationAccessFlowProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        this.profileProvider = new ProfileProvider(dependencies);
        this.getOwnProfileUseCaseProvider = GetOwnProfileUseCaseFactory.create(this.profileProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        this.phonebookRepositoryProvider = new PhonebookProvider(dependencies);
        // Reads the three provider fields when get() runs and builds a new GetUsersPageUseCase on
        // every get().
        this.getUsersPageUseCaseProvider = () -> new GetUsersPageUseCase(this.phonebookRepositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
        // ModelFactory.getInstance() is evaluated once, here, and passed into the factory
        // provider.
        this.presenterFactoryProvider = ViewPresenterFactory.create(this.requestPermissionUseCaseProvider, this.getOwnProfileUseCaseProvider, this.getUsersPageUseCaseProvider, ModelFactory.getInstance());
        // The presenter is bound to its view contract and kept as a single instance per component.
        this.presenterProvider = DoubleCheck.provider((Provider) this.presenterFactoryProvider);
    }

    /**
     * The presenter is injected first. Each direct dependency is then null-checked just before its
     * injector call. A null from getBranchHelper() therefore throws only after the presenter,
     * observer, controller, navigator and analytics have been injected.
     */
    private InviteFriendsFragment injectInviteFriendsFragment(InviteFriendsFragment inviteFriendsFragment) {
        BaseFragmentInjector.injectPresenter(inviteFriendsFragment, this.presenterProvider.get());
        WindowBoundsDispatcher viewObserver = this.dependencies.getViewObserver();
        Preconditions.checkNotNull(viewObserver, "Cannot return null from a non-@Nullable component method");
        ObserverInjector.injectObserver(inviteFriendsFragment, viewObserver);
        InviteFriendsMembersInjector.injectController(inviteFriendsFragment, new InviteFriendsController());
        ScreenRouter navigator = this.dependencies.getNavigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        InviteFriendsMembersInjector.injectNavigator(inviteFriendsFragment, navigator);
        AnalyticsKit analytics = this.dependencies.getAnalytics();
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
        InviteFriendsMembersInjector.injectAnalytics(inviteFriendsFragment, analytics);
        ShareLinkHelper branchHelper = this.dependencies.getBranchHelper();
        Preconditions.checkNotNull(branchHelper, "Cannot return null from a non-@Nullable component method");
        InviteFriendsMembersInjector.injectResourceHelper(inviteFriendsFragment, branchHelper);
        return inviteFriendsFragment;
    }

    /**
     * Each nested provider forwards get() to one dependency method, caches nothing, and throws
     * NullPointerException on null.
     */
    private static class PhonebookProvider implements Provider<PhonebookRepository> {
        private final InviteListFriendsFullComponent dependencies;

        PhonebookProvider(InviteListFriendsFullComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PhonebookRepository get() {
            PhonebookRepository phonebookRepository = dependencies.getPhonebookRepository();
            Preconditions.checkNotNull(phonebookRepository, "Cannot return null from a non-@Nullable component method");
            return phonebookRepository;
        }
    }

    /**
     * Feeds GetOwnProfileUseCaseFactory; this component has no other consumer of the
     * ProfileRepository.
     */
    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final InviteListFriendsFullComponent dependencies;

        ProfileProvider(InviteListFriendsFullComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ProfileRepository get() {
            ProfileRepository profileRepository = dependencies.getProfileRepository();
            Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
            return profileRepository;
        }
    }

    /**
     * Shared by all three use cases, as is ThreadExecutorProvider below.
     */
    private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final InviteListFriendsFullComponent dependencies;

        PostExecutionThreadProvider(InviteListFriendsFullComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread postExecutionThread = dependencies.getPostExecutionThread();
            Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            return postExecutionThread;
        }
    }

    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final InviteListFriendsFullComponent dependencies;

        ThreadExecutorProvider(InviteListFriendsFullComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor threadExecutor = dependencies.getThreadExecutor();
            Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
            return threadExecutor;
        }
    }

    /**
     * Feeds LocationSyncFactory, the first use case wired in initialize().
     */
    private static class LocationAccessProvider implements Provider<LocationAccessFlow> {
        private final InviteListFriendsFullComponent dependencies;

        LocationAccessProvider(InviteListFriendsFullComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public LocationAccessFlow get() {
            LocationAccessFlow locationAccessFlow = dependencies.getLocationAccessFlow();
            Preconditions.checkNotNull(locationAccessFlow, "Cannot return null from a non-@Nullable component method");
            return locationAccessFlow;
        }
    }
}
