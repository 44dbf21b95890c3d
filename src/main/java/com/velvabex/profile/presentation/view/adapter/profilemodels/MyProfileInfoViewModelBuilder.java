package com.velvabex.profile.presentation.view.adapter.profilemodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chained setters for the own-profile info row; each returns the builder so calls can be strung
 * together. Click hooks take a no-argument Kotlin function returning Unit. Int, boolean and String
 * values go to the model as given.
 */
public interface MyProfileInfoViewModelBuilder {
    MyProfileInfoViewModelBuilder onEditClick(Function0<Unit> function0);

    MyProfileInfoViewModelBuilder setStatusMax(int integer);

    MyProfileInfoViewModelBuilder setIdentifier(CharSequence charSequence);

    MyProfileInfoViewModelBuilder setAvatarUrl(String string);

    MyProfileInfoViewModelBuilder onAvatarClick(Function0<Unit> function0);

    MyProfileInfoViewModelBuilder onNomsClick(Function0<Unit> function0);

    MyProfileInfoViewModelBuilder setNomsIn(int integer);

    MyProfileInfoViewModelBuilder onAddressClick(Function0<Unit> function0);

    MyProfileInfoViewModelBuilder setAge(int integer);

    MyProfileInfoViewModelBuilder setCommunityAccount(boolean boolean_);

    MyProfileInfoViewModelBuilder setMaster(boolean boolean_);

    MyProfileInfoViewModelBuilder setVerified(boolean boolean_);

    MyProfileInfoViewModelBuilder setAddress(String string);

    MyProfileInfoViewModelBuilder setProfileName(String string);

    MyProfileInfoViewModelBuilder setNomsOut(int integer);

    MyProfileInfoViewModelBuilder setRole(int integer);

    MyProfileInfoViewModelBuilder setAboutText(String string);

    MyProfileInfoViewModelBuilder onVerifyClick(Function0<Unit> function0);
}
