/*
 * Dagger factory producing a ReferralNotificationUseCase from a profile repository, a push
 * repository, an auth repository, a ThreadExecutor and a PostExecutionThread. create() only wraps
 * the five providers. get() resolves every provider at call time and hands the values to
 * newInstance, so each get() builds a new use case.
 */
package com.velvabex.push.di2;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.push.domain.PushRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotifierFactory implements Factory<ReferralNotificationUseCase> {
  private final Provider<ProfileRepository> profile;

  private final Provider<PushRepository> store;

  private final Provider<AuthRepository> auth;

  /**
   * settings supplies the ThreadExecutor and cache supplies the PostExecutionThread; the names do
   * not reflect the types, so match them by type when wiring.
   */
  private final Provider<ThreadExecutor> settings;

  private final Provider<PostExecutionThread> cache;

  public PushNotifierFactory(Provider<ProfileRepository> profile, Provider<PushRepository> store,
      Provider<AuthRepository> auth, Provider<ThreadExecutor> settings,
      Provider<PostExecutionThread> cache) {

    this.profile = profile;
    this.store = store;
    this.auth = auth;
    this.settings = settings;
    this.cache = cache;
  }

  public static PushNotifierFactory create(Provider<ProfileRepository> profile,
      Provider<PushRepository> store, Provider<AuthRepository> auth,
      Provider<ThreadExecutor> settings, Provider<PostExecutionThread> cache) {

    return new PushNotifierFactory(profile, store, auth, settings, cache);
  }

  /**
   * Builds the use case directly from resolved instances, bypassing the providers; the argument
   * order profile, store, auth, settings, cache follows the constructor.
   */
  public static ReferralNotificationUseCase newInstance(ProfileRepository profile,
      PushRepository store, AuthRepository auth,
      ThreadExecutor settings,
      PostExecutionThread cache) {

    return new ReferralNotificationUseCase(profile, store, auth, settings, cache);
  }

  @Override
  public ReferralNotificationUseCase get() {

    return newInstance(profile.get(), store.get(), auth.get(), settings.get(), cache.get());
  }
}
