/*
 * Injects GalleryPickerFragment with a presenter, a ScreenRouter, a GalleryController and a lazily
 * built DialogHelper, all drawn from one GalleryPickerDependencies object. initialize() builds a
 * chain of providers once: small adapters read location, executor, PostExecutionThread, repository
 * and Context values from the dependencies; factories combine them into two location use cases and
 * two gallery use cases; and GalleryPresenterFactory combines those four into a presenter. The
 * dependencies are only read when inject() resolves the chain, and every fragment injected through
 * the same component gets the same presenter.
 */
package com.velvabex.gallery.presentation.component;

import android.content.Context;

import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.gallery.domain.repository.GalleryRepository;
import com.velvabex.gallery.domain.usecase.GalleryFoldersUseCase;
import com.velvabex.gallery.domain.usecase.GalleryInteractorFactory;
import com.velvabex.gallery.domain.usecase.GalleryItemsUseCase;
import com.velvabex.gallery.domain.usecase.GalleryUseCaseFactory;
import com.velvabex.gallery.presentation.dependencies.GalleryPickerDependencies;
import com.velvabex.gallery.presentation.factory.GalleryPresenter;
import com.velvabex.gallery.presentation.factory.GalleryPresenterFactory;
import com.velvabex.gallery.presentation.folders.GalleryFoldersView;
import com.velvabex.gallery.presentation.injection.GalleryMembersInjector;
import com.velvabex.gallery.presentation.injection.GalleryPickerFragment;
import com.velvabex.gallery.presentation.view.adapter.GalleryController;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationaccessflow.domain.usecase.LocationInteractorFactory;
import com.velvabex.locationaccessflow.domain.usecase.LocationSyncFactory;
import com.velvabex.locationaccessflow.domain.usecase.PermissionStateUseCase;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.navigator.ScreenRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGalleryPresentationComponent implements GalleryPickerComponent {
    /**
     * Kept alongside the providers because injectMembers() reads the router from it directly at
     * injection time.
     */
    private final GalleryPickerDependencies component;

    private Provider<LocationAccessFlow> locationProvider;

    private Provider<ThreadExecutor> executorProvider;

    private Provider<PostExecutionThread> repositoryProvider;

    private Provider<RequestPermissionUseCase> locationHelperProvider;

    private Provider<PermissionStateUseCase> locationUseCaseProvider;

    private Provider<GalleryRepository> galleryDomainProvider;

    private Provider<GalleryFoldersUseCase> galleryUseCaseProvider;

    private Provider<GalleryItemsUseCase> galleryInteractorProvider;

    private Provider<GalleryPresenter> presenterProvider;

    private Provider<GalleryFoldersView> adapterProvider;

    private Provider<Context> contextProvider;

    private Provider<DialogHelper> wrapperProvider;

    private DaggerGalleryPresentationComponent(GalleryPickerDependencies component) {
        this.component = component;

        initialize(component);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: create() stores the reference it is given, so each provider must
     * be assigned before any factory that receives it, or that factory would hold null.
     */
    private void initialize(GalleryPickerDependencies component) {

        this.locationProvider = new LocationProvider(component);
        this.executorProvider = new ExecutorProvider(component);
        this.repositoryProvider = new RepositoryProvider(component);
        // Both location use case factories take the same three inputs, so one LocationAccessFlow
        // provider feeds two separate use cases.
        this.locationHelperProvider = LocationSyncFactory.create(locationProvider, executorProvider, repositoryProvider);
        this.locationUseCaseProvider = LocationInteractorFactory.create(locationProvider, executorProvider, repositoryProvider);
        this.galleryDomainProvider = new DomainProvider(component);
        // The gallery use cases are built whenever the presenter is built, and since the presenter
        // is memoised below, that happens once per component.
        this.galleryUseCaseProvider = GalleryUseCaseFactory.create(galleryDomainProvider, executorProvider, repositoryProvider);
        this.galleryInteractorProvider = GalleryInteractorFactory.create(galleryDomainProvider, executorProvider, repositoryProvider);
        this.presenterProvider = GalleryPresenterFactory.create(locationHelperProvider, locationUseCaseProvider, galleryUseCaseProvider, galleryInteractorProvider);
        // one shared presenter instance, handed out through its interface
        this.adapterProvider = DoubleCheck.provider((Provider) presenterProvider);
        // The Context provider is used only through ContextFactory, so no Context is read until a
        // DialogHelper is first needed.
        this.contextProvider = new ContextProvider(component);
        this.wrapperProvider = ContextFactory.create(contextProvider);
    }

    @Override
    public void inject(GalleryPickerFragment menuBottomSheet) {
        injectMembers(menuBottomSheet);
    }

    /**
     * Runs in a fixed order, presenter first, then router, controller and image loader; if the
     * router is null, the NullPointerException is thrown after the presenter field has already
     * been set.
     */
    private GalleryPickerFragment injectMembers(GalleryPickerFragment instance) {
        // The first inject() call builds the presenter with its four use cases, and later calls
        // reuse that instance.
        BaseFragmentInjector.injectPresenter(instance, adapterProvider.get());
        ScreenRouter router = component.getRouter();
        if (router == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        GalleryMembersInjector.setNavigator(instance, router);
        // A new GalleryController is made for every injection, unlike the presenter.
        GalleryMembersInjector.setController(instance, new GalleryController());
        // DoubleCheck.lazy defers building the DialogHelper until the fragment first calls get()
        // and then keeps that one object; each injection gets its own Lazy, so fragments do not
        // share a helper.
        GalleryMembersInjector.setImageLoader(instance, DoubleCheck.lazy(wrapperProvider));
        return instance;
    }

    public static final class Builder {
        private GalleryPickerDependencies component;

        private Builder() {
        }

        public Builder setComponent(GalleryPickerDependencies cc) {
            this.component = Preconditions.checkNotNull(cc);
            return this;
        }

        /**
         * Throws IllegalStateException if setComponent() was never called, while setComponent()
         * itself rejects null at once.
         */
        public GalleryPickerComponent build() {
            Preconditions.checkBuilderRequirement(component, GalleryPickerDependencies.class);
            return new DaggerGalleryPresentationComponent(component);
        }
    }

    /**
     * Each adapter class below forwards to one method of GalleryPickerDependencies on every get()
     * and turns a null answer into a NullPointerException, so the factories never receive null.
     */
    private static class LocationProvider implements Provider<LocationAccessFlow> {
        private final GalleryPickerDependencies component;

        LocationProvider(GalleryPickerDependencies component) {
            this.component = component;
        }

        @Override
        public LocationAccessFlow get() {
            LocationAccessFlow provided = component.getLocationAccessFlow();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static class ExecutorProvider implements Provider<ThreadExecutor> {
        private final GalleryPickerDependencies component;

        ExecutorProvider(GalleryPickerDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor provided = component.getSchedulerProvider();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies the PostExecutionThread, taken from getErrorHandler(), which all four use case
     * factories receive as their third argument.
     */
    private static class RepositoryProvider implements Provider<PostExecutionThread> {
        private final GalleryPickerDependencies component;

        RepositoryProvider(GalleryPickerDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread provided = component.getErrorHandler();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Returns whatever repository the dependencies hold at the time, with no caching added by this
     * component.
     */
    private static class DomainProvider implements Provider<GalleryRepository> {
        private final GalleryPickerDependencies component;

        DomainProvider(GalleryPickerDependencies component) {
            this.component = component;
        }

        @Override
        public GalleryRepository get() {
            GalleryRepository provided = component.getGalleryRepository();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Feeds only ContextFactory, so this get() first runs when the fragment's Lazy image loader is
     * resolved.
     */
    private static class ContextProvider implements Provider<Context> {
        private final GalleryPickerDependencies component;

        ContextProvider(GalleryPickerDependencies component) {
            this.component = component;
        }

        @Override
        public Context get() {
            Context provided = component.getContext();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }
}
