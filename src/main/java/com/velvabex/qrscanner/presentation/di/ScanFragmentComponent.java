/*
 * Injects a QrScanResultPresenter into a PurchaseCancelController. The presenter comes from
 * ToolbarPresenterFactory and is memoized with DoubleCheck, so each component instance creates it
 * at most once and reuses it across injections. Building requires a ScannerModule set on the
 * Builder.
 */
package com.velvabex.qrscanner.presentation.di;

import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.qrscanner.presentation.contract.QrScanResultPresenter;
import com.velvabex.qrscanner.presentation.dependencies.ScannerModule;
import com.velvabex.qrscanner.presentation.di2.ToolbarPresenterFactory;
import com.velvabex.qrscanner.presentation.view.screen.PurchaseCancelController;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanFragmentComponent implements CancelComponent {
    private Provider<QrScanResultPresenter> presenterProvider;

    private void initialize(final ScannerModule dependencies) {
        // The raw cast lets the factory's product stand as the QrScanResultPresenter contract;
        // creation waits until the first injection.
        this.presenterProvider = DoubleCheck.provider((Provider) ToolbarPresenterFactory.create());
    }

    public static Builder builder() {
        return new Builder();
    }

    private ScanFragmentComponent(ScannerModule dependencies) {

        initialize(dependencies);
    }

    @Override
    public void inject(PurchaseCancelController screen) {
        injectScreen(screen);
    }

    private PurchaseCancelController injectScreen(PurchaseCancelController instance) {
        BaseFragmentInjector.inject(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private ScannerModule dependencies;

        private Builder() {
        }

        public CancelComponent build() {
            // A Builder with no ScannerModule fails here with IllegalStateException instead of
            // producing a component.
            if (dependencies == null) {
                throw new IllegalStateException(ScannerModule.class.getCanonicalName() + " must be set");
            }
            return new ScanFragmentComponent(dependencies);
        }

        public Builder setDependencies(ScannerModule dependencies) {
            // Null is refused immediately with NullPointerException, and the earlier value stays
            // in place.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }
}
