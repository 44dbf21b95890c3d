/*
 * Declares the chained setters that MyProfileInfoViewModel implements: twelve value setters, an
 * identifier and five no-argument click hooks, each returning the builder so calls can be strung
 * together. The stored field each one fills is chosen in MyProfileInfoViewModel; for example,
 * isVerified feeds the unverified field and onAddressClick feeds the nomees callback.
 */
package com.velvabex.profile.presentation.view.adapter.profilemodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MyProfileInfoViewModelBuilder {
    MyProfileInfoViewModelBuilder onEditClick(Function0<Unit> function0);

    MyProfileInfoViewModelBuilder statusMax(int integer);

    MyProfileInfoViewModelBuilder identifier(CharSequence charSequence);

    MyProfileInfoViewModelBuilder avatarUrl(String string);

    MyProfileInfoViewModelBuilder onAvatarClick(Function0<Unit> function0);

    MyProfileInfoViewModelBuilder onNomsClick(Function0<Unit> function0);

    MyProfileInfoViewModelBuilder nomsIn(int integer);

    MyProfileInfoViewModelBuilder onAddressClick(Function0<Unit> function0);

    MyProfileInfoViewModelBuilder age(int integer);

    MyProfileInfoViewModelBuilder isCommunityAccount(boolean boolean_);

    MyProfileInfoViewModelBuilder master(boolean boolean_);

    MyProfileInfoViewModelBuilder isVerified(boolean boolean_);

    MyProfileInfoViewModelBuilder address(String string);

    MyProfileInfoViewModelBuilder profileName(String string);

    MyProfileInfoViewModelBuilder nomsOut(int integer);

    MyProfileInfoViewModelBuilder role(int integer);

    MyProfileInfoViewModelBuilder aboutText(String string);

    MyProfileInfoViewModelBuilder onVerifyClick(Function0<Unit> function0);
}
