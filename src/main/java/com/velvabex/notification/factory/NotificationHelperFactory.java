/*
 * Supplies MarkAsRead objects to Dagger, built from a NotificationRepository, a ThreadExecutor and
 * a PostExecutionThread taken from three stored providers. create and the constructor do the same
 * thing. newInstance is the construction step that get calls after asking each provider for a
 * value, so every get returns a separate MarkAsRead.
 */
package com.velvabex.notification.factory;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.notification.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHelperFactory implements Factory<MarkAsRead> {
  private final Provider<NotificationRepository> managerProvider;

  private final Provider<ThreadExecutor> dispatcherProvider;

  private final Provider<PostExecutionThread> schedulerProvider;

  public NotificationHelperFactory(
      Provider<NotificationRepository> managerProvider,
      Provider<ThreadExecutor> dispatcherProvider,
      Provider<PostExecutionThread> schedulerProvider) {
    this.managerProvider = managerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static NotificationHelperFactory create(
      Provider<NotificationRepository> managerProvider,
      Provider<ThreadExecutor> dispatcherProvider,
      Provider<PostExecutionThread> schedulerProvider) {
    return new NotificationHelperFactory(managerProvider, dispatcherProvider, schedulerProvider);
  }

  public static MarkAsRead newInstance(
      NotificationRepository manager,
      ThreadExecutor thread,
      PostExecutionThread thread2) {
    return new MarkAsRead(manager, thread, thread2);
  }

  @Override
  public MarkAsRead get() {
    // The three providers are queried left to right on each call; repeated calls reuse values only
    // if those providers themselves return shared objects.
    return newInstance(managerProvider.get(), dispatcherProvider.get(), schedulerProvider.get());
  }
}
