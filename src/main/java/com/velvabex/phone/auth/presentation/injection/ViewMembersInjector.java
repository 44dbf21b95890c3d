/*
 * Assigns the ScreenRouter field of a PhoneSignInController through its static method, which
 * PhoneAuthComponent calls after setting the presenter; injectMembers is empty and sets nothing.
 */
package com.velvabex.phone.auth.presentation.injection;

import com.velvabex.navigator.ScreenRouter;

import dagger.MembersInjector;

public final class ViewMembersInjector implements MembersInjector<PhoneSignInController> {

    @Override
    public void injectMembers(PhoneSignInController instance) {
        // Members are set through the static inject methods.
    }

    public static void injectNavigator(PhoneSignInController instance,
                                       ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
