/*
 * Exposes six upstream dependency objects through the ShowConstructorDependencies interface. The
 * Builder collects the six objects, rejecting a null as soon as it is set and rejecting a missing
 * one at build. Each accessor then forwards to one upstream getter and checks that the result is
 * not null. Nothing is cached, so every accessor call asks the upstream object again.
 */
package com.velvabex.showconstructor.component;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.post.upload.component.PostUploadProvisions;
import com.velvabex.post.upload.domain.PostUploadRepository;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class ShowConstructorDependencyComponent implements ShowConstructorSource.ShowConstructorDependencies {
  /**
   * Backs both baseConfig and baseSettings; each of the other five fields backs exactly one
   * accessor.
   */
  private final CoreDependencies baseComponent;

  private final ProfileDependencies profileDependencies;

  private final PostUploadProvisions postUploadDependencies;

  private final FeedDependencies feedDependencies;

  private final ContainerDependencies containerDependencies;

  private final AnalyticsProvider analyticsDependencies;

  /**
   * Private so that instances come only from Builder.build, which has already confirmed that all
   * six arguments are set; the fields can therefore be dereferenced without null checks.
   */
  private ShowConstructorDependencyComponent(
      CoreDependencies baseComponentParam,
      ProfileDependencies profileDependenciesParam,
      PostUploadProvisions postUploadDependenciesParam,
      FeedDependencies feedDependenciesParam,
      ContainerDependencies containerDependenciesParam,
      AnalyticsProvider analyticsDependenciesParam) {
    this.baseComponent = baseComponentParam;
    this.profileDependencies = profileDependenciesParam;
    this.postUploadDependencies = postUploadDependenciesParam;
    this.feedDependencies = feedDependenciesParam;
    this.containerDependencies = containerDependenciesParam;
    this.analyticsDependencies = analyticsDependenciesParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor baseConfig() {
    // The upstream getter runs on every call. If it returns null, checkNotNull throws
    // NullPointerException with this message, so the failure shows here rather than later in a
    // consumer.
    return Preconditions.checkNotNull(baseComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread baseSettings() {
    // Accessors are matched to upstream getters by return type, not by name: the
    // PostExecutionThread comes from getApiConfig on the same base object that baseConfig uses.
    return Preconditions.checkNotNull(baseComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository profileRouter() {
    // Same pattern as the other accessors: one upstream getter per call, and a null result is
    // turned into an exception.
    return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit analyticsTracker() {
    return Preconditions.checkNotNull(analyticsDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContainerCache containerRouter() {
    return Preconditions.checkNotNull(containerDependencies.getContainerStorage(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeedRepository feedRepository() {
    return Preconditions.checkNotNull(feedDependencies.feedRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostUploadRepository postUploadFlow() {
    return Preconditions.checkNotNull(postUploadDependencies.getPostUploadRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Mutable holder for the six inputs. A setter may be called again, in which case the last
   * non-null value is kept. Every setter returns this so calls can be chained.
   */
  public static final class Builder {
    private CoreDependencies baseComponent;

    private ProfileDependencies profileDependencies;

    private PostUploadProvisions postUploadDependencies;

    private FeedDependencies feedDependencies;

    private ContainerDependencies containerDependencies;

    private AnalyticsProvider analyticsDependencies;

    private Builder() {
    }

    public Builder setBaseComponent(CoreDependencies baseComponentParam) {
      // Rejects null at the call that supplies it, so a wrong argument is reported at the setter
      // rather than at build or first use.
      this.baseComponent = Preconditions.checkNotNull(baseComponentParam);
      return this;
    }

    public Builder setProfileDependencies(ProfileDependencies profileDependenciesParam) {
      this.profileDependencies = Preconditions.checkNotNull(profileDependenciesParam);
      return this;
    }

    public Builder setPostUploadDependencies(PostUploadProvisions postUploadDependenciesParam) {
      this.postUploadDependencies = Preconditions.checkNotNull(postUploadDependenciesParam);
      return this;
    }

    public Builder setFeedDependencies(FeedDependencies feedDependenciesParam) {
      this.feedDependencies = Preconditions.checkNotNull(feedDependenciesParam);
      return this;
    }

    public Builder setContainerDependencies(ContainerDependencies containerDependenciesParam) {
      this.containerDependencies = Preconditions.checkNotNull(containerDependenciesParam);
      return this;
    }

    public Builder setAnalyticsDependencies(AnalyticsProvider analyticsDependenciesParam) {
      this.analyticsDependencies = Preconditions.checkNotNull(analyticsDependenciesParam);
      return this;
    }

    /**
     * The six requirements are checked in the order they are written. The first field still unset
     * makes checkBuilderRequirement throw IllegalStateException naming that class, and later ones
     * are not reached. Calling build twice gives two separate instances that share the same
     * upstream objects.
     */
    public ShowConstructorSource.ShowConstructorDependencies build() {
      Preconditions.checkBuilderRequirement(baseComponent, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(postUploadDependencies, PostUploadProvisions.class);
      Preconditions.checkBuilderRequirement(feedDependencies, FeedDependencies.class);
      Preconditions.checkBuilderRequirement(containerDependencies, ContainerDependencies.class);
      Preconditions.checkBuilderRequirement(analyticsDependencies, AnalyticsProvider.class);
      return new ShowConstructorDependencyComponent(baseComponent, profileDependencies, postUploadDependencies, feedDependencies, containerDependencies, analyticsDependencies);
    }
  }
}
