/*
 * Chained setters for the balance row; spanSize takes an int, while nimBalance and dominimBalance
 * take longs.
 */
package com.velvabex.profile.presentation.view.adapter.profilemodels;

public interface ProfileBalanceViewModelBuilder {
    ProfileBalanceViewModelBuilder spanSize(int integer);

    ProfileBalanceViewModelBuilder identifier(CharSequence charSequence);

    ProfileBalanceViewModelBuilder nimBalance(long long_);

    ProfileBalanceViewModelBuilder dominimBalance(long long_);
}
