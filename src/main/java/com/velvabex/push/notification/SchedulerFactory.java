/*
 * Builds a PushNotificationManager from a notifier, a notification poster and a WorkManager.
 * create stores the three providers, and get asks each for a value and passes them to newInstance,
 * which calls the constructor. No instance is kept here, so each get makes a new manager unless
 * the caller wraps this factory in a cache, as PushComponent does with DoubleCheck.
 */
package com.velvabex.push.notification;

import androidx.work.WorkManager;

import com.velvabex.push.notification2.NotificationPoster;
import com.velvabex.push.notification2.PushNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulerFactory implements Factory<PushNotificationManager> {
    private final Provider<PushNotifier> settingsProvider;

    private final Provider<NotificationPoster> channelProvider;

    private final Provider<WorkManager> workManagerProvider;

    public SchedulerFactory(Provider<PushNotifier> provider, Provider<NotificationPoster> provider2, Provider<WorkManager> provider3) {
        this.settingsProvider = provider;
        this.channelProvider = provider2;
        this.workManagerProvider = provider3;
    }

    public static SchedulerFactory create(Provider<PushNotifier> provider, Provider<NotificationPoster> provider2, Provider<WorkManager> provider3) {
        return new SchedulerFactory(provider, provider2, provider3);
    }

    /**
     * Usable without providers when the three values are already at hand.
     */
    public static PushNotificationManager newInstance(PushNotifier pushNotifier, NotificationPoster notificationPoster, WorkManager workManager) {
        return new PushNotificationManager(pushNotifier, notificationPoster, workManager);
    }

    @Override // javax.inject.Provider
    public PushNotificationManager get() {
        // Argument order must match the PushNotificationManager constructor: notifier, then
        // poster, then the WorkManager.
        return newInstance(this.settingsProvider.get(), this.channelProvider.get(), this.workManagerProvider.get());
    }
}
