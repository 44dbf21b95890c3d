/*
 * Declares chained setters for a profile row with actions: the twelve value setters that
 * MyProfileInfoViewModelBuilder also has, with the same names and types, the expanded and enabled
 * flags, and seven hooks, each returning the builder.
 */
package com.velvabex.profile.presentation.view.adapter.profilemodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Chained setters for the profile info row; each returns the builder. Click hooks are
 * no-argument Kotlin functions returning Unit.
 */
public interface ProfileActionsViewModelBuilder {
    ProfileActionsViewModelBuilder avatarUrl(String v);

    ProfileActionsViewModelBuilder address(String v);

    ProfileActionsViewModelBuilder age(int v);

    ProfileActionsViewModelBuilder profileName(String v);

    ProfileActionsViewModelBuilder nomsIn(int v);

    ProfileActionsViewModelBuilder nomsOut(int v);

    ProfileActionsViewModelBuilder role(int v);

    ProfileActionsViewModelBuilder aboutText(String v);

    ProfileActionsViewModelBuilder statusMax(int v);

    ProfileActionsViewModelBuilder master(boolean v);

    ProfileActionsViewModelBuilder isVerified(boolean v);

    ProfileActionsViewModelBuilder isCommunityAccount(boolean v);

    /**
     * Both flags, expanded and enabled, take a plain boolean with no default given here.
     */
    ProfileActionsViewModelBuilder expanded(boolean v);

    ProfileActionsViewModelBuilder enabled(boolean v);

    ProfileActionsViewModelBuilder onMessageClick(Function0<Unit> v);

    ProfileActionsViewModelBuilder onFollowClick(Function0<Unit> v);

    ProfileActionsViewModelBuilder onLabelClick(Function0<Unit> v);

    ProfileActionsViewModelBuilder onSendClick(Function0<Unit> v);

    ProfileActionsViewModelBuilder onReceiveClick(Function0<Unit> v);

    ProfileActionsViewModelBuilder onRefreshClick(Function0<Unit> v);

    /**
     * Unlike the Function0 hooks, this one receives a Long; the ? super Long bound also accepts a
     * function that takes Number or Object.
     */
    ProfileActionsViewModelBuilder onBalanceChanged(Function1<? super Long, Unit> v);
}
