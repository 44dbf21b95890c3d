/*
 * Produces FeedRepositoryImpl objects from thirteen providers: a network-state provider, the local
 * and remote feed stores, and ten other collaborators. get() resolves every provider in
 * constructor order and hands the values to newInstance(), which calls the FeedRepositoryImpl
 * constructor; create() only stores the providers. Each get() makes a new repository.
 * DaggerFeedComponent wraps this factory in DoubleCheck, and that wrapper is what makes
 * feedRepository() return one instance.
 */
package com.velvabex.feed.di.presenter;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.feed.mapper.CommentEntityMapper;
import com.velvabex.feed.mapper.CommentShortProfileMapper;
import com.velvabex.feed.mapper.CommentWithIdMapper;
import com.velvabex.feed.mapper.FeedItemMapper;
import com.velvabex.feed.mapper.CommentTreeBuilder;
import com.velvabex.feed.mapper.ShowToProfileMapper;
import com.velvabex.feed.di.repository.PostProfileMapper;
import com.velvabex.feed.di.repository.PostV3DomainMapper;
import com.velvabex.feed.mapping.show.ShowPostMapper;
import com.velvabex.feed.mapping.show.ShowEpisodeMapper;
import com.velvabex.feed.data.repository.LocalFeedDataStore;
import com.velvabex.feed.data.repository.RemoteFeedDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPresenterFactory implements Factory<FeedRepositoryImpl> {
  private final Provider<CommentEntityMapper> interactorProvider;
  private final Provider<CommentTreeBuilder> mapperProvider;
  private final Provider<NetworkStateProvider> networkProvider;
  private final Provider<ShowEpisodeMapper> repositoryProvider;
  /**
   * This ShowPostMapper is the feed.mapping.show type, not the feed.di.repository one that
   * RemoteFeedDataStore takes.
   */
  private final Provider<ShowPostMapper> sourceProvider;
  /**
   * This PostProfileMapper is the feed.di.repository type built by ModelFactory; the feed.mapper
   * type of the same name goes to RemoteFeedDataStore instead.
   */
  private final Provider<PostProfileMapper> storeProvider;
  private final Provider<PostV3DomainMapper> mediatorProvider;
  private final Provider<CommentShortProfileMapper> presenterProvider;
  private final Provider<FeedItemMapper> adapterProvider;
  private final Provider<RemoteFeedDataStore> modelProvider;
  private final Provider<LocalFeedDataStore> viewProvider;
  private final Provider<ShowToProfileMapper> cacheProvider;
  private final Provider<CommentWithIdMapper> loggerProvider;

  /**
   * The parameter order is the contract. get(), create(), newInstance() and the call in
   * DaggerFeedComponent all repeat it, so a slot added here must be added in each of them.
   */
  public FeedPresenterFactory(Provider<PostV3DomainMapper> mediatorProvider2, Provider<CommentEntityMapper> interactorProvider2, Provider<CommentShortProfileMapper> presenterProvider2, Provider<CommentTreeBuilder> mapperProvider2, Provider<PostProfileMapper> storeProvider2, Provider<ShowPostMapper> sourceProvider2, Provider<FeedItemMapper> adapterProvider2, Provider<ShowEpisodeMapper> repositoryProvider2, Provider<NetworkStateProvider> networkProvider2, Provider<LocalFeedDataStore> viewProvider2, Provider<RemoteFeedDataStore> modelProvider2, Provider<ShowToProfileMapper> cacheProvider, Provider<CommentWithIdMapper> loggerProvider2) {
    this.mediatorProvider = mediatorProvider2;
    this.interactorProvider = interactorProvider2;
    this.presenterProvider = presenterProvider2;
    this.mapperProvider = mapperProvider2;
    this.storeProvider = storeProvider2;
    this.sourceProvider = sourceProvider2;
    this.adapterProvider = adapterProvider2;
    this.repositoryProvider = repositoryProvider2;
    this.networkProvider = networkProvider2;
    this.viewProvider = viewProvider2;
    this.modelProvider = modelProvider2;
    this.cacheProvider = cacheProvider;
    this.loggerProvider = loggerProvider2;
  }

  @Override
  public FeedRepositoryImpl get() {
    // Arguments are evaluated left to right, so mediatorProvider is resolved first and
    // loggerProvider last. In DaggerFeedComponent, modelProvider's get() builds a whole new
    // RemoteFeedDataStore with its fourteen dependencies each time.
    return newInstance(this.mediatorProvider.get(), this.interactorProvider.get(), this.presenterProvider.get(), this.mapperProvider.get(), this.storeProvider.get(), this.sourceProvider.get(), this.adapterProvider.get(), this.repositoryProvider.get(), this.networkProvider.get(), this.viewProvider.get(), this.modelProvider.get(), this.cacheProvider.get(), this.loggerProvider.get());
  }

  /**
   * Only stores the thirteen providers; no get() is called until the repository is requested.
   */
  public static FeedPresenterFactory create(Provider<PostV3DomainMapper> mediatorProvider2, Provider<CommentEntityMapper> interactorProvider2, Provider<CommentShortProfileMapper> presenterProvider2, Provider<CommentTreeBuilder> mapperProvider2, Provider<PostProfileMapper> storeProvider2, Provider<ShowPostMapper> sourceProvider2, Provider<FeedItemMapper> adapterProvider2, Provider<ShowEpisodeMapper> repositoryProvider2, Provider<NetworkStateProvider> networkProvider2, Provider<LocalFeedDataStore> viewProvider2, Provider<RemoteFeedDataStore> modelProvider2, Provider<ShowToProfileMapper> cacheProvider, Provider<CommentWithIdMapper> loggerProvider2) {
    return new FeedPresenterFactory(mediatorProvider2, interactorProvider2, presenterProvider2, mapperProvider2, storeProvider2, sourceProvider2, adapterProvider2, repositoryProvider2, networkProvider2, viewProvider2, modelProvider2, cacheProvider, loggerProvider2);
  }

  /**
   * Each slot is identified by its type, not its name. For example, mapper takes the
   * CommentTreeBuilder and view takes the LocalFeedDataStore.
   */
  public static FeedRepositoryImpl newInstance(PostV3DomainMapper mediator, CommentEntityMapper interactor, CommentShortProfileMapper presenter, CommentTreeBuilder mapper, PostProfileMapper store, ShowPostMapper source, FeedItemMapper adapter, ShowEpisodeMapper repository, NetworkStateProvider network, LocalFeedDataStore view, RemoteFeedDataStore model, ShowToProfileMapper cache, CommentWithIdMapper logger) {
    // Called by get() after all providers are resolved; calling it directly skips the providers
    // entirely.
    return new FeedRepositoryImpl(mediator, interactor, presenter, mapper, store, source, adapter, repository, network, view, model, cache, logger);
  }
}
