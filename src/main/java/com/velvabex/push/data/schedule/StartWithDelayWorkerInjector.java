package com.velvabex.push.data.schedule;

import androidx.work.WorkManager;

public final class StartWithDelayWorkerInjector {
  /**
   * Stores the injected WorkManager instance in the worker's workManager field.
   */
  public static void injectParams(StartWithDelayWorker instance, WorkManager params) {

    instance.workManager = params;
  }
}
