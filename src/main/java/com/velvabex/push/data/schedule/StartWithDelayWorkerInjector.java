package com.velvabex.push.data.schedule;

import androidx.work.p;

import dagger.MembersInjector;

public final class StartWithDelayWorkerInjector implements MembersInjector<StartWithDelayWorker> {
  /**
   * Stores the injected p instance in the worker's workManager field.
   */
  public static void injectParams(StartWithDelayWorker instance, p params) {

    instance.workManager = params;
  }
}
