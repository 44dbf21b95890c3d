/*
 * Provides the purchase-history fragment with its presenter and controller. The presenter comes
 * from a factory created without inputs and is wrapped in DoubleCheck. The first inject therefore
 * creates the presenter, and later injections on the same component reuse it. Construction goes
 * only through the Builder, which requires a ScannerEmptyDependencies to be supplied.
 */
package com.velvabex.qrscanner.presentation.di;

import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.qrscanner.presentation.contract.PurchaseHistoryPresenter;
import com.velvabex.qrscanner.presentation.dependencies.ScannerEmptyDependencies;
import com.velvabex.qrscanner.presentation.di2.SettingsPresenterFactory;
import com.velvabex.qrscanner.presentation.view.adapter.PublicApiPurchaseHistoryController;
import com.velvabex.qrscanner.presentation.view.screen.PublicApiPurchaseHistoryFragment;
import com.velvabex.qrscanner.presentation.view.screen.PurchaseHistoryMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseHistoryComponent implements PurchaseHistoryComponent2 {
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Typed as the contract interface; initialize fills it through an unchecked raw cast.
     */
    private Provider<PurchaseHistoryPresenter> presenterProvider;

    private PurchaseHistoryComponent(ScannerEmptyDependencies dependencies) {
        initialize(dependencies);
    }

    public static final class Builder {
        private ScannerEmptyDependencies dependencies;

        public Builder setDependencies(ScannerEmptyDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        private Builder() {
        }

        public PurchaseHistoryComponent2 build() {
            // Throws IllegalStateException when setDependencies was never called.
            Preconditions.checkBuilderRequirement(dependencies, ScannerEmptyDependencies.class);
            return new PurchaseHistoryComponent(dependencies);
        }
    }

    @SuppressWarnings("unchecked")
    private void initialize(ScannerEmptyDependencies dependencies) {
        // the implementation's provider is exposed as the contract type
        this.presenterProvider = DoubleCheck.provider((Provider) SettingsPresenterFactory.create());
    }

    @Override
    public void inject(PublicApiPurchaseHistoryFragment screen) {
        this.injectPurchaseHistoryScreen(screen);
    }

    private PublicApiPurchaseHistoryFragment injectPurchaseHistoryScreen(PublicApiPurchaseHistoryFragment screen) {
        // Each call gets the same memoized presenter but a new PublicApiPurchaseHistoryController.
        BaseFragmentInjector.inject(screen, presenterProvider.get());
        PurchaseHistoryMembersInjector.injectController(screen, new PublicApiPurchaseHistoryController());
        return screen;
    }
}
