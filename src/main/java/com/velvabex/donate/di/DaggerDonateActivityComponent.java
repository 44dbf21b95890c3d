/*
 * Builds a component from a DonateResultDependencies and uses it to fill a DonationResultFragment.
 * The presenter comes from a single cached DonationScreen, while the navigator and analytics are
 * fetched from the dependencies on every inject call and rejected if null. Callers must go through
 * the Builder, whose build step fails when the dependencies were never set.
 */
package com.velvabex.donate.di;

import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.donate.dependencies.DonateResultDependencies;
import com.velvabex.donate.presenter.CoordinatorFactory;
import com.velvabex.donate.ui.donation.DonateFragmentMembersInjector;
import com.velvabex.donate.ui.donation.DonationResultFragment;
import com.velvabex.donate.view.DonationScreen;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Component that injects DonationResultFragment.
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDonateActivityComponent implements DonateResultComponent {
  private final DonateResultDependencies donateResultComponentDependencies;

  private Provider<DonationScreen> donationScreenProvider;

  private DaggerDonateActivityComponent(
      DonateResultDependencies donateResultComponentDependenciesParam) {
    this.donateResultComponentDependencies = donateResultComponentDependenciesParam;
    initialize(donateResultComponentDependenciesParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DonateResultDependencies donateResultComponentDependenciesParam) {
    // DoubleCheck wraps the factory so the first get creates the DonationScreen and every later
    // get, across all fragments this component injects, returns that same instance.
    this.donationScreenProvider = DoubleCheck.provider((Provider) CoordinatorFactory.create());
  }

  @Override
  public void inject(DonationResultFragment fragment) {
    injectDonateActivity(fragment);
  }

  private DonationResultFragment injectDonateActivity(DonationResultFragment instance) {
    // The presenter is set before the navigator and analytics, so a null from getNavigator or
    // getAnalytics throws NullPointerException with the given message after the presenter has
    // already been assigned.
    BaseFragmentInjector.injectPresenter(instance, donationScreenProvider.get());
    DonateFragmentMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(donateResultComponentDependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    DonateFragmentMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(donateResultComponentDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private DonateResultDependencies donateResultComponentDependencies;

    private Builder() {
    }

    public Builder donateResultComponentDependencies(
        DonateResultDependencies donateResultComponentDependencies) {
      this.donateResultComponentDependencies = Preconditions.checkNotNull(donateResultComponentDependencies);
      return this;
    }

    public DonateResultComponent build() {
      // Throws IllegalStateException when donateResultComponentDependencies was never called; a
      // null argument is already rejected by the setter itself.
      Preconditions.checkBuilderRequirement(donateResultComponentDependencies, DonateResultDependencies.class);
      return new DaggerDonateActivityComponent(donateResultComponentDependencies);
    }
  }
}
