/*
 * Adapts eight feature components into the one dependency interface that the post upload component
 * reads. Each getter forwards to one component on every call, stores nothing, and turns a null
 * result into a NullPointerException so the upload graph never receives null. The nested builder
 * collects the eight components, rejecting null at each setter and any missing component at
 * build(). It is the only way to construct an instance.
 */
package com.velvabex.post.upload.component;

import android.content.Context;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.feed.component.FeedDependencies;
import com.velvabex.feed.domain.repository.FeedRepository;
import com.velvabex.media.di.MediaProvider;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.media.image.MediaUploader;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.push.dependencies.PushDependencies;
import com.velvabex.push.domain.PushRepository;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the post upload dependencies from the other feature components.
 */
public final class UploadComponentImpl implements PostUploadComponent.Dependencies {
  /**
   * Held for the object's lifetime and never reassigned. Which component backs which getter is
   * fixed by the getter bodies below.
   */
  private final ContextDependency baseComponent;

  private final FeedDependencies feedComponent;

  private final MediaProvider mediaComponent;

  private final RepositoryProvider transactionComponent;

  private final ProfileDependencies profileComponent;

  private final ClientProvider networkComponent;

  /**
   * Supplies both executors: threadExecutor() reads getApiClient() and postExecutionThread() reads
   * getApiConfig() from it.
   */
  private final CoreDependencies appComponent;

  private final PushDependencies pushComponent;

  /**
   * Returns a new builder on each call, so builders are never shared.
   */
  public static UploadComponentBuilder builder() {
    return new UploadComponentBuilder();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    ThreadExecutor provider = appComponent.getApiClient();
    // Null becomes a NullPointerException with the non-@Nullable message, the same text that the
    // Preconditions.checkNotNull calls in the upload wiring use.
    if (provider == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provider;
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    PostExecutionThread provider = appComponent.getApiConfig();
    if (provider == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provider;
  }

  @Override
  public PushRepository pushManager() {
    PushRepository provider = pushComponent.getPushApi();
    if (provider == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provider;
  }

  @Override
  public Context context() {
    Context provider = baseComponent.getContext();
    if (provider == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provider;
  }

  @Override
  public ProfileRepository getProfileRepository() {
    ProfileRepository provider = profileComponent.getRepository();
    if (provider == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provider;
  }

  @Override
  public MediaUploader getMediaUploader() {
    MediaUploader provider = mediaComponent.getMediaSources();
    if (provider == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provider;
  }

  @Override
  public TransactionRepository getTransactionRepository() {
    TransactionRepository provider = transactionComponent.transactionRepository();
    if (provider == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provider;
  }

  @Override
  public NetworkStateProvider getNetworkClient() {
    NetworkStateProvider provider = networkComponent.getNetworkHelper();
    if (provider == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provider;
  }

  @Override
  public FeedRepository getFeedRepository() {
    FeedRepository provider = feedComponent.feedRepository();
    if (provider == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provider;
  }

  @Override
  public MediaRepository getMediaRepository() {
    MediaRepository provider = mediaComponent.getMediaRepository();
    if (provider == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return provider;
  }

  /**
   * Private: only UploadComponentBuilder.build() calls this, after it has confirmed that all eight
   * arguments are non-null.
   */
  private UploadComponentImpl(ContextDependency baseComponent, FeedDependencies feedComponent,
      MediaProvider mediaComponent, RepositoryProvider transactionComponent,
      ProfileDependencies profileComponent, ClientProvider networkComponent,
      CoreDependencies appComponent, PushDependencies pushComponent) {
    this.baseComponent = baseComponent;
    this.feedComponent = feedComponent;
    this.mediaComponent = mediaComponent;
    this.transactionComponent = transactionComponent;
    this.profileComponent = profileComponent;
    this.networkComponent = networkComponent;
    this.appComponent = appComponent;
    this.pushComponent = pushComponent;
  }

  /**
   * Mutable staging object. Setters may run in any order and may be repeated, and the last value
   * is kept.
   */
  public static final class UploadComponentBuilder {
    private ContextDependency baseComponent;

    private FeedDependencies feedComponent;

    private MediaProvider mediaComponent;

    private RepositoryProvider transactionComponent;

    private ProfileDependencies profileComponent;

    private ClientProvider networkComponent;

    private CoreDependencies appComponent;

    private PushDependencies pushComponent;

    private UploadComponentBuilder() {
    }

    /**
     * Checks the eight fields in a fixed order and reports only the first missing one. For
     * example, if every setter except setFeedComponent and setPushComponent was called, the
     * message names FeedDependencies, which is checked earlier.
     */
    public PostUploadComponent.Dependencies build() {
      if (baseComponent == null) {
        throw new IllegalStateException(ContextDependency.class.getCanonicalName() + " must be set");
      }
      if (feedComponent == null) {
        throw new IllegalStateException(FeedDependencies.class.getCanonicalName() + " must be set");
      }
      if (mediaComponent == null) {
        throw new IllegalStateException(MediaProvider.class.getCanonicalName() + " must be set");
      }
      if (transactionComponent == null) {
        throw new IllegalStateException(RepositoryProvider.class.getCanonicalName() + " must be set");
      }
      if (profileComponent == null) {
        throw new IllegalStateException(ProfileDependencies.class.getCanonicalName() + " must be set");
      }
      if (networkComponent == null) {
        throw new IllegalStateException(ClientProvider.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
      }
      if (pushComponent == null) {
        throw new IllegalStateException(PushDependencies.class.getCanonicalName() + " must be set");
      }
      return new UploadComponentImpl(baseComponent, feedComponent, mediaComponent, transactionComponent,
          profileComponent, networkComponent, appComponent, pushComponent);
    }

    public UploadComponentBuilder setBaseComponent(ContextDependency contextDependency) {
      // Each setter rejects null at once through Preconditions.checkNotNull, so a null argument
      // throws NullPointerException here and build() never sees it.
      this.baseComponent = Preconditions.checkNotNull(contextDependency);
      return this;
    }

    public UploadComponentBuilder setFeedComponent(FeedDependencies feedDependencies) {
      this.feedComponent = Preconditions.checkNotNull(feedDependencies);
      return this;
    }

    public UploadComponentBuilder setMediaComponent(MediaProvider mediaProvider) {
      this.mediaComponent = Preconditions.checkNotNull(mediaProvider);
      return this;
    }

    public UploadComponentBuilder setTransactionComponent(RepositoryProvider repositoryProvider) {
      this.transactionComponent = Preconditions.checkNotNull(repositoryProvider);
      return this;
    }

    public UploadComponentBuilder setProfileComponent(ProfileDependencies profileDependencies) {
      this.profileComponent = Preconditions.checkNotNull(profileDependencies);
      return this;
    }

    public UploadComponentBuilder setNetworkComponent(ClientProvider clientProvider) {
      this.networkComponent = Preconditions.checkNotNull(clientProvider);
      return this;
    }

    public UploadComponentBuilder setAppComponent(CoreDependencies coreDependencies) {
      this.appComponent = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public UploadComponentBuilder setPushComponent(PushDependencies pushDependencies) {
      this.pushComponent = Preconditions.checkNotNull(pushDependencies);
      return this;
    }
  }
}
