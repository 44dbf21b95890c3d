package com.velvabex.profile.presentation.view.adapter.profilemodels;

/**
 * Chained setters for the balance row; each returns the builder.
 */
public interface ProfileBalanceViewModelBuilder {
    ProfileBalanceViewModelBuilder setSpanSize(int integer);

    ProfileBalanceViewModelBuilder setIdentifier(CharSequence charSequence);

    ProfileBalanceViewModelBuilder setNimBalance(long long_);

    ProfileBalanceViewModelBuilder setDominimBalance(long long_);
}
