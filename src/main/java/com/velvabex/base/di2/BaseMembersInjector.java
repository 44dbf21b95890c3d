/*
 * Static helpers that each write one value into a field of an Injector; AppComponent calls all
 * four in sequence during inject(). The fields are assigned directly, so they must be visible from
 * this package.
 */
package com.velvabex.base.di2;

import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.push.di2.HandleIntentUseCase;
import com.velvabex.push.notifier.PushTokenManager;

public final class BaseMembersInjector {

    public static void injectPreferenceUtils(Injector instance, AppPreferences preferenceUtils) {
        instance.preferenceUtils = preferenceUtils;
    }

    public static void injectPushManager(Injector instance, PushTokenManager pushManager) {
        instance.pushManager = pushManager;
    }

    public static void injectPushNotifier(Injector instance, HandleIntentUseCase setDefaultIntentUseCase) {
        // There is no null check here; AppComponent checks each value before passing it.
        instance.useCaseSetDefaultIntentForInnerNotification = setDefaultIntentUseCase;
    }

    public static void injectFeedRepository(Injector instance, FeedRepository feedManager) {
        instance.feedManager = feedManager;
    }

}
