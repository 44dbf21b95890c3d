/*
 * Fills five fields of a ConversationScreen: chat adapter, screen router, screen navigator, photo
 * delegate and a lazy DialogHelper handle. injectMembers takes one value from each of the four
 * providers at call time. It passes the Lazy through unresolved, so the DialogHelper is built only
 * when the screen first asks for it. Each static setter writes a single screen field directly, so
 * one field can be filled without constructing the injector.
 */
package com.velvabex.chat.presentation.view.screens;

import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.chat.presentation.view.adapter.ChatAdapter;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.photodelegate.intent.PhotoDelegate;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationScreenMembersInjector implements MembersInjector<ConversationScreen> {

    @Override
    public void injectMembers(ConversationScreen instance) {
        // Provider values are fetched in this order; a get that throws leaves the remaining fields
        // unset.
        injectAdapter(instance, adapterProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectNavigationObserver(instance, navigationObserverProvider.get());
        injectPhotoDelegate(instance, photoDelegateProvider.get());
        injectDialogUtils(instance, viewModelProvider);
    }

    private Provider<ChatAdapter> adapterProvider;
    private Provider<ScreenRouter> navigatorProvider;
    /**
     * Supplies the ScreenNavigator stored in the screen's navigationObserver field, kept apart
     * from the ScreenRouter stored in navigator.
     */
    private Provider<ScreenNavigator> navigationObserverProvider;
    private Provider<PhotoDelegate> photoDelegateProvider;
    private Lazy<DialogHelper> viewModelProvider;

    public ConversationScreenMembersInjector(Provider<ChatAdapter> adapterProvider, Provider<ScreenRouter> navigatorProvider, Provider<ScreenNavigator> navigationObserverProvider, Provider<PhotoDelegate> photoDelegateProvider, Lazy<DialogHelper> viewModelProvider) {
        this.adapterProvider = adapterProvider;
        this.navigatorProvider = navigatorProvider;
        this.navigationObserverProvider = navigationObserverProvider;
        this.photoDelegateProvider = photoDelegateProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static void injectAdapter(ConversationScreen instance, ChatAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectNavigator(ConversationScreen instance, ScreenRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectNavigationObserver(ConversationScreen instance, ScreenNavigator navigationObserver) {
        instance.navigationObserver = navigationObserver;
    }

    public static void injectPhotoDelegate(ConversationScreen instance, PhotoDelegate photoDelegate) {
        instance.photoDelegate = photoDelegate;
    }

    /**
     * Stores the Lazy handle itself, so every screen filled by one injector shares that handle.
     */
    public static void injectDialogUtils(ConversationScreen instance, Lazy<DialogHelper> viewModelProvider) {
        instance.dialogUtils = viewModelProvider;
    }
}
