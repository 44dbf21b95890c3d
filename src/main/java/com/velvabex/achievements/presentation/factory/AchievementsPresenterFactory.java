/*
 * Builds AchievementDetailPresenter instances for Dagger from nine dependencies. The constructor
 * or the static create() stores one Provider per dependency. Each get() call pulls a current value
 * from every Provider in a fixed order and hands them to newInstance, which calls the presenter
 * constructor positionally. Nothing is cached here, so each get() yields a new presenter. Whether
 * repeated calls share dependency objects depends only on how each Provider is bound.
 */
package com.velvabex.achievements.presentation.factory;

import com.velvabex.achievements.domain.usecase.GetAchievementUseCase;
import com.velvabex.achievements.domain.usecase.MarkAchievementSeenUseCase;
import com.velvabex.achievements.presentation.mapper.AchievementMapper;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.feed.domain.factory.FeedSummaryQuery;
import com.velvabex.post.upload.di2.GetUploadsUseCase;
import com.velvabex.post.upload.di2.SavePhotoUseCase;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.usecase.GetProfileCount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsPresenterFactory implements Factory<AchievementDetailPresenter> {
  /**
   * Each of the nine Provider fields is resolved afresh on every get() call, never at
   * construction, so a provider that fails only throws when a presenter is requested.
   */
  private final Provider<GetAchievementUseCase> achievementsRepository;

  private final Provider<MarkAchievementSeenUseCase> achievementsUseCase;

  private final Provider<AchievementMapper> achievementsMapper;

  private final Provider<GetOwnProfileUseCase> profileUseCase;

  private final Provider<GetProfileCount> profileRepository;

  private final Provider<SavePhotoUseCase> postUploader;

  private final Provider<ContainerCache> containerNavigator;

  private final Provider<FeedSummaryQuery> feedRepository;

  private final Provider<GetUploadsUseCase> postUploadSource;

  /**
   * Stores the providers without calling them; argument order matches the field list and the order
   * in which get() forwards values to newInstance.
   */
  public AchievementsPresenterFactory(
      Provider<GetAchievementUseCase> achievementsRepositoryProvider,
      Provider<MarkAchievementSeenUseCase> achievementsUseCaseProvider,
      Provider<AchievementMapper> achievementsMapperProvider,
      Provider<GetOwnProfileUseCase> profileUseCaseProvider,
      Provider<GetProfileCount> profileRepositoryProvider,
      Provider<SavePhotoUseCase> postUploaderProvider,
      Provider<ContainerCache> containerNavigatorProvider,
      Provider<FeedSummaryQuery> feedRepositoryProvider,
      Provider<GetUploadsUseCase> postUploadSourceProvider) {
    this.achievementsRepository = achievementsRepositoryProvider;
    this.achievementsUseCase = achievementsUseCaseProvider;
    this.achievementsMapper = achievementsMapperProvider;
    this.profileUseCase = profileUseCaseProvider;
    this.profileRepository = profileRepositoryProvider;
    this.postUploader = postUploaderProvider;
    this.containerNavigator = containerNavigatorProvider;
    this.feedRepository = feedRepositoryProvider;
    this.postUploadSource = postUploadSourceProvider;
  }

  @Override
  public AchievementDetailPresenter get() {
    // The Provider.get() calls run left to right in argument order, so if one throws, the
    // providers after it are not queried and no presenter is built.
    return newInstance(
        achievementsRepository.get(),
        achievementsUseCase.get(),
        achievementsMapper.get(),
        profileUseCase.get(),
        profileRepository.get(),
        postUploader.get(),
        containerNavigator.get(),
        feedRepository.get(),
        postUploadSource.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on each call,
   * unlike the single shared instance returned by AchievementsStateFactory.create().
   */
  public static AchievementsPresenterFactory create(
      Provider<GetAchievementUseCase> achievementsRepositoryProvider,
      Provider<MarkAchievementSeenUseCase> achievementsUseCaseProvider,
      Provider<AchievementMapper> achievementsMapperProvider,
      Provider<GetOwnProfileUseCase> profileUseCaseProvider,
      Provider<GetProfileCount> profileRepositoryProvider,
      Provider<SavePhotoUseCase> postUploaderProvider,
      Provider<ContainerCache> containerNavigatorProvider,
      Provider<FeedSummaryQuery> feedRepositoryProvider,
      Provider<GetUploadsUseCase> postUploadSourceProvider) {
    return new AchievementsPresenterFactory(
        achievementsRepositoryProvider,
        achievementsUseCaseProvider,
        achievementsMapperProvider,
        profileUseCaseProvider,
        profileRepositoryProvider,
        postUploaderProvider,
        containerNavigatorProvider,
        feedRepositoryProvider,
        postUploadSourceProvider);
  }

  /**
   * Builds a presenter directly from already-resolved dependencies, bypassing the providers;
   * callers must pass the nine arguments in exactly this order, because the presenter constructor
   * receives them positionally.
   */
  public static AchievementDetailPresenter newInstance(
      GetAchievementUseCase achievementsRepository,
      MarkAchievementSeenUseCase achievementsUseCase,
      AchievementMapper achievementsMapper,
      GetOwnProfileUseCase profileUseCase,
      GetProfileCount profileRepository,
      SavePhotoUseCase postUploader,
      ContainerCache containerNavigator,
      FeedSummaryQuery feedRepository,
      GetUploadsUseCase postUploadSource) {
    return new AchievementDetailPresenter(
        achievementsRepository,
        achievementsUseCase,
        achievementsMapper,
        profileUseCase,
        profileRepository,
        postUploader,
        containerNavigator,
        feedRepository,
        postUploadSource);
  }
}
