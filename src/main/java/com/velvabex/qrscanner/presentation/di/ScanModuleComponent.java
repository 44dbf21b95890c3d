/*
 * Implements CameraScanComponent.CameraScanDependencies by forwarding each accessor to one of five
 * injected sources: a ContextProvider, an RxPermissionsProvider, a ShareLinkHolder, a
 * BranchComponentProvider and a CoreDependencies. Nothing is cached; each call reaches its source
 * again and turns a null result into NullPointerException. The Builder collects the five sources,
 * refuses null in every setter, and build fails if any source is still unset.
 */
package com.velvabex.qrscanner.presentation.di;

import android.content.Context;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.RxPermissionsProvider;
import com.velvabex.base.service.ShareLinkHelper;
import com.velvabex.base.service.di.ShareLinkHolder;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.branch.di.BranchComponentProvider;
import com.velvabex.branch.domain.repository.BranchRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Preconditions;

public final class ScanModuleComponent implements CameraScanComponent.CameraScanDependencies {
    /**
     * Source for getContext only.
     */
    private final ContextProvider helperComponent;

    private final RxPermissionsProvider rxPermissionsComponent;

    /**
     * Source for getBranchHelper, through its getShareLinkHelper method.
     */
    private final ShareLinkHolder appConfigModule;

    /**
     * Source for getBranchParamsUseCase, through its getBranchApi method.
     */
    private final BranchComponentProvider branchModule;

    /**
     * Backs two accessors, getThreadExecutor and getPostExecutionThread.
     */
    private final CoreDependencies resourcesModule;

    /**
     * Private; only Builder.build calls it, after checking that all five sources are set.
     */
    private ScanModuleComponent(ContextProvider helperComponent,
                                RxPermissionsProvider rxPermissionsComponent,
                                ShareLinkHolder appConfigModule,
                                BranchComponentProvider branchModule,
                                CoreDependencies resourcesModule) {
        this.helperComponent = helperComponent;
        this.rxPermissionsComponent = rxPermissionsComponent;
        this.appConfigModule = appConfigModule;
        this.branchModule = branchModule;
        this.resourcesModule = resourcesModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Context getContext() {
        return Preconditions.checkNotNull(helperComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BranchRepository getBranchParamsUseCase() {
        // The BranchRepository comes from getBranchApi on the branch source. The accessor and the
        // source method have different names, so search by type when tracing this value.
        return Preconditions.checkNotNull(branchModule.getBranchApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RxPermissions getPermissions() {
        // A null from rxPermissions() becomes NullPointerException carrying the quoted message.
        return Preconditions.checkNotNull(rxPermissionsComponent.rxPermissions(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ShareLinkHelper getBranchHelper() {
        return Preconditions.checkNotNull(appConfigModule.getShareLinkHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        // The ThreadExecutor is read from resourcesModule.getApiClient, and the post-execution
        // thread from getApiConfig below. Both come from the same CoreDependencies object.
        return Preconditions.checkNotNull(resourcesModule.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getPostExecutionThread() {
        return Preconditions.checkNotNull(resourcesModule.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        private ContextProvider helperComponent;

        private RxPermissionsProvider rxPermissionsComponent;

        private ShareLinkHolder appConfigModule;

        private BranchComponentProvider branchModule;

        private CoreDependencies resourcesModule;

        private Builder() {
        }

        /**
         * Each setter stores its argument and returns the Builder for chaining. A null argument
         * throws NullPointerException before the assignment, so the earlier value stays in place.
         */
        public Builder setHelperComponent(ContextProvider helperComponent) {
            this.helperComponent = Preconditions.checkNotNull(helperComponent);
            return this;
        }

        public Builder setRxPermissionsComponent(RxPermissionsProvider rxPermissionsComponent) {
            this.rxPermissionsComponent = Preconditions.checkNotNull(rxPermissionsComponent);
            return this;
        }

        public Builder setAppConfigModule(ShareLinkHolder appConfigModule) {
            this.appConfigModule = Preconditions.checkNotNull(appConfigModule);
            return this;
        }

        public Builder setBranchModule(BranchComponentProvider branchModule) {
            this.branchModule = Preconditions.checkNotNull(branchModule);
            return this;
        }

        public Builder setResourcesModule(CoreDependencies resourcesModule) {
            this.resourcesModule = Preconditions.checkNotNull(resourcesModule);
            return this;
        }

        /**
         * Checks follow constructor order, so the exception names the first unset source. For
         * example, if only setResourcesModule was called, the message names ContextProvider.
         */
        public CameraScanComponent.CameraScanDependencies build() {
            if (helperComponent == null) {
                throw new IllegalStateException(ContextProvider.class.getCanonicalName() + " must be set");
            }
            if (rxPermissionsComponent == null) {
                throw new IllegalStateException(RxPermissionsProvider.class.getCanonicalName() + " must be set");
            }
            if (appConfigModule == null) {
                throw new IllegalStateException(ShareLinkHolder.class.getCanonicalName() + " must be set");
            }
            if (branchModule == null) {
                throw new IllegalStateException(BranchComponentProvider.class.getCanonicalName() + " must be set");
            }
            if (resourcesModule == null) {
                throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
            }
            return new ScanModuleComponent(helperComponent, rxPermissionsComponent, appConfigModule, branchModule, resourcesModule);
        }
    }
}
