package com.velvabex.profile.presentation.view.adapter.profilemodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Chained setters for the profile actions row; each returns the builder. Click hooks are
 * no-argument Kotlin functions returning Unit.
 */
public interface ProfileActionsViewModelBuilder {
    ProfileActionsViewModelBuilder onFollowClick(Function0<Unit> function0);

    ProfileActionsViewModelBuilder onMessageClick(Function0<Unit> function0);

    ProfileActionsViewModelBuilder setStatusCode(int integer);

    ProfileActionsViewModelBuilder setIdentifier(CharSequence charSequence);

    ProfileActionsViewModelBuilder setTitle(String string);

    ProfileActionsViewModelBuilder onRefreshClick(Function0<Unit> function0);

    /**
     * The handler receives a Long. The ? super Long bound also accepts a function typed on a wider
     * parameter, such as Number or Any.
     */
    ProfileActionsViewModelBuilder onBalanceChanged(Function1<? super Long, Unit> callback);

    ProfileActionsViewModelBuilder onSendClick(Function0<Unit> function0);

    ProfileActionsViewModelBuilder setEnabled(boolean boolean_);

    ProfileActionsViewModelBuilder setIconRes(int integer);

    ProfileActionsViewModelBuilder onReceiveClick(Function0<Unit> function0);

    ProfileActionsViewModelBuilder setColor(int integer);

    ProfileActionsViewModelBuilder setFollowing(boolean boolean_);

    ProfileActionsViewModelBuilder setBlocked(boolean boolean_);

    ProfileActionsViewModelBuilder setHidden(boolean boolean_);

    ProfileActionsViewModelBuilder setSubtitle(String string);

    ProfileActionsViewModelBuilder setFootnote(String string);

    ProfileActionsViewModelBuilder setCount(int integer);

    ProfileActionsViewModelBuilder setPosition(int integer);

    ProfileActionsViewModelBuilder setLabel(String string);

    ProfileActionsViewModelBuilder onLabelClick(Function0<Unit> function0);

    ProfileActionsViewModelBuilder setExpanded(boolean boolean_);
}
