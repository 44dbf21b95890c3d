/*
 * Sets the router, splash presenter and sign-in handler fields of a GoogleAuthFragment through
 * static methods that the component calls one by one; injectMembers() itself sets nothing.
 */
package com.velvabex.google.auth.presentation.view2;

import com.velvabex.gsa.provider.SignInHandler;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.splash.SplashPresenter;

import dagger.MembersInjector;

public final class AuthViewMembersInjector implements MembersInjector<GoogleAuthFragment> {


    // Members are set through the static inject methods below.
    @Override
    public void injectMembers(GoogleAuthFragment instance) {
    }

    public static void injectNavigator(GoogleAuthFragment instance, ScreenRouter navigator) {
        // Writes the field directly, so the field must be visible in this package, and a later
        // call replaces the earlier value.
        instance.navigator = navigator;
    }

    public static void injectSplash(GoogleAuthFragment instance, SplashPresenter initializer) {
        instance.splashInitializer = initializer;
    }

    public static void injectGsa(GoogleAuthFragment instance, SignInHandler signInHandler) {
        instance.googleSignInHelper = signInHandler;
    }

}
