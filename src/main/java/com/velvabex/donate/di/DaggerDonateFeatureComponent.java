/*
 * Wires the donation use cases into a DonationFragment. initialize turns four getters of
 * DonationPresentationDependencies into providers, feeds them to the factories for GetDonation and
 * SendTransfer, and combines those with the result of DonatorFactory.create() into one cached
 * DonationPresenterImpl. inject then places that presenter on the fragment and adds a navigator
 * and analytics read directly from the dependencies. The Builder must be given the dependencies
 * before build.
 */
package com.velvabex.donate.di;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.donate.dependencies.DonationPresentationDependencies;
import com.velvabex.donate.mapper.DonatorFactory;
import com.velvabex.donate.presenter.DonationPresenterImpl;
import com.velvabex.donate.presenter.TransactionDonatorFactory;
import com.velvabex.donate.ui.donation.DonateActivityMembersInjector;
import com.velvabex.donate.ui.donation.DonationFragment;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.GetDonation;
import com.velvabex.transaction.usecase.ProfileFirstPresenterFactory;
import com.velvabex.transaction.usecase.ProfileTransactionBaseThirdFactory;
import com.velvabex.transaction.usecase.SendTransfer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Component that injects DonationFragment.
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDonateFeatureComponent implements DonationPresentationComponent {
  // Kept alongside the providers because inject reads the navigator and analytics straight from it
  // rather than through a Provider field.
  private final DonationPresentationDependencies donationPresentationDependencies;

  // Assigned last in initialize since it depends on the use case providers; wrapped in DoubleCheck
  // so the component yields a single presenter.
  private Provider<DonationPresenterImpl> donationPresenterProvider;

  private Provider<ProfileRepository> profileServiceProvider;

  private Provider<TransactionRepository> transactionServiceProvider;

  // Supplies the ThreadExecutor from getThreadExecutor to both use case factories.
  private Provider<ThreadExecutor> resourceProvider;

  // Supplies the PostExecutionThread from getPostExecutionThread to both use case factories.
  private Provider<PostExecutionThread> baseAnalyticsProvider;

  private Provider<GetDonation> getDonationProvider;

  private Provider<SendTransfer> sendTransferProvider;

  private DaggerDonateFeatureComponent(
      DonationPresentationDependencies donationPresentationDependenciesParam) {
    this.donationPresentationDependencies = donationPresentationDependenciesParam;
    initialize(donationPresentationDependenciesParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DonationPresentationDependencies donationPresentationDependenciesParam) {
    // The four leaf providers are created first because the factories below capture them; each
    // reads its dependency again on every get rather than caching it.
    this.profileServiceProvider = new ProfileServiceProvider(donationPresentationDependenciesParam);
    this.transactionServiceProvider = new TransactionServiceProvider(donationPresentationDependenciesParam);
    this.resourceProvider = new ResourceProvider(donationPresentationDependenciesParam);
    this.baseAnalyticsProvider = new BaseAnalyticsProvider(donationPresentationDependenciesParam);
    // The two factories take the same four providers in different orders, profile first for
    // GetDonation and transaction first for SendTransfer, so each argument list must follow its
    // own factory's parameter order.
    this.getDonationProvider = ProfileFirstPresenterFactory.create(profileServiceProvider, transactionServiceProvider, resourceProvider, baseAnalyticsProvider);
    this.sendTransferProvider = ProfileTransactionBaseThirdFactory.create(transactionServiceProvider, profileServiceProvider, resourceProvider, baseAnalyticsProvider);
    // The raw Provider cast lets the factory result be stored as Provider<DonationPresenterImpl>.
    // getDonationProvider and sendTransferProvider are not wrapped in DoubleCheck, whereas the
    // presenter is, so the first get builds the presenter and later gets return that same one.
    this.donationPresenterProvider = DoubleCheck.provider((Provider) TransactionDonatorFactory.create(getDonationProvider, sendTransferProvider, DonatorFactory.create()));
  }

  @Override
  public void inject(DonationFragment fragment) {
    injectDonateFeature(fragment);
  }

  private DonationFragment injectDonateFeature(DonationFragment instance) {
    // Every fragment injected by this component receives the same presenter instance; the
    // navigator and analytics are fetched anew on each call, and a null from either throws
    // NullPointerException.
    BaseFragmentInjector.injectPresenter(instance, donationPresenterProvider.get());
    DonateActivityMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(donationPresentationDependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    DonateActivityMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(donationPresentationDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private DonationPresentationDependencies donationPresentationDependencies;

    private Builder() {
    }

    public Builder donationPresentationDependencies(
        DonationPresentationDependencies donationPresentationDependencies) {
      this.donationPresentationDependencies = Preconditions.checkNotNull(donationPresentationDependencies);
      return this;
    }

    public DonationPresentationComponent build() {
      // build throws IllegalStateException if donationPresentationDependencies was never called.
      Preconditions.checkBuilderRequirement(donationPresentationDependencies, DonationPresentationDependencies.class);
      return new DaggerDonateFeatureComponent(donationPresentationDependencies);
    }
  }

  // Adapts one dependencies getter into a Provider so the use case factories can take it; the same
  // pattern repeats in the three classes below, each for a different getter.
  private static class ProfileServiceProvider implements Provider<ProfileRepository> {
    private final DonationPresentationDependencies donationPresentationDependencies;

    ProfileServiceProvider(
        DonationPresentationDependencies donationPresentationDependencies) {
      this.donationPresentationDependencies = donationPresentationDependencies;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(donationPresentationDependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TransactionServiceProvider implements Provider<TransactionRepository> {
    private final DonationPresentationDependencies donationPresentationDependencies;

    TransactionServiceProvider(
        DonationPresentationDependencies donationPresentationDependencies) {
      this.donationPresentationDependencies = donationPresentationDependencies;
    }

    @Override
    public TransactionRepository get() {
      return Preconditions.checkNotNull(donationPresentationDependencies.getTransactionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResourceProvider implements Provider<ThreadExecutor> {
    private final DonationPresentationDependencies donationPresentationDependencies;

    ResourceProvider(
        DonationPresentationDependencies donationPresentationDependencies) {
      this.donationPresentationDependencies = donationPresentationDependencies;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(donationPresentationDependencies.getThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BaseAnalyticsProvider implements Provider<PostExecutionThread> {
    private final DonationPresentationDependencies donationPresentationDependencies;

    BaseAnalyticsProvider(
        DonationPresentationDependencies donationPresentationDependencies) {
      this.donationPresentationDependencies = donationPresentationDependencies;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(donationPresentationDependencies.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
