/*
 * Wires the chat feature's object graph from one ChatComponent.ChatComponentDependencies and
 * exposes two results, a ChatDatabase and a ChatRepository. Four values come from that
 * dependencies object through small adapter providers. Retrofit feeds the remote branch
 * (ChatService, then ChatApi, then RemoteChatDataStore), and Context feeds the local branch
 * (ChatDatabase, then a ChatDataSource, then LocalChatDataStore). Both branches and a set of
 * factory-built mapper providers meet in ChatScreenFactory, whose ChatRepositoryImpl is cached and
 * handed out as the ChatRepository. The adapters call the dependencies object only inside get, so
 * a null value surfaces on first use, not at build.
 */
package com.velvabex.chat.di.component;

import android.content.Context;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.chat.data.cache.db.ChatDatabase;
import com.velvabex.chat.repository.ChatDataSource;
import com.velvabex.chat.repository.ChatStoreFactory;
import com.velvabex.chat.mapper.ChatEntityMapper;
import com.velvabex.chat.mapper.ChatBridgeFactory;
import com.velvabex.chat.mapper.ChatConfigFactory;
import com.velvabex.chat.mapper.ChatEventFactory;
import com.velvabex.chat.mapper.ChatMapper;
import com.velvabex.chat.mapper.ChatMapperFactory;
import com.velvabex.chat.mapper.ChatMessageFactory;
import com.velvabex.chat.mapper.ChatNotifierFactory;
import com.velvabex.chat.mapper.ChatRouterFactory;
import com.velvabex.chat.mapper.ChatServiceFactory;
import com.velvabex.chat.mapper.ChatSessionFactory;
import com.velvabex.chat.mapper.ChatStateFactory;
import com.velvabex.chat.mapper.ChatSyncFactory;
import com.velvabex.chat.mapper.ChatUseCaseFactory;
import com.velvabex.chat.mapper.ChatViewModelFactory;
import com.velvabex.chat.mapper.MessageApiMapper;
import com.velvabex.chat.mapper.MessageContentEntityMapper;
import com.velvabex.chat.mapper.MessageContentMapper;
import com.velvabex.chat.mapper.MessageMapper;
import com.velvabex.chat.network.ChatApi;
import com.velvabex.chat.network.ChatService;
import com.velvabex.chat.repository2.ChatRepositoryImpl;
import com.velvabex.chat.repository2.ChatScreenFactory;
import com.velvabex.chat.repository.datastore.ChatScreenComponentFactory;
import com.velvabex.chat.repository.datastore.ChatScreenModuleFactory;
import com.velvabex.chat.repository.datastore.LocalChatDataStore;
import com.velvabex.chat.repository.datastore.RemoteChatDataStore;
import com.velvabex.chat.di.factory.ChatApiFactory;
import com.velvabex.chat.di.factory.ChatDatabaseFactory;
import com.velvabex.chat.di.factory.ChatRepositoryFactory;
import com.velvabex.chat.repository3.ChatRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every provider is wired once in initialize from a single ChatComponent.ChatComponentDependencies. Only the
 * DoubleCheck-wrapped ones hand out the same instance on every call; the rest build a new object
 * on each get.
 */
public final class DaggerChatComponent implements ChatComponent {
  /**
   * Adapter over getRetrofit; its only reader in initialize is ChatApiFactory.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<NetworkStateProvider> networkProvider;

  private Provider<ApiErrorHandler> errorsProvider;

  /**
   * Cached, so the single ChatService is shared by its one consumer, the ChatApi factory.
   */
  private Provider<ChatService> apiProvider;

  /**
   * Cached ChatApi built from apiProvider, networkProvider and errorsProvider, and read only by
   * the RemoteChatDataStore factory.
   */
  private Provider<ChatApi> chatServiceProvider;

  /**
   * Unscoped, so every get builds a new MessageContentEntityMapper; initialize passes it to three
   * factories, and objects that ask for it separately each receive their own.
   */
  private Provider<MessageContentEntityMapper> apiServiceProvider;

  private Provider<ChatEntityMapper> gatewayProvider;

  private Provider<MessageApiMapper> useCaseProvider;

  private Provider<RemoteChatDataStore> interactorProvider;

  private Provider<Context> contextProvider;

  /**
   * Cached and also handed to ChatStoreFactory, so anything built from this provider receives the
   * same database that getChatDatabase returns.
   */
  private Provider<ChatDatabase> databaseProvider;

  private Provider<com.velvabex.chat.repository.ChatRepository> dataSourceProvider;

  /**
   * dataSourceProvider has no other reader, so this wrapper keeps at most one ChatDataSource per
   * component.
   */
  private Provider<ChatDataSource> localSourceProvider;

  private Provider<LocalChatDataStore> mapperProvider;

  /**
   * Unscoped mapper given as an input to both the ChatMapper and MessageMapper factories.
   */
  private Provider<MessageContentMapper> restServiceProvider;

  private Provider<ChatMapper> sourceProvider;

  private Provider<MessageMapper> converterProvider;

  /**
   * Read only through chatFeatureProvider, which caches the first ChatRepositoryImpl it yields.
   */
  private Provider<ChatRepositoryImpl> feedRepositoryProvider;

  private Provider<ChatRepository> chatFeatureProvider;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ChatDatabase getChatDatabase() {
    // The first call builds the database through ChatModule.provideChatDatabase with the
    // dependencies' Context, and later calls return that cached instance.
    return databaseProvider.get();
  }

  @Override
  public ChatRepository getChatRepository() {
    // The first call runs ChatScreenFactory over the remote, local and mapper providers and caches
    // the result; DoubleCheck locks that first computation, so concurrent first calls still yield
    // one object.
    return chatFeatureProvider.get();
  }

  /**
   * Reached only through Builder.build, which has already rejected a missing ChatComponent.ChatComponentDependencies.
   */
  private DaggerChatComponent(ChatComponent.ChatComponentDependencies builder) {  
    initialize(builder);
  }

  /**
   * Assignments run in dependency order because each factory captures a provider field as it
   * stands at that moment; moving a line above the one that sets its input would hand the factory
   * a null provider that fails only on get. The raw casts are what the unchecked and rawtypes
   * suppressions cover.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final ChatComponent.ChatComponentDependencies builder) {
    this.retrofitProvider = new ChatComponent_RetrofitProvider(builder);
    this.apiProvider = DoubleCheck.provider(ChatApiFactory.create(retrofitProvider));
    this.networkProvider = new ChatComponent_NetworkProvider(builder);
    this.errorsProvider = new ChatComponent_ErrorsProvider(builder);
    this.chatServiceProvider = DoubleCheck.provider(ChatRepositoryFactory.create(apiProvider, networkProvider, errorsProvider));
    // Fully qualified because ChatRepositoryFactory already names the imported di.factory class
    // used two lines above.
    this.apiServiceProvider = com.velvabex.chat.mapper.ChatRepositoryFactory.create(ChatSyncFactory.create(), ChatMessageFactory.create(), ChatConfigFactory.create());
    this.gatewayProvider = ChatServiceFactory.create(apiServiceProvider, ChatStateFactory.create());
    this.useCaseProvider = ChatViewModelFactory.create(apiServiceProvider);
    this.interactorProvider = ChatScreenComponentFactory.create(chatServiceProvider, gatewayProvider, useCaseProvider, apiServiceProvider);
    this.contextProvider = new ChatComponent_ContextProvider(builder);
    // DoubleCheck makes the database get built once per component instead of on every get.
    this.databaseProvider = DoubleCheck.provider(ChatDatabaseFactory.create(contextProvider));
    this.dataSourceProvider = ChatStoreFactory.create(databaseProvider);
    // the implementation is exposed under its interface type
    this.localSourceProvider = DoubleCheck.provider((Provider) dataSourceProvider);
    this.mapperProvider = ChatScreenModuleFactory.create(localSourceProvider);
    this.restServiceProvider = ChatUseCaseFactory.create(ChatMapperFactory.create(), ChatNotifierFactory.create(), ChatSessionFactory.create());
    this.sourceProvider = ChatBridgeFactory.create(restServiceProvider, ChatRouterFactory.create());
    this.converterProvider = ChatEventFactory.create(restServiceProvider);
    this.feedRepositoryProvider = ChatScreenFactory.create(mapperProvider, interactorProvider, sourceProvider, converterProvider);
    // Without this wrapper, each getChatRepository call would run ChatScreenFactory anew.
    this.chatFeatureProvider = DoubleCheck.provider((Provider) feedRepositoryProvider);
  }

  /**
   * Each adapter holds the dependencies object and calls its matching getter on every get, turning
   * a null return into NullPointerException at that point.
   */
  private static class ChatComponent_ContextProvider implements Provider<Context> {
    private final ChatComponent.ChatComponentDependencies builder;
  
    ChatComponent_ContextProvider(ChatComponent.ChatComponentDependencies builder) {  
      this.builder = builder;
    }
  
    @Override
    public Context get() {    
      Context result = builder.getContext();
      if (result == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return result;
    }
  }

  /**
   * Same adapter for getErrorHandler, read only by the ChatApi factory.
   */
  private static class ChatComponent_ErrorsProvider implements Provider<ApiErrorHandler> {
    private final ChatComponent.ChatComponentDependencies builder;
  
    ChatComponent_ErrorsProvider(ChatComponent.ChatComponentDependencies builder) {  
      this.builder = builder;
    }
  
    @Override
    public ApiErrorHandler get() {    
      ApiErrorHandler result = builder.getErrorHandler();
      if (result == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return result;
    }
  }

  /**
   * Same adapter for getNetworkHelper, also read only by the ChatApi factory.
   */
  private static class ChatComponent_NetworkProvider implements Provider<NetworkStateProvider> {
    private final ChatComponent.ChatComponentDependencies builder;
  
    ChatComponent_NetworkProvider(ChatComponent.ChatComponentDependencies builder) {  
      this.builder = builder;
    }
  
    @Override
    public NetworkStateProvider get() {    
      NetworkStateProvider result = builder.getNetworkHelper();
      if (result == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return result;
    }
  }

  /**
   * Nothing is cached here; repeated reads are avoided only because its sole consumer,
   * apiProvider, is wrapped in DoubleCheck.
   */
  private static class ChatComponent_RetrofitProvider implements Provider<Retrofit> {
    private final ChatComponent.ChatComponentDependencies builder;
  
    ChatComponent_RetrofitProvider(ChatComponent.ChatComponentDependencies builder) {  
      this.builder = builder;
    }
  
    @Override
    public Retrofit get() {    
      Retrofit result = builder.getRetrofit();
      if (result == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return result;
    }
  }

  /**
   * setModule must be called before build. Otherwise checkBuilderRequirement throws
   * IllegalStateException naming ChatComponent.ChatComponentDependencies.
   */
  public static final class Builder {
    private ChatComponent.ChatComponentDependencies builder;
  
    private Builder() {  
    }
  
    public ChatComponent build() {    
      // Only presence is checked, and no getter is called, so a null Context or Retrofit from the
      // dependencies shows up later, on first get.
      Preconditions.checkBuilderRequirement(builder, ChatComponent.ChatComponentDependencies.class);
      return new DaggerChatComponent(builder);
    }
  
    public Builder setModule(ChatComponent.ChatComponentDependencies builder) {    
      // A null argument fails at once with NullPointerException, and a repeated call replaces the
      // earlier value.
      Preconditions.checkNotNull(builder);
      this.builder = builder;
      return this;
    }
  }
}
