/*
 * Builds CashoutNotificationPresenter instances from a ScheduleNotificationUseCase reached through
 * a Provider. The constructor and create() only store the provider. get() resolves it at call time
 * and passes it to the static newInstance, the one place the presenter constructor is called.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.push.di2.ScheduleNotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating instances of CashoutNotificationPresenter
 *
 */
public final class CurrencyPushFactory implements Factory<CashoutNotificationPresenter> {
  private final Provider<ScheduleNotificationUseCase> scheduleNotificationProvider;

  public CurrencyPushFactory(Provider<ScheduleNotificationUseCase> scheduleNotificationProvider) {
    this.scheduleNotificationProvider = scheduleNotificationProvider;
  }

  @Override
  public CashoutNotificationPresenter get() {
    // Nothing is cached: each call returns a new presenter, and whether the use case is shared is
    // up to the provider.
    return newInstance(scheduleNotificationProvider.get());
  }

  public static CurrencyPushFactory create(
      Provider<ScheduleNotificationUseCase> scheduleNotificationProvider) {
    return new CurrencyPushFactory(scheduleNotificationProvider);
  }

  /**
   * Lets callers that already hold the use case build the presenter without a factory.
   */
  public static CashoutNotificationPresenter newInstance(
      ScheduleNotificationUseCase scheduleNotification) {
    return new CashoutNotificationPresenter(scheduleNotification);
  }
}
