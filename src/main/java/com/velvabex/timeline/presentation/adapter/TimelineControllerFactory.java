/*
 * Builds TimelineController instances for Dagger: get() pulls a Context from the injected provider
 * on every call and hands it to newInstance, which constructs a new controller, so each get()
 * yields a fresh object.
 */
package com.velvabex.timeline.presentation.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory that creates and injects dependencies into a {@link TimelineController}.
 */
public final class TimelineControllerFactory implements Factory<TimelineController> {
  private final Provider<Context> contextProvider;

  public TimelineControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static TimelineControllerFactory create(Provider<Context> contextProvider) {
    return new TimelineControllerFactory(contextProvider);
  }

  public static TimelineController newInstance(Context context) {
    return new TimelineController(context);
  }

  @Override
  public TimelineController get() {
    return newInstance(contextProvider.get());
  }
}
