/*
 * Builds ScannerPresenter objects for Dagger from a BranchKeyProvider, a ShareLinkHelper and a
 * GetBranchParamsUseCase. get() pulls one value from each stored provider, and newInstance passes
 * them in that order to the presenter's constructor. Each call therefore yields a new presenter,
 * and newInstance also works without providers.
 */
package com.velvabex.qrscanner.presentation.di2;

import com.velvabex.base.branch.BranchKeyProvider;
import com.velvabex.base.service.ShareLinkHelper;
import com.velvabex.branch.domain.usecase.GetBranchParamsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseViewModelFactory implements Factory<ScannerPresenter> {
    /**
     * The three provider fields pair by position with the constructor parameters:
     * BranchKeyProvider, ShareLinkHelper, then GetBranchParamsUseCase.
     */
    private final Provider<BranchKeyProvider> profileProvider;
    private final Provider<ShareLinkHelper> balanceProvider;
    private final Provider<GetBranchParamsUseCase> branchProvider;

    public PurchaseViewModelFactory(Provider<BranchKeyProvider> provider, Provider<ShareLinkHelper> provider2, Provider<GetBranchParamsUseCase> provider3) {
        this.profileProvider = provider;
        this.balanceProvider = provider2;
        this.branchProvider = provider3;
    }

    public static PurchaseViewModelFactory create(Provider<BranchKeyProvider> provider, Provider<ShareLinkHelper> provider2, Provider<GetBranchParamsUseCase> provider3) {
        return new PurchaseViewModelFactory(provider, provider2, provider3);
    }

    public static ScannerPresenter newInstance(BranchKeyProvider branchKeyProvider, ShareLinkHelper shareLinkHelper, GetBranchParamsUseCase getBranchParamsUseCase) {
        return new ScannerPresenter(branchKeyProvider, shareLinkHelper, getBranchParamsUseCase);
    }

    @Override
    public ScannerPresenter get() {
        // The providers are asked again on every get(), so how long each dependency lives follows
        // its binding, not this factory.
        return newInstance(this.profileProvider.get(), this.balanceProvider.get(), this.branchProvider.get());
    }
}
