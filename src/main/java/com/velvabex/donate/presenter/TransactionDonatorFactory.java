/*
 * Builds DonationPresenterImpl objects from three providers: one for the GetDonation use case, one
 * for the SendTransfer use case and one for the DonationModelMapper. The providers are stored once
 * at construction. Each get call pulls a value from each of them and hands the values to
 * newInstance, which passes them to the presenter constructor in that order.
 */
package com.velvabex.donate.presenter;

import com.velvabex.donate.mapper.DonationModelMapper;
import com.velvabex.transaction.usecase.GetDonation;
import com.velvabex.transaction.usecase.SendTransfer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionDonatorFactory implements Factory<DonationPresenterImpl> {
    private final Provider<GetDonation> walletProvider;

    private final Provider<SendTransfer> transactionProvider;

    private final Provider<DonationModelMapper> donatorProvider;

    public TransactionDonatorFactory(Provider<GetDonation> walletProvider, Provider<SendTransfer> transactionProvider, Provider<DonationModelMapper> donatorProvider) {
        this.walletProvider = walletProvider;
        this.transactionProvider = transactionProvider;
        this.donatorProvider = donatorProvider;
    }

    @Override
    public DonationPresenterImpl get() {
        // Each call builds a new presenter; whether the use cases and mapper are shared between
        // presenters depends only on the providers passed in.
        return newInstance(walletProvider.get(), transactionProvider.get(), donatorProvider.get());
    }

    public static TransactionDonatorFactory create(Provider<GetDonation> walletProvider, Provider<SendTransfer> transactionProvider, Provider<DonationModelMapper> donatorProvider) {
        return new TransactionDonatorFactory(walletProvider, transactionProvider, donatorProvider);
    }

    public static DonationPresenterImpl newInstance(GetDonation walletRepository, SendTransfer transactionRepository, DonationModelMapper donatorEntityMapper) {
        return new DonationPresenterImpl(walletRepository, transactionRepository, donatorEntityMapper);
    }
}
