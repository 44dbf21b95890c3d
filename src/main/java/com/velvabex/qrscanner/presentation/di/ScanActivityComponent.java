/*
 * Injects a QrScanBasePresenter into a PurchaseCompleteScreen. The presenter comes from
 * ProfileViewModelFactory wrapped in DoubleCheck, so every screen injected through one component
 * instance receives the same presenter. A ScannerComponent must be supplied to the Builder before
 * build.
 */
package com.velvabex.qrscanner.presentation.di;

import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.qrscanner.presentation.contract.QrScanBasePresenter;
import com.velvabex.qrscanner.presentation.dependencies.ScannerComponent;
import com.velvabex.qrscanner.presentation.di2.ProfileViewModelFactory;
import com.velvabex.qrscanner.presentation.view.screen.PurchaseCompleteScreen;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanActivityComponent implements CompleteComponent {
    private Provider<QrScanBasePresenter> presenterProvider;

    private void initialize(final ScannerComponent dependencies) {
        // The raw Provider cast binds the factory's product to the QrScanBasePresenter contract
        // type. DoubleCheck makes the first get() create the presenter, and later calls return
        // that same object.
        this.presenterProvider = DoubleCheck.provider((Provider) ProfileViewModelFactory.create());
    }

    public static Builder builder() {
        return new Builder();
    }

    private ScanActivityComponent(ScannerComponent dependencies) {

        initialize(dependencies);
    }

    @Override
    public void inject(PurchaseCompleteScreen screen) {
        injectScreen(screen);
    }

    private PurchaseCompleteScreen injectScreen(PurchaseCompleteScreen instance) {
        // The first injection creates the presenter; later screens injected by this component get
        // the same one.
        BaseFragmentInjector.inject(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private ScannerComponent dependencies;

        private Builder() {
        }

        public CompleteComponent build() {
            // Throws IllegalStateException when setDependencies was never called.
            if (dependencies == null) {
                throw new IllegalStateException(ScannerComponent.class.getCanonicalName() + " must be set");
            }
            return new ScanActivityComponent(dependencies);
        }

        public Builder setDependencies(ScannerComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }
}
