/*
 * Builds the phonebook object graph from one CoreDependencies object and exposes two results: the
 * PhonebookRepository and the FriendDataBase. initialize wires providers from the leaves upward.
 * Retrofit yields the remote service, which together with a response handler forms the remote data
 * store and the sync repository. The context yields the database and contacts loader, which join
 * the profile cache and schedulers in ContactSync. Both sync paths, preferences and several
 * mappers feed PhoneBookRepositoryImpl. The service, remote data store, database and repository
 * sit in DoubleCheck and are built once per component, while the lambda providers build a new
 * object on every get().
 */
package com.velvabex.phonebook.component;

import android.content.Context;

import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.ServiceFactory;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.phonebook.contact.component.deps.CoreDependencies;
import com.velvabex.phonebook.component.module.DatabaseModule;
import com.velvabex.phonebook.local.ContactsLoader;
import com.velvabex.phonebook.mapper.ContactMapper;
import com.velvabex.phonebook.mapper.FriendMapper;
import com.velvabex.phonebook.mapper.RegisteredContactMapper;
import com.velvabex.phonebook.mapper.UnregisteredContactMapper;
import com.velvabex.phonebook.remote.PhoneBookRemoteDataStore;
import com.velvabex.phonebook.remote.PhoneBookRemoteDataStoreImpl;
import com.velvabex.phonebook.remote.PhoneBookService;
import com.velvabex.phonebook.repository2.PhonebookRepository;
import com.velvabex.phonebook.repository.PhoneBookRepositoryImpl;
import com.velvabex.phonebook.contacts.sync.ContactSync;
import com.velvabex.phonebook.contacts.sync.PhonebookSyncRepository;
import com.velvabex.phonebook.data.db.FriendDataBase;
import com.velvabex.profile.mapper.ProfileHeaderFactory;
import com.velvabex.profile.mapper.ProfileStateFactory;
import com.velvabex.profile.mapper.ShortProfileWithNominationEntityMapper;
import com.velvabex.profile.mapper.ProfileStatsFactory;
import com.velvabex.profile.data.repository.ProfileCacheRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PhoneBookComponentImpl implements PhoneBookComponent {
  private Provider<PhoneBookService> phoneBookServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<NetworkStateProvider> networkStateProvider;

  private Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private Provider<NetworkResponseHandler> networkResponseHandlerProvider;

  private Provider<PhoneBookRemoteDataStoreImpl> phoneBookRemoteDataStoreImplProvider;

  /**
   * Typed as the interface but backed by the cached implementation, so every sync repository
   * shares one remote data store.
   */
  private Provider<PhoneBookRemoteDataStore> phoneBookRemoteDataStoreProvider;

  private Provider<PhonebookSyncRepository> phonebookSyncRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<FriendDataBase> friendDataBaseProvider;

  private Provider<ProfileCacheRepository> profileCacheProvider;

  private Provider<RxSchedulers> schedulersProvider;

  private Provider<ContactsLoader> contactsLoaderProvider;

  private Provider<ContactSync> contactSyncProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<ShortProfileWithNominationEntityMapper>
      shortProfileWithNominationEntityMapperProvider;

  private Provider<PhonebookRepository> phonebookRepositoryProvider;

  /**
   * Holds no reference to the dependencies; only the provider adapters created in initialize keep
   * it.
   */
  private PhoneBookComponentImpl(final CoreDependencies coreDependenciesParam) {
    initialize(coreDependenciesParam);
  }

  public static PhonebookComponentBuilder builder() {
    return new PhonebookComponentBuilder();
  }

  private void initialize(final CoreDependencies coreDependenciesParam) {

    // The lambdas read fields when invoked, but DoubleCheck.provider and the factory create calls
    // receive field values now, so each provider they take must already be assigned above them.
    this.retrofitProvider = new RetrofitProvider(coreDependenciesParam);
    // Retrofit is read only on the first get(); the resulting service is then kept for the
    // component's lifetime.
    this.phoneBookServiceProvider =
        DoubleCheck.provider(() -> DatabaseModule.provideService(retrofitProvider.get()));
    this.networkStateProvider = new NetworkClientProvider(coreDependenciesParam);
    this.apiErrorHandlerProvider = new NetworkErrorsProvider(coreDependenciesParam);
    this.networkResponseHandlerProvider =
        ServiceFactory.create(networkStateProvider, apiErrorHandlerProvider);
    // Uncached by itself: each get() makes a new store from the shared service and a handler from
    // networkResponseHandlerProvider; the next assignment caches it.
    this.phoneBookRemoteDataStoreImplProvider =
        () -> new PhoneBookRemoteDataStoreImpl(
            phoneBookServiceProvider.get(), networkResponseHandlerProvider.get());
    this.phoneBookRemoteDataStoreProvider =
        DoubleCheck.provider((Provider) phoneBookRemoteDataStoreImplProvider);
    // Each get() makes a new PhonebookSyncRepository and ContactMapper, both over the single
    // cached remote data store.
    this.phonebookSyncRepositoryProvider =
        () -> new PhonebookSyncRepository(
            phoneBookRemoteDataStoreProvider.get(), new ContactMapper());
    this.contextProvider = new ContextProvider(coreDependenciesParam);
    // Cached, so getDatabase and every ContactSync use the same FriendDataBase instance.
    this.friendDataBaseProvider =
        DoubleCheck.provider(() -> DatabaseModule.provideDatabase(contextProvider.get()));
    // Asks the dependencies on each get(), so whether the cache repository is shared is up to
    // them.
    this.profileCacheProvider = new ProfileCacheProvider(coreDependenciesParam);
    // Read fresh on each get() and passed to both ContactsLoader and ContactSync.
    this.schedulersProvider = new NetworkInfoProvider(coreDependenciesParam);
    this.contactsLoaderProvider = () -> new ContactsLoader(contextProvider.get(), schedulersProvider.get());
    // Each get() builds a ContactSync with a new ContactsLoader but with the cached database.
    this.contactSyncProvider =
        () -> new ContactSync(
            friendDataBaseProvider.get(),
            profileCacheProvider.get(),
            contactsLoaderProvider.get(),
            schedulersProvider.get());
    this.appPreferencesProvider = new PreferencesProvider(coreDependenciesParam);
    // The mapper factory is created once here; whether its get() reuses an instance depends on
    // ProfileStatsFactory.
    this.shortProfileWithNominationEntityMapperProvider =
        ProfileStatsFactory.create(
            ProfileStateFactory.create(), ProfileHeaderFactory.create());
    // The only consumer of the two sync providers; because it is cached, they run once per
    // component. The first getFeatureComponent() builds the repository from one
    // PhonebookSyncRepository, one ContactSync, the preferences and five mappers, and later calls
    // return that same object.
    this.phonebookRepositoryProvider =
        DoubleCheck.provider(() -> new PhoneBookRepositoryImpl(
                phonebookSyncRepositoryProvider.get(),
                contactSyncProvider.get(),
                appPreferencesProvider.get(),
                new FriendMapper(),
                new UnregisteredContactMapper(),
                new RegisteredContactMapper(),
                shortProfileWithNominationEntityMapperProvider.get(),
                new ContactMapper()));
  }

  @Override
  public PhonebookRepository getFeatureComponent() {
    return phonebookRepositoryProvider.get();
  }

  @Override
  public FriendDataBase getDatabase() {
    return friendDataBaseProvider.get();
  }

  /**
   * coreDependencies must be set before build(), which otherwise throws IllegalStateException
   * naming CoreDependencies.
   */
  public static final class PhonebookComponentBuilder {
    private CoreDependencies coreDependencies;

    private PhonebookComponentBuilder() {
    }

    public PhonebookComponentBuilder coreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public PhoneBookComponent build() {
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      return new PhoneBookComponentImpl(coreDependencies);
    }
  }

  /**
   * Supplies the RxSchedulers returned by schedulers(), throwing NullPointerException on null.
   */
  private static class NetworkInfoProvider implements Provider<RxSchedulers> {
    private final CoreDependencies coreDependencies;

    NetworkInfoProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public RxSchedulers get() {
      RxSchedulers schedulers = coreDependencies.schedulers();
      Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
      return schedulers;
    }
  }

  /**
   * Supplies the Retrofit instance; it is read only once, through the cached service provider.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final CoreDependencies coreDependencies;

    RetrofitProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public Retrofit get() {
      Retrofit retrofit = coreDependencies.retrofit();
      Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable component method");
      return retrofit;
    }
  }

  /**
   * Supplies the NetworkStateProvider returned by networkConfig() for the response handler.
   */
  private static class NetworkClientProvider implements Provider<NetworkStateProvider> {
    private final CoreDependencies coreDependencies;

    NetworkClientProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public NetworkStateProvider get() {
      NetworkStateProvider networkConfig = coreDependencies.networkConfig();
      Preconditions.checkNotNull(networkConfig, "Cannot return null from a non-@Nullable component method");
      return networkConfig;
    }
  }

  /**
   * Supplies the ApiErrorHandler returned by errorMapper(), also for the response handler.
   */
  private static class NetworkErrorsProvider implements Provider<ApiErrorHandler> {
    private final CoreDependencies coreDependencies;

    NetworkErrorsProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public ApiErrorHandler get() {
      ApiErrorHandler errorMapper = coreDependencies.errorMapper();
      Preconditions.checkNotNull(errorMapper, "Cannot return null from a non-@Nullable component method");
      return errorMapper;
    }
  }

  /**
   * Supplies the Context used both for the database and the contacts loader.
   */
  private static class ContextProvider implements Provider<Context> {
    private final CoreDependencies coreDependencies;

    ContextProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public Context get() {
      Context context = coreDependencies.context();
      Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      return context;
    }
  }

  /**
   * Supplies the ProfileCacheRepository returned by profileDependencies() on each call.
   */
  private static class ProfileCacheProvider implements Provider<ProfileCacheRepository> {
    private final CoreDependencies coreDependencies;

    ProfileCacheProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public ProfileCacheRepository get() {
      ProfileCacheRepository profileDependencies = coreDependencies.profileDependencies();
      Preconditions.checkNotNull(profileDependencies, "Cannot return null from a non-@Nullable component method");
      return profileDependencies;
    }
  }

  /**
   * Supplies the AppPreferences returned by baseDependencies(), read once when the cached
   * repository is built.
   */
  private static class PreferencesProvider implements Provider<AppPreferences> {
    private final CoreDependencies coreDependencies;

    PreferencesProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public AppPreferences get() {
      AppPreferences baseDependencies = coreDependencies.baseDependencies();
      Preconditions.checkNotNull(baseDependencies, "Cannot return null from a non-@Nullable component method");
      return baseDependencies;
    }
  }
}
