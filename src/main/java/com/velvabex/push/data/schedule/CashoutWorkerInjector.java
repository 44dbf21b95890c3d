/*
 * Dagger member injection for DominimCashoutNotificationWorker writes the given PushRepository
 * straight into its pushRepository field.
 */
package com.velvabex.push.data.schedule;

import com.velvabex.push.domain.PushRepository;

public final class CashoutWorkerInjector {
  public static void injectStore(DominimCashoutNotificationWorker instance,
      PushRepository store) {

    instance.pushRepository = store;
  }
}
