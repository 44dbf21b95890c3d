/*
 * Assembles the camera-scan presenter and injects it, together with RxPermissions, into a
 * CameraScanController. initialize adapts each ScannerDependencies accessor to a Provider. It
 * builds a BranchKeyProvider from the Context and a GetBranchParamsUseCase from the branch
 * repository and both executors. It then feeds these, with the ShareLinkHelper, into
 * PurchaseViewModelFactory. The presenter and the BranchKeyProvider are cached per component by
 * DoubleCheck, while the dependency adapters re-read their source on every request. The
 * dependencies object is also kept in a field, because injection reads permissions from it
 * directly.
 */
package com.velvabex.qrscanner.presentation.di;

import android.content.Context;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.branch.BranchKeyProvider;
import com.velvabex.base.branch.ContextBoundFactory;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.service.ShareLinkHelper;
import com.velvabex.branch.domain.repository.BranchRepository;
import com.velvabex.branch.domain.usecase.BranchFactory;
import com.velvabex.branch.domain.usecase.GetBranchParamsUseCase;
import com.velvabex.qrscanner.presentation.contract.QrScanPresenter;
import com.velvabex.qrscanner.presentation.dependencies.ScannerDependencies;
import com.velvabex.qrscanner.presentation.di2.PurchaseViewModelFactory;
import com.velvabex.qrscanner.presentation.di2.ScannerPresenter;
import com.velvabex.qrscanner.presentation.view.screen.CameraScanController;
import com.velvabex.qrscanner.presentation.view.screen.PermissionMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanScreenComponent implements CameraScanComponent {
    /**
     * Kept after initialize so injectScanScreen can fetch RxPermissions on each injection.
     */
    private final ScannerDependencies dependencies;

    private Provider<Context> contextProvider;

    /**
     * Memoized with DoubleCheck, so at most one is built from the Context per component.
     */
    private Provider<BranchKeyProvider> helperProvider;

    private Provider<ShareLinkHelper> configProvider;

    private Provider<BranchRepository> branchProvider;

    private Provider<ThreadExecutor> resourcesProvider;

    private Provider<PostExecutionThread> schedulersProvider;

    /**
     * Not memoized here, so any reuse depends on BranchFactory; it is only read when the cached
     * presenter is first built.
     */
    private Provider<GetBranchParamsUseCase> branchUseCaseProvider;

    private Provider<ScannerPresenter> presenterProvider;

    private Provider<QrScanPresenter> screenPresenterProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final ScannerDependencies dependencies) {
        this.contextProvider = new AppContextProvider(dependencies);
        this.helperProvider =
                DoubleCheck.provider(ContextBoundFactory.create(contextProvider));
        this.configProvider = new ConfigProvider(dependencies);
        this.branchProvider = new BranchProvider(dependencies);
        this.resourcesProvider = new ResourcesProvider(dependencies);
        this.schedulersProvider = new SchedulersProvider(dependencies);
        this.branchUseCaseProvider =
                BranchFactory.create(branchProvider, resourcesProvider, schedulersProvider);
        // Left unscoped; its only reader is screenPresenterProvider below, which caches its
        // result.
        this.presenterProvider =
                PurchaseViewModelFactory.create(
                        helperProvider, configProvider, branchUseCaseProvider);
        // the presenter implementation is bound to its contract type
        this.screenPresenterProvider =
                DoubleCheck.provider((Provider) presenterProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    private ScanScreenComponent(ScannerDependencies dependencies) {
        this.dependencies = dependencies;
        initialize(dependencies);
    }

    @Override
    public void inject(CameraScanController screen) {
        injectScanScreen(screen);
    }

    private CameraScanController injectScanScreen(CameraScanController instance) {
        // The presenter goes in first, and the same presenter object is reused for every screen
        // this component injects.
        BaseFragmentInjector.inject(instance, screenPresenterProvider.get());
        // Permissions are fetched from the dependencies on each injection and not cached. A null
        // result throws NullPointerException after the presenter has already been injected.
        PermissionMembersInjector.injectPermissions(
                instance, Preconditions.checkNotNull(dependencies.getPermissions(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private ScannerDependencies dependencies;

        private Builder() {
        }

        public CameraScanComponent build() {
            // build refuses to run without setDependencies and throws IllegalStateException.
            if (dependencies == null) {
                throw new IllegalStateException(ScannerDependencies.class.getCanonicalName() + " must be set");
            }
            return new ScanScreenComponent(dependencies);
        }

        public Builder setDependencies(ScannerDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }

    /**
     * Each nested provider adapts one ScannerDependencies accessor, re-reads it on every get(),
     * and turns null into NullPointerException. Class names do not always match the accessor; for
     * example, ConfigProvider calls getBranchHelper.
     */
    private static class ResourcesProvider implements Provider<ThreadExecutor> {
        private final ScannerDependencies dependencies;

        ResourcesProvider(ScannerDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(dependencies.getThreadExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SchedulersProvider implements Provider<PostExecutionThread> {
        private final ScannerDependencies dependencies;

        SchedulersProvider(ScannerDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(dependencies.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigProvider implements Provider<ShareLinkHelper> {
        private final ScannerDependencies dependencies;

        ConfigProvider(ScannerDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ShareLinkHelper get() {
            return Preconditions.checkNotNull(dependencies.getBranchHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppContextProvider implements Provider<Context> {
        private final ScannerDependencies dependencies;

        AppContextProvider(ScannerDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Wraps getBranchParamsUseCase, which yields the BranchRepository that BranchFactory receives.
     */
    private static class BranchProvider implements Provider<BranchRepository> {
        private final ScannerDependencies dependencies;

        BranchProvider(ScannerDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public BranchRepository get() {
            return Preconditions.checkNotNull(dependencies.getBranchParamsUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
