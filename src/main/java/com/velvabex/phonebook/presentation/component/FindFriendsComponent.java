/*
 * Builds the provider graph for the find-friends screen from one FindFriendsFullComponent and uses
 * it to fill a FindFriendsFragment. The constructor runs initialize() once. initialize() wraps
 * eight dependency methods in small Providers, passes those to six use-case factories or lambdas,
 * and feeds the use cases to ContactsPresenterFactory, whose output DoubleCheck memoizes. inject()
 * may run many times: each run takes the memoized presenter and reads the view observer, navigator
 * and analytics straight from the dependencies. The eleven dependency methods called here have the
 * same names as the eleven getters DependenciesComponent implements.
 */
package com.velvabex.phonebook.presentation.component;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.service.ShareLinkHelper;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.gdpr.domain.usecase.GdprControllerFactory;
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationaccessflow.domain.usecase.LocationSyncFactory;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.phonebook.repository2.PhonebookRepository;
import com.velvabex.phonebook.usecases.GetContactsPageUseCase;
import com.velvabex.phonebook.presentation.contract.PhonebookView;
import com.velvabex.phonebook.presentation.di.component.FindFriendsFullComponent;
import com.velvabex.phonebook.presentation.factory.PresenterFactory;
import com.velvabex.phonebook.presentation.presenter.ContactsPresenterFactory;
import com.velvabex.phonebook.presentation.presenter.FindFriendsPresenter;
import com.velvabex.phonebook.presentation.injector.FindFriendsFragment;
import com.velvabex.phonebook.presentation.injector.FindFriendsMembersInjector;
import com.velvabex.phonebook.presentation.view.adapter.FindFriendsController;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetProfileWithRefCode;
import com.velvabex.profile.usecase.ProfileLocationModelAFactory;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.NominateUser;
import com.velvabex.transaction.usecase.SelfNominateUseCase;
import com.velvabex.transaction.usecase.TransactionProfileBaseFactory;
import com.velvabex.transaction.usecase.TransactionProfileBaseFourthFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every Provider field is assigned only in initialize(). dependencies is final because inject()
 * still reads three values from it directly.
 */
public final class FindFriendsComponent implements FindFriendsComponent2 {
    /**
     * Memoized through DoubleCheck. The first get() runs presenterFactoryProvider, and every later
     * get() returns that same object, so all fragments injected by this component share one
     * presenter.
     */
    private Provider<PhonebookView> presenterProvider;
    private Provider<ProfileRepository> profileProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<GetProfileWithRefCode> getProfileWithRefCodeProvider;
    /**
     * Used by the Provider wrappers created in initialize() and by the three direct reads in
     * injectFindFriendsFragment.
     */
    private final FindFriendsFullComponent dependencies;
    private Provider<ShareLinkHelper> shareLinkHelperProvider;
    private Provider<TransactionRepository> transactionRepositoryProvider;
    private Provider<SelfNominateUseCase> selfNominateUseCaseProvider;
    private Provider<NominateUser> nominateUserProvider;
    private Provider<GdprRepository> gdprRepositoryProvider;
    private Provider<IsRuleAcceptedUseCase> isRuleAcceptedUseCaseProvider;
    private Provider<LocationAccessFlow> locationAccessFlowProvider;
    private Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;
    private Provider<PhonebookRepository> phonebookRepositoryProvider;
    private Provider<GetContactsPageUseCase> getContactsPageUseCaseProvider;
    private Provider<FindFriendsPresenter> presenterFactoryProvider;

    public static final class Builder {
        private FindFriendsFullComponent dependencies;

        /**
         * Rejects null immediately; build() throws IllegalStateException if this was never called.
         */
        public Builder setDependencies(FindFriendsFullComponent findFriendsFullComponent) {
            Preconditions.checkNotNull(findFriendsFullComponent);
            this.dependencies = findFriendsFullComponent;
            return this;
        }

        private Builder() {}

        /**
         * Each call creates a new component, and with it a new memoized presenter, even when the
         * same Builder is reused.
         */
        public FindFriendsComponent2 build() {
            Preconditions.checkBuilderRequirement(this.dependencies, FindFriendsFullComponent.class);
            return new FindFriendsComponent(this.dependencies);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The fragment is changed in place; the injected reference returned by the helper is not
     * needed here.
     */
    @Override
    public void inject(FindFriendsFragment findFriendsFragment) {
        injectFindFriendsFragment(findFriendsFragment);
    }

    /**
     * Assigned before initialize() runs, though initialize() reads its own parameter, which is the
     * same object.
     */
    private FindFriendsComponent(FindFriendsFullComponent dependencies) {
        this.dependencies = dependencies;
        initialize(dependencies);
    }

    /**
     * The factory calls receive provider objects as arguments. A field must therefore be assigned
     * before the line that passes it, or that factory would get null. For example, profileProvider
     * comes first because three factories take it.
     */
    private void initialize(FindFriendsFullComponent dependencies) {
        this.profileProvider = new ProfileProvider(dependencies);
        // threadExecutorProvider and postExecutionThreadProvider feed all six use-case providers
        // below.
        this.threadExecutorProvider = new ThreadExecutorProvider(dependencies);
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(dependencies);
        this.getProfileWithRefCodeProvider = ProfileLocationModelAFactory.create(this.profileProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        this.shareLinkHelperProvider = new ShareLinkHelperProvider(dependencies);
        this.transactionRepositoryProvider = new TransactionProvider(dependencies);
        // Both nomination use cases take the same four providers in the same order; only the
        // factory differs.
        this.selfNominateUseCaseProvider = TransactionProfileBaseFactory.create(this.transactionRepositoryProvider, this.profileProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        this.nominateUserProvider = TransactionProfileBaseFourthFactory.create(this.transactionRepositoryProvider, this.profileProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        this.gdprRepositoryProvider = new GdprProvider(dependencies);
        this.isRuleAcceptedUseCaseProvider = GdprControllerFactory.create(this.gdprRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        this.locationAccessFlowProvider = new LocationAccessProvider(dependencies);
        this.requestPermissionUseCaseProvider = LocationSyncFactory.create(this.locationAccessFlowProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        this.phonebookRepositoryProvider = new PhonebookProvider(dependencies);
        // Unlike the factory calls, this lambda reads the three provider fields when get() runs,
        // not when it is created. It builds a new GetContactsPageUseCase, with freshly fetched
        // repository and thread objects, on every get().
        this.getContactsPageUseCaseProvider = () -> new GetContactsPageUseCase(this.phonebookRepositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
        // PresenterFactory.getInstance() is evaluated once, here, and the same object goes to
        // every presenter this factory provider makes.
        this.presenterFactoryProvider = ContactsPresenterFactory.create(this.getProfileWithRefCodeProvider, this.shareLinkHelperProvider, this.selfNominateUseCaseProvider, this.nominateUserProvider, this.isRuleAcceptedUseCaseProvider, this.requestPermissionUseCaseProvider, this.getContactsPageUseCaseProvider, PresenterFactory.getInstance());
        // The presenter is bound to its view contract and kept as a single instance per component.
        this.presenterProvider = DoubleCheck.provider((Provider) this.presenterFactoryProvider);
    }

    /**
     * The presenter is injected first, so the first injection triggers presenter creation before
     * anything else is read. A null from viewObserver(), navigator() or analytics() throws
     * NullPointerException after the earlier injector calls have already run. The
     * FindFriendsController is built anew on every call, while the presenter is shared.
     */
    private FindFriendsFragment injectFindFriendsFragment(FindFriendsFragment findFriendsFragment) {
        BaseFragmentInjector.injectPresenter(findFriendsFragment, this.presenterProvider.get());
        WindowBoundsDispatcher viewObserver = this.dependencies.viewObserver();
        Preconditions.checkNotNull(viewObserver, "Cannot return null from a non-@Nullable component method");
        ObserverInjector.injectObserver(findFriendsFragment, viewObserver);
        FindFriendsMembersInjector.injectController(findFriendsFragment, new FindFriendsController());
        ScreenRouter navigator = this.dependencies.navigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        FindFriendsMembersInjector.injectNavigator(findFriendsFragment, navigator);
        AnalyticsKit analytics = this.dependencies.analytics();
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
        FindFriendsMembersInjector.injectAnalytics(findFriendsFragment, analytics);
        return findFriendsFragment;
    }

    /**
     * Each nested provider forwards get() to one dependency method, caches nothing and throws
     * NullPointerException on null. The dependency is asked again on every get().
     */
    private static class PhonebookProvider implements Provider<PhonebookRepository> {
        private final FindFriendsFullComponent dependencies;

        PhonebookProvider(FindFriendsFullComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PhonebookRepository get() {
            PhonebookRepository phonebookRepository = dependencies.phonebookComponent();
            Preconditions.checkNotNull(phonebookRepository, "Cannot return null from a non-@Nullable component method");
            return phonebookRepository;
        }
    }

    /**
     * Source of the LocationAccessFlow consumed by LocationSyncFactory in initialize().
     */
    private static class LocationAccessProvider implements Provider<LocationAccessFlow> {
        private final FindFriendsFullComponent dependencies;

        LocationAccessProvider(FindFriendsFullComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public LocationAccessFlow get() {
            LocationAccessFlow locationAccessFlow = dependencies.locationAccessComponent();
            Preconditions.checkNotNull(locationAccessFlow, "Cannot return null from a non-@Nullable component method");
            return locationAccessFlow;
        }
    }

    /**
     * Source of the GdprRepository consumed by GdprControllerFactory.
     */
    private static class GdprProvider implements Provider<GdprRepository> {
        private final FindFriendsFullComponent dependencies;

        GdprProvider(FindFriendsFullComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public GdprRepository get() {
            GdprRepository gdprRepository = dependencies.gdprComponent();
            Preconditions.checkNotNull(gdprRepository, "Cannot return null from a non-@Nullable component method");
            return gdprRepository;
        }
    }

    /**
     * Source of the TransactionRepository passed to both nomination factories.
     */
    private static class TransactionProvider implements Provider<TransactionRepository> {
        private final FindFriendsFullComponent dependencies;

        TransactionProvider(FindFriendsFullComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public TransactionRepository get() {
            TransactionRepository transactionRepository = dependencies.transactionComponent();
            Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
            return transactionRepository;
        }
    }

    /**
     * Source of the ShareLinkHelper passed to ContactsPresenterFactory, the only place this
     * component uses branchHelper().
     */
    private static class ShareLinkHelperProvider implements Provider<ShareLinkHelper> {
        private final FindFriendsFullComponent dependencies;

        ShareLinkHelperProvider(FindFriendsFullComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ShareLinkHelper get() {
            ShareLinkHelper shareLinkHelper = dependencies.branchHelper();
            Preconditions.checkNotNull(shareLinkHelper, "Cannot return null from a non-@Nullable component method");
            return shareLinkHelper;
        }
    }

    /**
     * Reads baseResources(); every use case receives this provider.
     */
    private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final FindFriendsFullComponent dependencies;

        PostExecutionThreadProvider(FindFriendsFullComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread postExecutionThread = dependencies.baseResources();
            Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            return postExecutionThread;
        }
    }

    /**
     * Reads baseComponent(); every use case receives this provider.
     */
    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final FindFriendsFullComponent dependencies;

        ThreadExecutorProvider(FindFriendsFullComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor threadExecutor = dependencies.baseComponent();
            Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
            return threadExecutor;
        }
    }

    /**
     * Reads profileComponent(); three use-case factories take this provider.
     */
    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final FindFriendsFullComponent dependencies;

        ProfileProvider(FindFriendsFullComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ProfileRepository get() {
            ProfileRepository profileRepository = dependencies.profileComponent();
            Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
            return profileRepository;
        }
    }
}
