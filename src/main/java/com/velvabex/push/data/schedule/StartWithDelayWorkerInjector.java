package com.velvabex.push.data.schedule;

import androidx.work.WorkManager;

import dagger.MembersInjector;

public final class StartWithDelayWorkerInjector implements MembersInjector<StartWithDelayWorker> {
  /**
   * Stores the injected WorkManager instance in the worker's workManager field.
   */
  public static void injectParams(StartWithDelayWorker instance, WorkManager params) {

    instance.workManager = params;
  }
}
