/*
 * Sets the ScreenRouter of a SystemProfileFragment: injectMembers takes a router from the provider
 * on each call, and injectNavigator writes it straight into the fragment's navigator field.
 */
package com.velvabex.chat.presentation.view.screens;

import com.velvabex.navigator.ScreenRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatScreenMembersInjector implements MembersInjector<SystemProfileFragment> {

    @Override
    public void injectMembers(SystemProfileFragment instance) {
        injectNavigator(instance, navigatorProvider.get());
    }

    private Provider<ScreenRouter> navigatorProvider;

    public GroupChatScreenMembersInjector(Provider<ScreenRouter> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static void injectNavigator(SystemProfileFragment instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }
}
