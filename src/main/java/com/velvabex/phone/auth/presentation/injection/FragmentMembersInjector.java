/*
 * Sets the fields of a PhoneInputChildController directly through static methods. injectMembers
 * does nothing, so callers must invoke injectViewModelFactory and injectNavigator themselves.
 */
package com.velvabex.phone.auth.presentation.injection;

import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;
import dagger.MembersInjector;

public final class FragmentMembersInjector implements MembersInjector<PhoneInputChildController> {

    public static void injectViewModelFactory(PhoneInputChildController instance,
                                              Lazy<DialogHelper> viewModelFactory) {
        // Stores the Lazy wrapper itself, so the DialogHelper is not obtained until the controller
        // first calls get() on it.
        instance.dialogUtils = viewModelFactory;
    }

    @Override
    public void injectMembers(PhoneInputChildController instance) {
        // Members are set through the static inject methods.
    }

    public static void injectNavigator(PhoneInputChildController instance,
                                       ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
