/*
 * Implements the PurchaseDetailsDependencies contract by forwarding to two sources: the executor
 * getters read from CoreDependencies, and the payment repository comes from
 * QrScannerProvider.getPublicApiRepository. Every getter re-queries its source and throws
 * NullPointerException on a null result. A Builder must receive both sources before build
 * succeeds.
 */
package com.velvabex.qrscanner.presentation.di;

import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.qrscaner.di2.QrScannerProvider;
import com.velvabex.qrscaner.payment.QrRepository;

import dagger.internal.Preconditions;

public final class PurchaseDetailDependencyComponent implements PurchaseDetailsComponent.PurchaseDetailsDependencies {
    public static Builder builder() {
        return new Builder();
    }

    private final QrScannerProvider appDependency;

    private final CoreDependencies baseModule;

    private PurchaseDetailDependencyComponent(QrScannerProvider appDependencyParam, CoreDependencies baseModuleParam) {
        this.appDependency = appDependencyParam;
        this.baseModule = baseModuleParam;
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        // Returns whatever getApiClient yields, typed as ThreadExecutor, with no caching here.
        return Preconditions.checkNotNull(baseModule.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getPostExecutionThread() {
        return Preconditions.checkNotNull(baseModule.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public QrRepository getPaymentRouter() {
        // The mapping from getPaymentRouter to getPublicApiRepository is fixed here, so the detail
        // component's repository provider ends up reading this source.
        return Preconditions.checkNotNull(appDependency.getPublicApiRepository(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        private QrScannerProvider appDependency;

        private CoreDependencies baseModule;

        private Builder() {
        }

        public PurchaseDetailsComponent.PurchaseDetailsDependencies build() {
            // Missing either source makes build throw IllegalStateException naming that type.
            Preconditions.checkBuilderRequirement(appDependency, QrScannerProvider.class);
            Preconditions.checkBuilderRequirement(baseModule, CoreDependencies.class);
            return new PurchaseDetailDependencyComponent(appDependency, baseModule);
        }

        public Builder setAppDependency(QrScannerProvider appDependency) {
            // A null argument throws NullPointerException at once instead of surfacing at build
            // time.
            this.appDependency = Preconditions.checkNotNull(appDependency);
            return this;
        }

        public Builder setBaseModule(CoreDependencies baseModule) {
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }
}
