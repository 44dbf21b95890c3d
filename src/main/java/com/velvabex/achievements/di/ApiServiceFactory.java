/*
 * Produces the AchievementsService by passing a Retrofit instance, read from its provider, to
 * AchievementsModule.provideAchievementsService.
 */
package com.velvabex.achievements.di;

import com.velvabex.achievements.core.network.api.AchievementsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<AchievementsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AchievementsService get() {
    // Retrofit is fetched and the service rebuilt on each call; reuse happens only when a caller
    // wraps this factory, as the component does with DoubleCheck.
    return provideApi(retrofitProvider.get());
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }

  public static AchievementsService provideApi(Retrofit retrofit) {
    // A null result from the module method throws with this message instead of reaching consumers.
    return Preconditions.checkNotNull(AchievementsModule.provideAchievementsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
