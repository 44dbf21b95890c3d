/*
 * Builds the presenter graph for EditAccountController and injects it, along with a window-bounds
 * dispatcher, a new PhotoDelegate, a ScreenRouter and a lazily created DialogHelper. Five small
 * adapter classes turn accessor calls on the CommunityLocationComponent into Provider objects, and
 * the factories chain them so the two profile-repository use cases and the location use case share
 * the same two executor providers. The presenter is memoized by DoubleCheck, so all controllers
 * injected through one component get one presenter, while each injection gets its own lazy dialog
 * helper.
 */
package com.velvabex.community.presentation.di;

import android.content.Context;

import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.community.presentation.contract.CommunityInfoPresenterView;
import com.velvabex.community.presentation.di2.CommunityLocationComponent;
import com.velvabex.community.presentation.factory.CommunityAccountEditPresenter;
import com.velvabex.community.presentation.factory.ScreenPresenterFactory;
import com.velvabex.community.presentation.account.CreatePostMembersInjector;
import com.velvabex.community.presentation.account.EditAccountController;
import com.velvabex.community.presentation.presenters.CommunityPresenterFactory;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationaccessflow.domain.usecase.LocationSyncFactory;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.photodelegate.intent.PhotoDelegate;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.CreateCommunityAccount;
import com.velvabex.profile.domain.usecase.CreateCommunityAccountFactory;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerCommunityScreenComponent implements EditCommunityAccountComponent {
    private final CommunityLocationComponent dependencies;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ThreadExecutor> mainSchedulerProvider;

    private Provider<PostExecutionThread> ioSchedulerProvider;

    private Provider<GetOwnProfileUseCase> profileUseCaseProvider;

    private Provider<LocationAccessFlow> locationAccessFlowProvider;

    private Provider<RequestPermissionUseCase> locationAccessControllerProvider;

    private Provider<CreateCommunityAccount> profileMapperProvider;

    private Provider<CommunityAccountEditPresenter> communityControllerProvider;

    private Provider<CommunityInfoPresenterView> communityPresenterProvider;

    private Provider<Context> contextProvider;

    private Provider<DialogHelper> viewRouterProvider;

    private DaggerCommunityScreenComponent(
            CommunityLocationComponent communityLocationComponent) {

        this.dependencies = communityLocationComponent;
        initialize(communityLocationComponent);

    }

    /**
     * Order matters: each create() receives provider fields assigned above it, so moving the
     * GetOwnProfileUseCaseFactory line above the three adapter lines would hand it null providers.
     * No dependency accessor runs here; the adapters call the CommunityLocationComponent only when
     * their get() is invoked.
     */
    private void initialize(final CommunityLocationComponent communityLocationComponent) {
        this.profileRepositoryProvider = new ProfileRepositoryProvider(communityLocationComponent);
        this.mainSchedulerProvider = new MainSchedulerProvider(communityLocationComponent);
        this.ioSchedulerProvider = new IoSchedulerProvider(communityLocationComponent);
        this.profileUseCaseProvider = GetOwnProfileUseCaseFactory.create(profileRepositoryProvider, mainSchedulerProvider, ioSchedulerProvider);
        this.locationAccessFlowProvider = new LocationAccessFlowProvider(communityLocationComponent);
        this.locationAccessControllerProvider = LocationSyncFactory.create(locationAccessFlowProvider, mainSchedulerProvider, ioSchedulerProvider);
        this.profileMapperProvider = CreateCommunityAccountFactory.create(profileRepositoryProvider, mainSchedulerProvider, ioSchedulerProvider);
        // The presenter factory receives the three use-case providers plus the instance from
        // CommunityPresenterFactory.getInstance(), in this argument order.
        this.communityControllerProvider = ScreenPresenterFactory.create(profileUseCaseProvider, locationAccessControllerProvider, profileMapperProvider, CommunityPresenterFactory.getInstance());
        // With DoubleCheck the presenter is created on the first get() and that same object is
        // returned afterwards; the raw cast lets the CommunityAccountEditPresenter provider serve
        // as a Provider<CommunityInfoPresenterView>.
        this.communityPresenterProvider = DoubleCheck.provider((Provider) communityControllerProvider);
        this.contextProvider = new ComponentContextProvider(communityLocationComponent);
        this.viewRouterProvider = ContextFactory.create(contextProvider);
    }

    /**
     * Steps run presenter, observer, photo delegate, navigator, dialog helper; a null observer or
     * navigator throws a NullPointerException partway, leaving earlier members already set on the
     * controller.
     */
    private EditAccountController injectScreen(EditAccountController editAccountController) {
        BaseFragmentInjector.inject(editAccountController, communityPresenterProvider.get());

        WindowBoundsDispatcher observer = dependencies.observer();
        ObserverInjector.inject(editAccountController, Preconditions.checkNotNull(observer, "Cannot return null from a non-@Nullable component method"));

        CreatePostMembersInjector.injectPhotoDelegate(editAccountController, new PhotoDelegate());

        ScreenRouter navigator = dependencies.navigator();
        CreatePostMembersInjector.injectNavigator(editAccountController, Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method"));

        // DoubleCheck.lazy defers DialogHelper creation until the controller first calls get() on
        // the Lazy, then caches that result for this controller only.
        CreatePostMembersInjector.injectDialogUtils(editAccountController, DoubleCheck.lazy(viewRouterProvider));

        return editAccountController;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private CommunityLocationComponent dependencies;

        private Builder() {}

        public Builder setDependencies(CommunityLocationComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public EditCommunityAccountComponent build() {
            // Throws IllegalStateException naming CommunityLocationComponent if setDependencies
            // was not called; otherwise the constructor runs initialize() at once.
            Preconditions.checkBuilderRequirement(dependencies, CommunityLocationComponent.class);
            return new DaggerCommunityScreenComponent(dependencies);
        }
    }

    /**
     * Each adapter class below wraps one CommunityLocationComponent accessor, calls it on every
     * get() and turns a null result into a NullPointerException with this message.
     */
    private static class ComponentContextProvider implements Provider<Context> {
        private final CommunityLocationComponent dependencies;

        ComponentContextProvider(
                CommunityLocationComponent hiddenPostsComponent) {
            this.dependencies = hiddenPostsComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(dependencies.context(), "Cannot return null from a non-@Nullable component method");
        }
    }


    private static class LocationAccessFlowProvider implements Provider<LocationAccessFlow> {
        private final CommunityLocationComponent dependencies;

        LocationAccessFlowProvider(
                CommunityLocationComponent communityLocationComponent) {
            this.dependencies = communityLocationComponent;
        }

        @Override
        public LocationAccessFlow get() {
            return Preconditions.checkNotNull(dependencies.locationAccessFlowDependency(), "Cannot return null from a non-@Nullable component method");
        }
    }


    private static class IoSchedulerProvider implements Provider<PostExecutionThread> {
        private final CommunityLocationComponent dependencies;

        IoSchedulerProvider(
                CommunityLocationComponent communityLocationComponent) {
            this.dependencies = communityLocationComponent;
        }

        @Override
        public PostExecutionThread get() {
            // Returns baseUtils(), which the three use-case factories receive as their third
            // argument.
            return Preconditions.checkNotNull(dependencies.baseUtils(), "Cannot return null from a non-@Nullable component method");
        }
    }


    private static class ProfileRepositoryProvider implements Provider<ProfileRepository> {
        private final CommunityLocationComponent dependencies;

        ProfileRepositoryProvider(
                CommunityLocationComponent communityLocationComponent) {
            this.dependencies = communityLocationComponent;
        }

        @Override
        public ProfileRepository get() {
            // Shared by GetOwnProfileUseCaseFactory and CreateCommunityAccountFactory as their
            // first argument.
            return Preconditions.checkNotNull(dependencies.profileAccount(), "Cannot return null from a non-@Nullable component method");
        }
    }


    private static class MainSchedulerProvider implements Provider<ThreadExecutor> {
        private final CommunityLocationComponent dependencies;

        MainSchedulerProvider(
                CommunityLocationComponent communityLocationComponent) {
            this.dependencies = communityLocationComponent;
        }

        @Override
        public ThreadExecutor get() {
            // Returns baseDependency(); the three use-case factories take this provider as their
            // second argument.
            return Preconditions.checkNotNull(dependencies.baseDependency(), "Cannot return null from a non-@Nullable component method");
        }
    }

    @Override
    public void inject(EditAccountController controller) {
        // Each call is a full injection: the presenter is shared across calls through the memoized
        // provider, while PhotoDelegate and the dialog helper's Lazy are new per call.
        injectScreen(controller);
    }
}
