/*
 * Builds the media object graph once, in the constructor, from a single MediaDependencies. It then
 * serves four objects from that graph: a MediaUploader, an ImageUploader, a VideoTrimmer and a
 * MediaRepository backed by PhotoRepository. Context, Retrofit, OkHttpClient and
 * NetworkStateProvider come in through delegate providers, and every other object is chained from
 * them through factories in initialize(). Objects are created on the first get() of a provider
 * that needs them, not while initialize() runs.
 */
package com.velvabex.media.di;

import android.content.Context;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.media.MediaFactory;
import com.velvabex.media.VideoTrimmer;
import com.velvabex.media.image.ImageFactory;
import com.velvabex.media.image.ImageStoreFactory;
import com.velvabex.media.image.ImageUploader;
import com.velvabex.media.image.ImageUploaderFactory;
import com.velvabex.media.image.MediaUploader;
import com.velvabex.media.image.VideoCompressor;
import com.velvabex.media.data.local.LocalSourceFactory;
import com.velvabex.media.data.local.PhotoRepository;
import com.velvabex.media.data.local.store.ContextStoreFactory;
import com.velvabex.media.data.local.store.LocalMediaDataSource;
import com.velvabex.media.data.local.store.LocalStoreFactory;
import com.velvabex.media.data.local.store.MediaDataSources;
import com.velvabex.media.data.local.store.RemoteMediaDataSource;
import com.velvabex.media.data.local.store.RemoteStoreFactory;
import com.velvabex.media.data.network.MediaService;
import com.velvabex.media.data.network.NetworkRepositoryFactory;
import com.velvabex.media.data.network.UploadApiImpl;
import com.velvabex.media.file.repository.MediaRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Wires the media graph from one MediaComponent.MediaDependencies. Providers wrapped in DoubleCheck yield one
 * instance for the life of this component. The four delegates instead query coreDependencies on
 * every get().
 */
public final class MediaComponentImpl implements MediaComponent {
  /**
   * Shared by the compressor, local data source, VideoTrimmer and MediaUploader factories.
   */
  private Provider<Context> contextProvider;

  private Provider<VideoCompressor> providesCompressorProvider;

  private Provider<LocalMediaDataSource> localMediaDataSourceProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * One MediaService per component, reused by the upload API, MediaUploader and ImageUploader
   * factories.
   */
  private Provider<MediaService> mediaServiceProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<UploadApiImpl> uploadApiImplProvider;

  private Provider<RemoteMediaDataSource> remoteMediaDataSourceProvider;

  private Provider<MediaDataSources> mediaDataSourcesProvider;

  /**
   * This provider is not wrapped in DoubleCheck, but PhotoRepository is, so it is read when the
   * repository is first built.
   */
  private Provider<NetworkStateProvider> networkStateProvider;

  /**
   * Returned by getMediaRepository as a MediaRepository, so PhotoRepository must be assignable to
   * that type.
   */
  private Provider<PhotoRepository> photoRepositoryProvider;

  private Provider<VideoTrimmer> provideMediaModuleProvider;

  private Provider<MediaUploader> provideMediaSourcesProvider;

  private Provider<ImageUploader> provideMediaDataSourcesProvider;

  /**
   * Only Builder.build calls this constructor, and only after confirming that coreDependencies is
   * set.
   */
  private MediaComponentImpl(MediaComponent.MediaDependencies coreDependencies) {
    initialize(coreDependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MediaComponent.MediaDependencies coreDependencies) {
    // Order matters: each create() stores the provider field as it is at that moment. A provider
    // must therefore be assigned before any factory that takes it, or that factory would capture
    // null.
    this.contextProvider = new ContextDelegate(coreDependencies);
    this.providesCompressorProvider = DoubleCheck.provider(ImageFactory.create(contextProvider));
    this.localMediaDataSourceProvider = DoubleCheck.provider(ContextStoreFactory.create(contextProvider, providesCompressorProvider));
    this.retrofitProvider = new RetrofitDelegate(coreDependencies);
    this.mediaServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
    this.okHttpClientProvider = new OkHttpClientDelegate(coreDependencies);
    this.uploadApiImplProvider = DoubleCheck.provider(NetworkRepositoryFactory.create(mediaServiceProvider, okHttpClientProvider));
    // UploadApiImpl is bound as the UploadApi the remote source expects
    this.remoteMediaDataSourceProvider = DoubleCheck.provider(RemoteStoreFactory.create((Provider) uploadApiImplProvider));
    this.mediaDataSourcesProvider = DoubleCheck.provider(LocalStoreFactory.create(localMediaDataSourceProvider, remoteMediaDataSourceProvider));
    this.networkStateProvider = new NetworkStateDelegate(coreDependencies);
    // Each DoubleCheck holds one instance, so the PhotoRepository sees the same MediaDataSources,
    // and through it the same local and remote sources, as any other user of those providers.
    this.photoRepositoryProvider = DoubleCheck.provider(LocalSourceFactory.create(mediaDataSourcesProvider, networkStateProvider));
    // The last three providers depend only on the context and the MediaService, not on the
    // data-source chain above.
    this.provideMediaModuleProvider = DoubleCheck.provider(MediaFactory.create(contextProvider));
    this.provideMediaSourcesProvider = DoubleCheck.provider(ImageStoreFactory.create(mediaServiceProvider, contextProvider));
    this.provideMediaDataSourcesProvider = DoubleCheck.provider(ImageUploaderFactory.create(mediaServiceProvider));
  }

  @Override
  public MediaUploader getMediaSources() {
    // Repeated calls return the same MediaUploader, which is built on the first call.
    return provideMediaSourcesProvider.get();
  }

  @Override
  public ImageUploader getMediaDataSources() {
    return provideMediaDataSourcesProvider.get();
  }

  @Override
  public VideoTrimmer getMediaModule() {
    return provideMediaModuleProvider.get();
  }

  @Override
  public MediaRepository getMediaRepository() {
    // The first call builds the whole chain behind the repository: compressor, local source,
    // MediaService, upload API, remote source, MediaDataSources, then PhotoRepository.
    return photoRepositoryProvider.get();
  }

  public static final class Builder {
    private MediaComponent.MediaDependencies coreDependencies;

    private Builder() {
    }

    public MediaComponent build() {
      // Throws IllegalStateException if coreDependencies was never set.
      Preconditions.checkBuilderRequirement(coreDependencies, MediaComponent.MediaDependencies.class);
      return new MediaComponentImpl(coreDependencies);
    }

    public Builder coreDependencies(MediaComponent.MediaDependencies coreDependencies) {
      // A null argument fails here at once, rather than at build().
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }
  }

  /**
   * Each get() throws NullPointerException if the dependencies return a null context; the other
   * three delegates follow the same pattern for their types.
   */
  private static class ContextDelegate implements Provider<Context> {
    private final MediaComponent.MediaDependencies coreDependencies;

    ContextDelegate(MediaComponent.MediaDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(coreDependencies.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RetrofitDelegate implements Provider<Retrofit> {
    private final MediaComponent.MediaDependencies coreDependencies;

    RetrofitDelegate(MediaComponent.MediaDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(coreDependencies.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OkHttpClientDelegate implements Provider<OkHttpClient> {
    private final MediaComponent.MediaDependencies coreDependencies;

    OkHttpClientDelegate(MediaComponent.MediaDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(coreDependencies.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetworkStateDelegate implements Provider<NetworkStateProvider> {
    private final MediaComponent.MediaDependencies coreDependencies;

    NetworkStateDelegate(MediaComponent.MediaDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public NetworkStateProvider get() {
      return Preconditions.checkNotNull(coreDependencies.getNetworkStateProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
