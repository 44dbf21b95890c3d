/*
 * Builds the gallery screen's object graph from a single ScannerGalleryDependencies source and
 * injects it into GalleryScreen. The constructor wires providers once. Small adapter providers
 * pull the repository and both executors from the dependencies, and the interactor factory
 * combines them into the items use case. The item factory turns that use case into a presenter,
 * and a double-checked wrapper memoizes it. inject then hands the screen that presenter, a
 * permissions object and a fresh controller.
 */
package com.velvabex.qrscanner.presentation.di;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.gallery.domain.repository.GalleryRepository;
import com.velvabex.gallery.domain.usecase.GalleryInteractorFactory;
import com.velvabex.gallery.domain.usecase.GalleryItemsUseCase;
import com.velvabex.qrscanner.presentation.contract.GalleryPresenter;
import com.velvabex.qrscanner.presentation.dependencies.ScannerGalleryDependencies;
import com.velvabex.qrscanner.presentation.di2.GalleryItemFactory;
import com.velvabex.qrscanner.presentation.di2.GalleryScannerPresenter;
import com.velvabex.qrscanner.presentation.view.adapter.PublicApiGalleryController;
import com.velvabex.qrscanner.presentation.view.screen.GalleryMembersInjector;
import com.velvabex.qrscanner.presentation.view.screen.GalleryScreen;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicApiGalleryComponent implements GalleryComponent {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Kept after construction because injectGalleryScreen reads permissions straight from it,
     * outside the provider chain.
     */
    private final ScannerGalleryDependencies dependencies;

    private Provider<GalleryRepository> galleryRepositoryProvider;
    private Provider<ThreadExecutor> baseEventProvider;
    private Provider<PostExecutionThread> baseResourceProvider;
    private Provider<GalleryItemsUseCase> galleryUseCaseFactory;

    private Provider<GalleryScannerPresenter> presenterFactory;

    /**
     * Memoized through DoubleCheck: the first get builds the presenter, and every later get, from
     * any thread, returns that same instance for this component's lifetime.
     */
    private Provider<GalleryPresenter> presenterProvider;

    private PublicApiGalleryComponent(ScannerGalleryDependencies dependencies) {
        this.dependencies = dependencies;
        initialize();
    }

    public static final class Builder {
        private ScannerGalleryDependencies dependencies;

        public GalleryComponent build() {
            // Throws IllegalStateException if setDependencies was never called.
            Preconditions.checkBuilderRequirement(dependencies, ScannerGalleryDependencies.class);
            return new PublicApiGalleryComponent(dependencies);
        }

        public Builder setDependencies(ScannerGalleryDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        private Builder() {
        }
    }

    /**
     * The adapter providers hold the dependencies object and query it on every get, so nothing is
     * cached at this level; a null answer throws NullPointerException.
     */
    private static class GalleryRepositoryProvider implements Provider<GalleryRepository> {

        private final ScannerGalleryDependencies component;

        GalleryRepositoryProvider(ScannerGalleryDependencies component) {
            this.component = component;
        }

        @Override
        public GalleryRepository get() {
            return Preconditions.checkNotNull(component.getGalleryRouter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class BaseEventProvider implements Provider<ThreadExecutor> {

        private final ScannerGalleryDependencies component;

        BaseEventProvider(ScannerGalleryDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(component.getThreadExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        this.galleryRepositoryProvider = new GalleryRepositoryProvider(dependencies);
        this.baseEventProvider = new BaseEventProvider(dependencies);
        this.baseResourceProvider = new BaseResourceProvider(dependencies);
        this.galleryUseCaseFactory = GalleryInteractorFactory.create(galleryRepositoryProvider, baseEventProvider, baseResourceProvider);

        // The presenter factory sees only the use-case provider, so the repository and executors
        // reach the presenter solely through it.
        this.presenterFactory = GalleryItemFactory.create(galleryUseCaseFactory);

        // the implementation's provider is exposed as the contract type
        this.presenterProvider = DoubleCheck.provider((Provider) presenterFactory);
    }

    @Override
    public void inject(GalleryScreen galleryScreen) {
        this.injectGalleryScreen(galleryScreen);
    }

    private static class BaseResourceProvider implements Provider<PostExecutionThread> {

        private final ScannerGalleryDependencies component;

        BaseResourceProvider(ScannerGalleryDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(component.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private GalleryScreen injectGalleryScreen(GalleryScreen screen) {
        // The presenter goes in first. Permissions are fetched from the dependencies on each call
        // and rejected if null, and the controller is a new instance for every injected screen.
        BaseFragmentInjector.inject(screen, presenterProvider.get());
        GalleryMembersInjector.injectPermissions(screen, Preconditions.checkNotNull(dependencies.getPermissions(), "Cannot return null from a non-@Nullable component method"));
        GalleryMembersInjector.injectController(screen, new PublicApiGalleryController());
        // The returned screen is the argument itself; inject ignores it.
        return screen;
    }
}
