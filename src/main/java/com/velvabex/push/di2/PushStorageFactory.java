/*
 * Dagger factory that builds a NotificationController around a PushRepository. get() resolves the
 * repository provider on every call and constructs a new controller through newInstance, so no
 * controller instance is cached here.
 */
package com.velvabex.push.di2;

import com.velvabex.push.domain.PushRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushStorageFactory implements Factory<NotificationController> {
  private final Provider<PushRepository> store;

  public PushStorageFactory(Provider<PushRepository> store) {

    this.store = store;
  }

  public static PushStorageFactory create(Provider<PushRepository> store) {

    return new PushStorageFactory(store);
  }

  public static NotificationController newInstance(PushRepository store) {

    return new NotificationController(store);
  }

  @Override
  public NotificationController get() {

    return newInstance(store.get());
  }
}
