/*
 * Builds one object graph for the app and hands it out through a set of inject methods, one per
 * target view, activity, service or helper class. The Builder takes an AppModule and supplies a
 * NetworkModule, and the constructor then runs initialize. initialize links providers from those
 * two modules into one another and into a MembersInjector per target class. Most providers are
 * wrapped so that each component instance builds its object on the first request and then reuses
 * it. As a result, everything injected from one component shares one PreferenceUtils, one NimApi,
 * one AccountManager and so on. The inject methods just forward to the matching injector, which
 * reads the providers it captured during initialize.
 */
package com.velvabex.modules;

import android.os.Vibrator;

import com.bumptech.glide.RequestManager;
import com.ralrarex.attestationlibrary.ApproovAttestation;
import com.ralrarex.attestationlibrary.android.AndroidPlatformSpecifics;
import com.google.gson.Gson;
import com.velvabex.base.NimApp;
import com.velvabex.gcm.RegistrationIntentService;
import com.velvabex.gcm.RegistrationIntentService_MembersInjector;
import com.velvabex.http.NimApi;
import com.velvabex.http.RegexpUtils;
import com.velvabex.location.LocationListenerService;
import com.velvabex.location.LocationListenerService_MembersInjector;
import com.velvabex.sync.AccountManager;
import com.velvabex.sync.SyncService;
import com.velvabex.sync.SyncService_MembersInjector;
import com.velvabex.ui.AuthActivity;
import com.velvabex.ui.AuthActivity_MembersInjector;
import com.velvabex.ui.ChatRoomsView;
import com.velvabex.ui.ChatRoomsView_MembersInjector;
import com.velvabex.ui.CheckContactsActivity;
import com.velvabex.ui.CheckContactsActivity_MembersInjector;
import com.velvabex.ui.DailyActivityTabView;
import com.velvabex.ui.DailyActivityTabView_MembersInjector;
import com.velvabex.ui.FamilyActivityTabView;
import com.velvabex.ui.FamilyActivityTabView_MembersInjector;
import com.velvabex.ui.FilterView;
import com.velvabex.ui.FilterView_MembersInjector;
import com.velvabex.ui.InviteActivity;
import com.velvabex.ui.InviteActivity_MembersInjector;
import com.velvabex.ui.MainActivity;
import com.velvabex.ui.MainActivity_MembersInjector;
import com.velvabex.ui.MainView;
import com.velvabex.ui.MainView_MembersInjector;
import com.velvabex.ui.MyProfileActivity;
import com.velvabex.ui.MyProfileActivity_MembersInjector;
import com.velvabex.ui.NatureOfVelvabexActivity;
import com.velvabex.ui.NatureOfVelvabexActivity_MembersInjector;
import com.velvabex.ui.PhotoPagerActivity;
import com.velvabex.ui.PhotoPagerActivity_MembersInjector;
import com.velvabex.ui.PostActivity;
import com.velvabex.ui.PostActivity_MembersInjector;
import com.velvabex.ui.PreRegisterActivity;
import com.velvabex.ui.PreRegisterActivity_MembersInjector;
import com.velvabex.ui.PreRegisterStatusActivity;
import com.velvabex.ui.PreRegisterStatusActivity_MembersInjector;
import com.velvabex.ui.ProfileEditActivity;
import com.velvabex.ui.ProfileEditActivity_MembersInjector;
import com.velvabex.ui.PromoActivity;
import com.velvabex.ui.PromoActivity_MembersInjector;
import com.velvabex.ui.RelationsActivity;
import com.velvabex.ui.RelationsActivity_MembersInjector;
import com.velvabex.ui.RequestVerificationActivity;
import com.velvabex.ui.RequestVerificationActivity_MembersInjector;
import com.velvabex.ui.SearchView;
import com.velvabex.ui.SearchView_MembersInjector;
import com.velvabex.ui.SettingFilterActivity;
import com.velvabex.ui.SettingFilterActivity_MembersInjector;
import com.velvabex.ui.SettingNotificationActivity;
import com.velvabex.ui.SettingNotificationActivity_MembersInjector;
import com.velvabex.ui.SettingsActivity;
import com.velvabex.ui.SettingsActivity_MembersInjector;
import com.velvabex.ui.SystemInfoTabView;
import com.velvabex.ui.SystemInfoTabView_MembersInjector;
import com.velvabex.ui.SystemProfileActivity;
import com.velvabex.ui.SystemProfileActivity_MembersInjector;
import com.velvabex.ui.UserGalleryActivity;
import com.velvabex.ui.UserGalleryActivity_MembersInjector;
import com.velvabex.ui.UserInfoFirstActivity;
import com.velvabex.ui.UserInfoFirstActivity_MembersInjector;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.base.BaseActivity_MembersInjector;
import com.velvabex.ui.base.WebViewActivity;
import com.velvabex.ui.base.WebViewActivity_MembersInjector;
import com.velvabex.ui.comments.CommentsActivity;
import com.velvabex.ui.comments.CommentsActivity_MembersInjector;
import com.velvabex.ui.conversation.ConversationActivity;
import com.velvabex.ui.conversation.ConversationActivity_MembersInjector;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.ui.managers.TrotuarManager;
import com.velvabex.ui.market.MarketActivity;
import com.velvabex.ui.market.MarketActivity_MembersInjector;
import com.velvabex.ui.market.MarketView;
import com.velvabex.ui.market.MarketView_MembersInjector;
import com.velvabex.ui.market.MerchantActivity;
import com.velvabex.ui.market.MerchantActivity_MembersInjector;
import com.velvabex.ui.market.OfferActivity;
import com.velvabex.ui.market.OfferActivity_MembersInjector;
import com.velvabex.ui.market.ReceiptActivity;
import com.velvabex.ui.market.ReceiptActivity_MembersInjector;
import com.velvabex.ui.profile.ProfileActivity;
import com.velvabex.ui.profile.ProfileActivity_MembersInjector;
import com.velvabex.ui.profile.ProfilePostsView;
import com.velvabex.ui.profile.ProfilePostsView_MembersInjector;
import com.velvabex.ui.profile.ProfileStatisticView;
import com.velvabex.ui.profile.ProfileStatisticView_MembersInjector;
import com.velvabex.ui.support.CreateArticleActivity;
import com.velvabex.ui.support.CreateArticleActivity_MembersInjector;
import com.velvabex.ui.trotuar.TrotuarTagActivity;
import com.velvabex.ui.trotuar.TrotuarTagActivity_MembersInjector;
import com.velvabex.ui.trotuar.TrotuarView;
import com.velvabex.ui.trotuar.TrotuarView_MembersInjector;
import com.velvabex.ui.trotuar.constructor.TrotuarConfirmActivity;
import com.velvabex.ui.trotuar.constructor.TrotuarConfirmActivity_MembersInjector;
import com.velvabex.ui.trotuar.constructor.TrotuarConstructorActivity;
import com.velvabex.ui.trotuar.constructor.TrotuarConstructorActivity_MembersInjector;
import com.velvabex.ui.trotuar.constructor.TrotuarEditActivity;
import com.velvabex.ui.trotuar.constructor.TrotuarEditActivity_MembersInjector;
import com.velvabex.ui.trotuar.constructor.video.CreateVideoActivity;
import com.velvabex.ui.trotuar.constructor.video.CreateVideoActivity_MembersInjector;
import com.velvabex.ui.tutorial.FakeMainActivity;
import com.velvabex.ui.tutorial.FakeMainActivity_MembersInjector;
import com.velvabex.ui.tutorial.FakeMainView;
import com.velvabex.ui.tutorial.FakeMainView_MembersInjector;
import com.velvabex.ui.tutorial.FakeTrotuarView;
import com.velvabex.ui.tutorial.FakeTrotuarView_MembersInjector;
import com.velvabex.ui.view.NatureOfVelvabexView;
import com.velvabex.ui.view.NatureOfVelvabexView_MembersInjector;
import com.velvabex.ui.view.NewsView;
import com.velvabex.ui.view.NewsView_MembersInjector;
import com.velvabex.ui.view.PeopleRelationsView;
import com.velvabex.ui.view.PeopleRelationsView_MembersInjector;
import com.velvabex.ui.view.ShareView;
import com.velvabex.ui.view.ShareView_MembersInjector;
import com.velvabex.ui.view.TimelineProfileView;
import com.velvabex.ui.view.TimelineProfileView_MembersInjector;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PhotoManager;
import com.velvabex.utils.PlatformUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;
import com.velvabex.utils.UiUtils_MembersInjector;
import com.velvabex.utils.UtilsWithModules;
import com.velvabex.utils.UtilsWithModules_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Cached application instance from AppModule. The PreferenceUtils, AnalyticUtils, PlatformUtils,
   * PhotoManager, Glide and Vibrator providers are all built from it.
   */
  private Provider<NimApp> providVelvabexApplicationProvider;
  private Provider<AnalyticUtils> provideAnalyticUtilsProvider;
  /**
   * Not to be confused with the field ending in 2. This one is typed Provider<Gson>, and the other
   * wraps that Gson into a GsonConverterFactory for Retrofit.
   */
  private Provider<Gson> provideGsonConverterFactoryProvider;
  private Provider<PreferenceUtils> providePreferenceUtilsProvider;
  /**
   * Base endpoint string from NetworkModule. Retrofit is built with it, so it decides where every
   * NimApi call made through this component goes.
   */
  private Provider<String> provideVelvabexEndpointProvider;
  /**
   * Built from AndroidPlatformSpecifics. In this class it is handed to the HTTP client provider
   * and to nothing else.
   */
  private Provider<ApproovAttestation> provideApproovAttestationProvider;
  private Provider<AndroidPlatformSpecifics> provideAndroidPlatformSpecificsProvider;
  private Provider<RegexpUtils> provideRegexpUtilsProvider;
  /**
   * OkHttpClient built from PreferenceUtils, RegexpUtils and ApproovAttestation. It is passed to
   * the single Retrofit provider.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;
  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider2;
  private Provider<Retrofit> provideVelvabexRetrofitProvider;
  /**
   * The dependency most injectors here receive. It is built from the Retrofit provider, so reading
   * it the first time pulls in the whole network chain.
   */
  private Provider<NimApi> provideNimApiProvider;
  private Provider<PlatformUtils> providePlatformUtilsProvider;
  private Provider<ChatManager> provideChatManagerProvider;
  private Provider<Vibrator> provideVibratorProvider;
  private Provider<RequestManager> provideGlideProvider;
  /**
   * Declared like the cached providers, but it is assigned without a DoubleCheck wrapper. This
   * component therefore keeps no TrotuarManager of its own, and each get() goes back to the
   * NetworkModule factory.
   */
  private Provider<TrotuarManager> provideTrotuarManagerProvider;
  /**
   * Cached per component and built from NimApi, PreferenceUtils and AnalyticUtils. Posting,
   * profile, market, share and sync code receive it through their injectors.
   */
  private Provider<AccountManager> provideAccountManagerProvider;
  /**
   * Each MembersInjector field below captures, during initialize, the providers its target class
   * needs. The matching inject method then just calls injectMembers on it.
   */
  private MembersInjector<SearchView> searchViewMembersInjector;
  private MembersInjector<NewsView> newsViewMembersInjector;
  private MembersInjector<FilterView> filterViewMembersInjector;
  private MembersInjector<MainView> mainViewMembersInjector;
  private MembersInjector<TimelineProfileView> timelineProfileViewMembersInjector;
  private MembersInjector<NatureOfVelvabexActivity> natureOfVelvabexActivityMembersInjector;
  private MembersInjector<NatureOfVelvabexView> natureOfVelvabexViewMembersInjector;
  private MembersInjector<FamilyActivityTabView> familyActivityTabViewMembersInjector;
  private MembersInjector<DailyActivityTabView> dailyActivityTabViewMembersInjector;
  private MembersInjector<SystemInfoTabView> systemInfoTabViewMembersInjector;
  private MembersInjector<ProfilePostsView> profilePostsViewMembersInjector;
  private MembersInjector<TrotuarView> trotuarViewMembersInjector;
  private MembersInjector<ProfileStatisticView> profileStatisticViewMembersInjector;
  private MembersInjector<MyProfileActivity> myProfileActivityMembersInjector;
  private MembersInjector<ProfileActivity> profileActivityMembersInjector;
  private MembersInjector<MarketActivity> marketActivityMembersInjector;
  private MembersInjector<CheckContactsActivity> checkContactsActivityMembersInjector;
  private MembersInjector<RelationsActivity> relationsActivityMembersInjector;
  private MembersInjector<PeopleRelationsView> peopleRelationsViewMembersInjector;
  private MembersInjector<SystemProfileActivity> systemProfileActivityMembersInjector;
  private MembersInjector<MarketView> marketViewMembersInjector;
  private MembersInjector<ConversationActivity> conversationActivityMembersInjector;
  private MembersInjector<CommentsActivity> commentsActivityMembersInjector;
  private MembersInjector<MerchantActivity> merchantActivityMembersInjector;
  private MembersInjector<TrotuarTagActivity> trotuarTagActivityMembersInjector;
  private MembersInjector<RequestVerificationActivity> requestVerificationActivityMembersInjector;
  private MembersInjector<ChatRoomsView> chatRoomsViewMembersInjector;
  private MembersInjector<ProfileEditActivity> profileEditActivityMembersInjector;
  private MembersInjector<ShareView> shareViewMembersInjector;
  private MembersInjector<ReceiptActivity> receiptActivityMembersInjector;
  private MembersInjector<PhotoPagerActivity> photoPagerActivityMembersInjector;
  private MembersInjector<UserGalleryActivity> userGalleryActivityMembersInjector;
  private MembersInjector<OfferActivity> offerActivityMembersInjector;
  private MembersInjector<TrotuarConfirmActivity> trotuarConfirmActivityMembersInjector;
  private MembersInjector<TrotuarEditActivity> trotuarEditActivityMembersInjector;
  private MembersInjector<InviteActivity> inviteActivityMembersInjector;
  private MembersInjector<AuthActivity> authActivityMembersInjector;
  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;
  private MembersInjector<SettingFilterActivity> settingFilterActivityMembersInjector;
  private MembersInjector<TrotuarConstructorActivity> trotuarConstructorActivityMembersInjector;
  private MembersInjector<CreateVideoActivity> createVideoActivityMembersInjector;
  private MembersInjector<PostActivity> postActivityMembersInjector;
  private MembersInjector<UserInfoFirstActivity> userInfoFirstActivityMembersInjector;
  private MembersInjector<PreRegisterActivity> preRegisterActivityMembersInjector;
  private MembersInjector<PreRegisterStatusActivity> preRegisterStatusActivityMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<FakeMainActivity> fakeMainActivityMembersInjector;
  private MembersInjector<SettingNotificationActivity> settingNotificationActivityMembersInjector;
  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;
  private MembersInjector<CreateArticleActivity> createArticleActivityMembersInjector;
  private MembersInjector<PromoActivity> promoActivityMembersInjector;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<PhotoManager> providePhotoManagerProvider;
  private MembersInjector<UiUtils> uiUtilsMembersInjector;
  private MembersInjector<UtilsWithModules> utilsWithModulesMembersInjector;
  private MembersInjector<FakeMainView> fakeMainViewMembersInjector;
  private MembersInjector<FakeTrotuarView> fakeTrotuarViewMembersInjector;
  private MembersInjector<LocationListenerService> locationListenerServiceMembersInjector;
  private MembersInjector<RegistrationIntentService> registrationIntentServiceMembersInjector;
  private MembersInjector<SyncService> syncServiceMembersInjector;

  /**
   * Private, so instances come from Builder.build(), which has already checked appModule and
   * filled networkModule. The assert runs only when JVM assertions are enabled. Otherwise a null
   * builder fails inside initialize on its first field read.
   */
  private DaggerActivityComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers chain builder().appModule(...).build(). A fresh Builder has both modules unset, and
   * build() rejects a missing AppModule.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assigns every provider and injector field in dependency order. Each create() call receives a
   * field's current value, not the field itself. Moving a line above the assignment of a provider
   * it reads would therefore hand that factory null. The builder is read only here and not stored,
   * so later calls on the same Builder do not change this component.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck.provider remembers the first get() result for this component. The application is
    // therefore taken from AppModule once, however many providers read it.
    this.providVelvabexApplicationProvider = DoubleCheck.provider(AppModule_ProvidVelvabexApplicationFactory.create(builder.appModule));
    // Despite its name, this provider yields the Gson instance. The same Gson goes to
    // PreferenceUtils and the Retrofit converter.
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(AppModule_ProvideGsonConverterFactoryFactory.create(builder.appModule));
    // Reads the application and Gson providers assigned just above, so those two lines have to
    // stay before this one.
    this.providePreferenceUtilsProvider = DoubleCheck.provider(AppModule_ProvidePreferenceUtilsFactory.create(builder.appModule, providVelvabexApplicationProvider, provideGsonConverterFactoryProvider));
    // The endpoint and RegexpUtils providers take nothing but the network module, so they could
    // sit anywhere before the HTTP client line.
    this.provideVelvabexEndpointProvider = DoubleCheck.provider(NetworkModule_ProvideVelvabexEndpointFactory.create(builder.networkModule));
    this.provideRegexpUtilsProvider = DoubleCheck.provider(NetworkModule_ProvideRegexpUtilsFactory.create(builder.networkModule));
    // Must come before the next line, because ApproovAttestation is built from these platform
    // specifics.
    this.provideAndroidPlatformSpecificsProvider = DoubleCheck.provider(AppModule_ProvideAndroidPlatformSpecificsFactory.create(builder.appModule));
    this.provideApproovAttestationProvider = DoubleCheck.provider(AppModule_ProvideApproovAttestationFactory.create(builder.appModule, provideAndroidPlatformSpecificsProvider));
    // The HTTP client depends on three earlier providers, so it has to follow the preference,
    // regexp and attestation assignments.
    this.provideHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(builder.networkModule, providePreferenceUtilsProvider, provideRegexpUtilsProvider, provideApproovAttestationProvider));
    // Reuses the cached Gson from the preference line. Preference storage and Retrofit parsing
    // therefore work with the same Gson object.
    this.provideGsonConverterFactoryProvider2 = DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactoryFactory.create(builder.networkModule, provideGsonConverterFactoryProvider));
    // Combines endpoint, client and converter factory. All three must already be assigned, which
    // is why this line follows them.
    this.provideVelvabexRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideVelvabexRetrofitFactory.create(builder.networkModule, provideVelvabexEndpointProvider, provideHttpClientProvider, provideGsonConverterFactoryProvider2));
    // Worked order of the first NimApi get(). Retrofit asks for the endpoint and then the client.
    // The client asks for PreferenceUtils, which takes the application and Gson, then RegexpUtils,
    // then ApproovAttestation, which takes AndroidPlatformSpecifics. Retrofit then asks for the
    // converter factory, which gets the already cached Gson. Later get() calls return the cached
    // NimApi directly.
    this.provideNimApiProvider = DoubleCheck.provider(NetworkModule_ProvideNimApiFactory.create(builder.networkModule, provideVelvabexRetrofitProvider));
    // These injectors need nothing beyond PreferenceUtils and NimApi, so they can be created
    // before AnalyticUtils exists.
    this.webViewActivityMembersInjector = WebViewActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider);
    this.createArticleActivityMembersInjector = CreateArticleActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider);
    this.preRegisterActivityMembersInjector = PreRegisterActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider);
    this.settingNotificationActivityMembersInjector = SettingNotificationActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider);
    this.preRegisterStatusActivityMembersInjector = PreRegisterStatusActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider);
    this.promoActivityMembersInjector = PromoActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider);
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider);
    // Reads PreferenceUtils, so it follows that line. The MainActivity, FakeMainActivity and
    // ChatManager lines just below take it and therefore must come after this one.
    this.provideAnalyticUtilsProvider = DoubleCheck.provider(AppModule_ProvideAnalyticUtilsFactory.create(builder.appModule, providVelvabexApplicationProvider, providePreferenceUtilsProvider));
    this.fakeMainActivityMembersInjector = FakeMainActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideAnalyticUtilsProvider);
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideAnalyticUtilsProvider);
    // Built from NimApi and AnalyticUtils and cached. The ProfileActivity, ConversationActivity,
    // CheckContactsActivity, SystemProfileActivity, MainView, ChatRoomsView,
    // RequestVerificationActivity and ReceiptActivity injectors all share this one ChatManager.
    this.provideChatManagerProvider = DoubleCheck.provider(AppModule_ProvideChatManagerFactory.create(builder.appModule, provideNimApiProvider, provideAnalyticUtilsProvider));
    this.profileActivityMembersInjector = ProfileActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideChatManagerProvider, provideAnalyticUtilsProvider);
    // Needs only the application. The ConversationActivity and ChatRoomsView injectors are the
    // ones that take it.
    this.providePlatformUtilsProvider = DoubleCheck.provider(AppModule_ProvidePlatformUtilsFactory.create(builder.appModule, providVelvabexApplicationProvider));
    // PhotoManager comes from the network module but also needs the application.
    // ConversationActivity, UserInfoFirstActivity, UserGalleryActivity and SyncService take it.
    this.providePhotoManagerProvider = DoubleCheck.provider(NetworkModule_ProvidePhotoManagerFactory.create(builder.networkModule, provideNimApiProvider, providVelvabexApplicationProvider));
    // Takes six providers, including PlatformUtils and PhotoManager, so it has to stay below both
    // of those assignments.
    this.conversationActivityMembersInjector = ConversationActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, providePlatformUtilsProvider, providePhotoManagerProvider, provideAnalyticUtilsProvider, provideChatManagerProvider);
    this.natureOfVelvabexActivityMembersInjector = NatureOfVelvabexActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider);
    this.userInfoFirstActivityMembersInjector = UserInfoFirstActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, providePhotoManagerProvider, provideAnalyticUtilsProvider);
    // This tab view is given PreferenceUtils alone, with no NimApi.
    this.systemInfoTabViewMembersInjector = SystemInfoTabView_MembersInjector.create(providePreferenceUtilsProvider);
    // NimApi comes first here, unlike the activity injectors above. The argument order of each
    // create() has to follow that injector's own parameter list; no shared convention applies.
    this.dailyActivityTabViewMembersInjector = DailyActivityTabView_MembersInjector.create(provideNimApiProvider, providePreferenceUtilsProvider);
    this.familyActivityTabViewMembersInjector = FamilyActivityTabView_MembersInjector.create(provideNimApiProvider, providePreferenceUtilsProvider);
    this.commentsActivityMembersInjector = CommentsActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideAnalyticUtilsProvider);
    this.settingFilterActivityMembersInjector = SettingFilterActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider);
    this.trotuarEditActivityMembersInjector = TrotuarEditActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider);
    // Glide RequestManager built from the application and cached per component. The TrotuarManager
    // line and the TrotuarView injector read it.
    this.provideGlideProvider = DoubleCheck.provider(NetworkModule_ProvideGlideFactory.create(builder.networkModule, providVelvabexApplicationProvider));
    // Not wrapped in DoubleCheck. TrotuarConfirmActivity and TrotuarView get whatever the factory
    // returns at the moment they are injected, and this class does not decide whether two
    // injections see the same TrotuarManager.
    this.provideTrotuarManagerProvider = NetworkModule_ProvideTrotuarManagerFactory.create(builder.networkModule, provideNimApiProvider, provideGlideProvider);
    // Needs NimApi, PreferenceUtils and AnalyticUtils, all assigned above. Every injector that
    // takes AccountManager must follow this line.
    this.provideAccountManagerProvider = DoubleCheck.provider(AppModule_ProvideAccountManagerFactory.create(builder.appModule, provideNimApiProvider, providePreferenceUtilsProvider, provideAnalyticUtilsProvider));
    // Uses both TrotuarManager and AccountManager, so it depends on the two lines just above.
    this.trotuarConfirmActivityMembersInjector = TrotuarConfirmActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideTrotuarManagerProvider, provideAnalyticUtilsProvider, provideAccountManagerProvider);
    this.profileEditActivityMembersInjector = ProfileEditActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideAnalyticUtilsProvider);
    this.trotuarConstructorActivityMembersInjector = TrotuarConstructorActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider);
    this.postActivityMembersInjector = PostActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideAccountManagerProvider);
    this.createVideoActivityMembersInjector = CreateVideoActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider);
    this.trotuarTagActivityMembersInjector = TrotuarTagActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideAccountManagerProvider);
    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideAnalyticUtilsProvider);
    this.inviteActivityMembersInjector = InviteActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideAnalyticUtilsProvider);
    // CheckContactsActivity gets ChatManager rather than AnalyticUtils as its third dependency.
    this.checkContactsActivityMembersInjector = CheckContactsActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideChatManagerProvider);
    this.photoPagerActivityMembersInjector = PhotoPagerActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideAccountManagerProvider);
    this.userGalleryActivityMembersInjector = UserGalleryActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, providePhotoManagerProvider, provideAnalyticUtilsProvider);
    this.myProfileActivityMembersInjector = MyProfileActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideAccountManagerProvider, provideAnalyticUtilsProvider);
    this.authActivityMembersInjector = AuthActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideAnalyticUtilsProvider);
    this.systemProfileActivityMembersInjector = SystemProfileActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideChatManagerProvider);
    this.relationsActivityMembersInjector = RelationsActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideAnalyticUtilsProvider);
    this.peopleRelationsViewMembersInjector = PeopleRelationsView_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider);
    // Built from the application and cached. The ProfileStatisticView and ShareView injectors are
    // the ones that take it.
    this.provideVibratorProvider = DoubleCheck.provider(AppModule_ProvideVibratorFactory.create(builder.appModule, providVelvabexApplicationProvider));
    // Five providers, among them Vibrator and AccountManager, so this line must stay below both.
    this.profileStatisticViewMembersInjector = ProfileStatisticView_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideVibratorProvider, provideAnalyticUtilsProvider, provideAccountManagerProvider);
    this.natureOfVelvabexViewMembersInjector = NatureOfVelvabexView_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideAccountManagerProvider);
    this.searchViewMembersInjector = SearchView_MembersInjector.create(provideNimApiProvider, providePreferenceUtilsProvider, provideAnalyticUtilsProvider);
    this.filterViewMembersInjector = FilterView_MembersInjector.create(provideNimApiProvider, providePreferenceUtilsProvider);
    // ShareView receives no NimApi. Its network access, if any, does not come from this injector.
    this.shareViewMembersInjector = ShareView_MembersInjector.create(provideVibratorProvider, providePreferenceUtilsProvider, provideAnalyticUtilsProvider, provideAccountManagerProvider);
    // MainView takes both ChatManager and AccountManager. Because both are cached, MainView shares
    // them with the activities that receive the same types.
    this.mainViewMembersInjector = MainView_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideAnalyticUtilsProvider, provideChatManagerProvider, provideAccountManagerProvider);
    this.chatRoomsViewMembersInjector = ChatRoomsView_MembersInjector.create(provideNimApiProvider, providePreferenceUtilsProvider, provideChatManagerProvider, providePlatformUtilsProvider);
    // TrotuarView receives the cached RequestManager directly, and also receives a TrotuarManager
    // that the factory builds with that same RequestManager provider.
    this.trotuarViewMembersInjector = TrotuarView_MembersInjector.create(provideNimApiProvider, providePreferenceUtilsProvider, provideTrotuarManagerProvider, provideAccountManagerProvider, provideGlideProvider, provideAnalyticUtilsProvider);
    // NewsView is filled with NimApi and nothing else.
    this.newsViewMembersInjector = NewsView_MembersInjector.create(provideNimApiProvider);
    this.profilePostsViewMembersInjector = ProfilePostsView_MembersInjector.create(provideNimApiProvider, providePreferenceUtilsProvider, provideAccountManagerProvider);
    this.requestVerificationActivityMembersInjector = RequestVerificationActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideChatManagerProvider);
    this.timelineProfileViewMembersInjector = TimelineProfileView_MembersInjector.create(provideNimApiProvider, providePreferenceUtilsProvider);
    // UiUtils and UtilsWithModules are helper classes, yet they are filled the same way through
    // inject with the shared PreferenceUtils.
    this.uiUtilsMembersInjector = UiUtils_MembersInjector.create(provideNimApiProvider, providePreferenceUtilsProvider);
    this.utilsWithModulesMembersInjector = UtilsWithModules_MembersInjector.create(providePreferenceUtilsProvider);
    this.fakeMainViewMembersInjector = FakeMainView_MembersInjector.create(providePreferenceUtilsProvider, provideAccountManagerProvider, provideAnalyticUtilsProvider);
    this.fakeTrotuarViewMembersInjector = FakeTrotuarView_MembersInjector.create(providePreferenceUtilsProvider);
    // The location and registration services receive just NimApi.
    this.locationListenerServiceMembersInjector = LocationListenerService_MembersInjector.create(provideNimApiProvider);
    this.registrationIntentServiceMembersInjector = RegistrationIntentService_MembersInjector.create(provideNimApiProvider);
    // SyncService takes PhotoManager, NimApi, PreferenceUtils and AccountManager, so it depends on
    // the PhotoManager and AccountManager lines above.
    this.syncServiceMembersInjector = SyncService_MembersInjector.create(providePhotoManagerProvider, provideNimApiProvider, providePreferenceUtilsProvider, provideAccountManagerProvider);
    // The market injectors come last and read providers that are all assigned earlier. A new
    // injector can be appended here as long as every provider it uses is already set.
    this.marketViewMembersInjector = MarketView_MembersInjector.create(provideNimApiProvider, provideAnalyticUtilsProvider, providePreferenceUtilsProvider, provideAccountManagerProvider);
    this.marketActivityMembersInjector = MarketActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider);
    this.merchantActivityMembersInjector = MerchantActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideAnalyticUtilsProvider);
    this.offerActivityMembersInjector = OfferActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideAnalyticUtilsProvider, provideAccountManagerProvider);
    this.receiptActivityMembersInjector = ReceiptActivity_MembersInjector.create(providePreferenceUtilsProvider, provideNimApiProvider, provideAnalyticUtilsProvider, provideChatManagerProvider);
  }

  /**
   * Fills the view's fields through its injector. Values from cached providers are the same
   * objects other targets of this component receive.
   */
  @Override
  public void inject(SearchView searchView) {
    searchViewMembersInjector.injectMembers(searchView);
  }

  @Override
  public void inject(NewsView newsView) {
    newsViewMembersInjector.injectMembers(newsView);
  }

  /**
   * MainView gets PreferenceUtils, NimApi, AnalyticUtils, ChatManager and AccountManager in one
   * call. Injecting a second MainView from the same component hands it the same cached objects.
   */
  @Override
  public void inject(MainView mainView) {
    mainViewMembersInjector.injectMembers(mainView);
  }

  @Override
  public void inject(TimelineProfileView timelineProfileView) {
    timelineProfileViewMembersInjector.injectMembers(timelineProfileView);
  }

  @Override
  public void inject(NatureOfVelvabexActivity natureOfVelvabexActivity) {
    natureOfVelvabexActivityMembersInjector.injectMembers(natureOfVelvabexActivity);
  }

  @Override
  public void inject(NatureOfVelvabexView natureOfVelvabexView) {
    natureOfVelvabexViewMembersInjector.injectMembers(natureOfVelvabexView);
  }

  @Override
  public void inject(FamilyActivityTabView familyActivityTabView) {
    familyActivityTabViewMembersInjector.injectMembers(familyActivityTabView);
  }

  @Override
  public void inject(DailyActivityTabView dailyActivityTabView) {
    dailyActivityTabViewMembersInjector.injectMembers(dailyActivityTabView);
  }

  @Override
  public void inject(SystemInfoTabView systemInfoTabView) {
    systemInfoTabViewMembersInjector.injectMembers(systemInfoTabView);
  }

  @Override
  public void inject(ProfilePostsView profilePostsView) {
    profilePostsViewMembersInjector.injectMembers(profilePostsView);
  }

  /**
   * The TrotuarManager injected here comes from the uncached provider. Re-injecting a view asks
   * the factory again instead of reusing a value held by this component.
   */
  @Override
  public void inject(TrotuarView trotuarView) {
    trotuarViewMembersInjector.injectMembers(trotuarView);
  }

  /**
   * Besides the network and account objects, this view receives the cached Vibrator.
   */
  @Override
  public void inject(ProfileStatisticView profileStatisticView) {
    profileStatisticViewMembersInjector.injectMembers(profileStatisticView);
  }

  @Override
  public void inject(MyProfileActivity myProfileActivity) {
    myProfileActivityMembersInjector.injectMembers(myProfileActivity);
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    profileActivityMembersInjector.injectMembers(profileActivity);
  }

  @Override
  public void inject(MarketActivity marketActivity) {
    marketActivityMembersInjector.injectMembers(marketActivity);
  }

  @Override
  public void inject(CheckContactsActivity checkContactsActivity) {
    checkContactsActivityMembersInjector.injectMembers(checkContactsActivity);
  }

  @Override
  public void inject(RelationsActivity relationsActivity) {
    relationsActivityMembersInjector.injectMembers(relationsActivity);
  }

  @Override
  public void inject(PeopleRelationsView peopleRelationsView) {
    peopleRelationsViewMembersInjector.injectMembers(peopleRelationsView);
  }

  @Override
  public void inject(SystemProfileActivity systemProfileActivity) {
    systemProfileActivityMembersInjector.injectMembers(systemProfileActivity);
  }

  @Override
  public void inject(MarketView marketView) {
    marketViewMembersInjector.injectMembers(marketView);
  }

  /**
   * Fills the activity with six dependencies, including PhotoManager and PlatformUtils. Calling it
   * before the activity uses those fields is what makes them non-null.
   */
  @Override
  public void inject(ConversationActivity conversationActivity) {
    conversationActivityMembersInjector.injectMembers(conversationActivity);
  }

  @Override
  public void inject(CommentsActivity commentsActivity) {
    commentsActivityMembersInjector.injectMembers(commentsActivity);
  }

  @Override
  public void inject(MerchantActivity merchantActivity) {
    merchantActivityMembersInjector.injectMembers(merchantActivity);
  }

  @Override
  public void inject(TrotuarTagActivity trotuarTagActivity) {
    trotuarTagActivityMembersInjector.injectMembers(trotuarTagActivity);
  }

  @Override
  public void inject(RequestVerificationActivity requestVerificationActivity) {
    requestVerificationActivityMembersInjector.injectMembers(requestVerificationActivity);
  }

  @Override
  public void inject(ChatRoomsView chatRoomsView) {
    chatRoomsViewMembersInjector.injectMembers(chatRoomsView);
  }

  @Override
  public void inject(ProfileEditActivity profileEditActivity) {
    profileEditActivityMembersInjector.injectMembers(profileEditActivity);
  }

  @Override
  public void inject(ShareView shareView) {
    shareViewMembersInjector.injectMembers(shareView);
  }

  /**
   * ReceiptActivity shares the cached ChatManager and AnalyticUtils with the other market screens
   * injected from this component.
   */
  @Override
  public void inject(ReceiptActivity receiptActivity) {
    receiptActivityMembersInjector.injectMembers(receiptActivity);
  }

  @Override
  public void inject(PhotoPagerActivity photoPagerActivity) {
    photoPagerActivityMembersInjector.injectMembers(photoPagerActivity);
  }

  @Override
  public void inject(UserGalleryActivity userGalleryActivity) {
    userGalleryActivityMembersInjector.injectMembers(userGalleryActivity);
  }

  @Override
  public void inject(OfferActivity offerActivity) {
    offerActivityMembersInjector.injectMembers(offerActivity);
  }

  /**
   * This is the one activity that receives the uncached TrotuarManager together with the cached
   * AccountManager.
   */
  @Override
  public void inject(TrotuarConfirmActivity trotuarConfirmActivity) {
    trotuarConfirmActivityMembersInjector.injectMembers(trotuarConfirmActivity);
  }

  @Override
  public void inject(TrotuarEditActivity trotuarEditActivity) {
    trotuarEditActivityMembersInjector.injectMembers(trotuarEditActivity);
  }

  @Override
  public void inject(InviteActivity inviteActivity) {
    inviteActivityMembersInjector.injectMembers(inviteActivity);
  }

  @Override
  public void inject(AuthActivity authActivity) {
    authActivityMembersInjector.injectMembers(authActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }


  @Override
  public void inject(SettingFilterActivity settingFilterActivity) {
    settingFilterActivityMembersInjector.injectMembers(settingFilterActivity);
  }

  @Override
  public void inject(TrotuarConstructorActivity trotuarConstructorActivity) {
    trotuarConstructorActivityMembersInjector.injectMembers(trotuarConstructorActivity);
  }

  /**
   * PostActivity gets AccountManager in addition to PreferenceUtils and NimApi.
   */
  @Override
  public void inject(PostActivity postActivity) {
    postActivityMembersInjector.injectMembers(postActivity);
  }


  @Override
  public void inject(UserInfoFirstActivity userInfoFirstActivity) {
    userInfoFirstActivityMembersInjector.injectMembers(userInfoFirstActivity);
  }

  @Override
  public void inject(PreRegisterActivity preRegisterActivity) {
    preRegisterActivityMembersInjector.injectMembers(preRegisterActivity);
  }

  @Override
  public void inject(PreRegisterStatusActivity preRegisterStatusActivity) {
    preRegisterStatusActivityMembersInjector.injectMembers(preRegisterStatusActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(FakeMainActivity fakeMainActivity) {
    fakeMainActivityMembersInjector.injectMembers(fakeMainActivity);
  }

  @Override
  public void inject(SettingNotificationActivity settingNotificationActivity) {
    settingNotificationActivityMembersInjector.injectMembers(settingNotificationActivity);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    webViewActivityMembersInjector.injectMembers(webViewActivity);
  }

  @Override
  public void inject(CreateArticleActivity createArticleActivity) {
    createArticleActivityMembersInjector.injectMembers(createArticleActivity);
  }

  @Override
  public void inject(PromoActivity promoActivity) {
    promoActivityMembersInjector.injectMembers(promoActivity);
  }

  /**
   * BaseActivity's injector fills PreferenceUtils and NimApi only. Other activities are injected
   * through their own overloads, each with its own injector.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * Fills a helper instance with NimApi and PreferenceUtils, so that helper shares the same
   * objects the screens use.
   */
  @Override
  public void inject(UiUtils uiUtils) {
    uiUtilsMembersInjector.injectMembers(uiUtils);
  }

  @Override
  public void inject(UtilsWithModules utilsWithModules) {
    utilsWithModulesMembersInjector.injectMembers(utilsWithModules);
  }

  @Override
  public void inject(FakeMainView fakeMainView) {
    fakeMainViewMembersInjector.injectMembers(fakeMainView);
  }

  @Override
  public void inject(FakeTrotuarView fakeTrotuarView) {
    fakeTrotuarViewMembersInjector.injectMembers(fakeTrotuarView);
  }

  /**
   * The location service is filled with NimApi alone.
   */
  @Override
  public void inject(LocationListenerService locationListenerService) {
    locationListenerServiceMembersInjector.injectMembers(locationListenerService);
  }


  @Override
  public void inject(RegistrationIntentService registrationIntentService) {
    registrationIntentServiceMembersInjector.injectMembers(registrationIntentService);
  }

  /**
   * Fills SyncService with PhotoManager, NimApi, PreferenceUtils and AccountManager. The photo and
   * account objects are the same cached ones the screens use.
   */
  @Override
  public void inject(SyncService syncService) {
    syncServiceMembersInjector.injectMembers(syncService);
  }

  /**
   * Collects the two modules before a component is made. The component copies nothing else from
   * it.
   */
  public static final class Builder {
    /**
     * Has no default. build() refuses to continue while it is still unset.
     */
    private AppModule appModule;
    /**
     * No setter for it appears in this Builder, so build() always fills it with a new
     * NetworkModule.
     */
    private NetworkModule networkModule;
    
    private Builder() {  
    }
    
    /**
     * Each call returns a new component with its own DoubleCheck caches. Two components from one
     * Builder therefore hold separate cached instances, though they read the same module objects.
     */
    public ActivityComponent build() {  
      // Fails with IllegalStateException, whose message begins with AppModule's canonical name,
      // instead of letting initialize pass a null module to the factories.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The default is stored on the Builder. A second build() on the same Builder reuses this
      // NetworkModule object rather than making another.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerActivityComponent(this);
    }
    
    /**
     * Preconditions.checkNotNull rejects null at this call instead of at build(). Calling it again
     * replaces the module, and it returns this for chaining.
     */
    public Builder appModule(AppModule appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
