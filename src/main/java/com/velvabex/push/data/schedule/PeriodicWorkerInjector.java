/*
 * Member injection for PeriodicNotificationsWorker stores the supplied PushRepository in the
 * worker's pushRepository field, with no null check.
 */
package com.velvabex.push.data.schedule;

import com.velvabex.push.domain.PushRepository;

public final class PeriodicWorkerInjector {
  public static void injectStore(PeriodicNotificationsWorker instance,
      PushRepository store) {

    instance.pushRepository = store;
  }
}
