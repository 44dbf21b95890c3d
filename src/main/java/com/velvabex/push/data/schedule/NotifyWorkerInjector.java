/*
 * Writes the given PushRepository directly into a NotifyWorker's pushRepository field, replacing
 * any earlier value.
 */
package com.velvabex.push.data.schedule;

import com.velvabex.push.domain.PushRepository;

public final class NotifyWorkerInjector {
  public static void injectStore(NotifyWorker instance, PushRepository store) {

    instance.pushRepository = store;
  }
}
