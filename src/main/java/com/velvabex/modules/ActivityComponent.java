package com.velvabex.modules;

import com.velvabex.gcm.MyGcmListenerService;
import com.velvabex.gcm.RegistrationIntentService;
import com.velvabex.location.LocationListenerService;
import com.velvabex.sync.SyncService;
import com.velvabex.ui.AuthActivity;
import com.velvabex.ui.BlockListActivity;
import com.velvabex.ui.ChatRoomsView;
import com.velvabex.ui.CheckContactsActivity;
import com.velvabex.ui.DailyActivityTabView;
import com.velvabex.ui.FamilyActivityTabView;
import com.velvabex.ui.InviteActivity;
import com.velvabex.ui.MainActivity;
import com.velvabex.ui.MainView;
import com.velvabex.ui.MyProfileActivity;
import com.velvabex.ui.NatureOfVelvabexActivity;
import com.velvabex.ui.PhotoPagerActivity;
import com.velvabex.ui.PostActivity;
import com.velvabex.ui.PreRegisterActivity;
import com.velvabex.ui.PreRegisterStatusActivity;
import com.velvabex.ui.ProfileEditActivity;
import com.velvabex.ui.PromoActivity;
import com.velvabex.ui.RelationsActivity;
import com.velvabex.ui.RequestVerificationActivity;
import com.velvabex.ui.SearchView;
import com.velvabex.ui.SettingFilterActivity;
import com.velvabex.ui.SettingNotificationActivity;
import com.velvabex.ui.SettingsActivity;
import com.velvabex.ui.SystemInfoTabView;
import com.velvabex.ui.SystemProfileActivity;
import com.velvabex.ui.UserGalleryActivity;
import com.velvabex.ui.UserInfoFirstActivity;
import com.velvabex.ui.UserInfoPhotoActivity;
import com.velvabex.ui.UserInfoSecondActivity;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.base.WebViewActivity;
import com.velvabex.ui.comments.CommentsActivity;
import com.velvabex.ui.conversation.ConversationActivity;
import com.velvabex.ui.market.MarketActivity;
import com.velvabex.ui.market.MarketView;
import com.velvabex.ui.market.MerchantActivity;
import com.velvabex.ui.market.OfferActivity;
import com.velvabex.ui.market.ReceiptActivity;
import com.velvabex.ui.profile.ProfileActivity;
import com.velvabex.ui.profile.ProfilePostsView;
import com.velvabex.ui.profile.ProfileStatisticView;
import com.velvabex.ui.support.CreateArticleActivity;
import com.velvabex.ui.trotuar.TrotuarTagActivity;
import com.velvabex.ui.trotuar.TrotuarView;
import com.velvabex.ui.trotuar.constructor.TrotuarConfirmActivity;
import com.velvabex.ui.trotuar.constructor.TrotuarConstructorActivity;
import com.velvabex.ui.trotuar.constructor.TrotuarEditActivity;
import com.velvabex.ui.tutorial.FakeMainActivity;
import com.velvabex.ui.tutorial.FakeMainView;
import com.velvabex.ui.tutorial.FakeTrotuarView;
import com.velvabex.ui.view.NatureOfVelvabexView;
import com.velvabex.ui.view.NewsView;
import com.velvabex.ui.view.PeopleRelationsView;
import com.velvabex.ui.view.ShareView;
import com.velvabex.ui.view.TimelineProfileView;
import com.velvabex.utils.UiUtils;
import com.velvabex.utils.UtilsWithModules;

/**
 * Each method fills the injected members of an object the caller already created, such as an
 * activity, view or service. Nothing is returned. Only the parameter type matters, not the method
 * name. A new class with injected members needs its own method here, or those members stay null.
 */
public interface ActivityComponent {

    /**
     * Services draw on the same bindings as the screens. A service must call its method before it
     * reads any injected field.
     */
    void injectMyGcmListenerService(MyGcmListenerService myGcmListenerService);
    void injectRegistrationIntentService(RegistrationIntentService registrationIntentService);
    void injectLocationListenerService(LocationListenerService locationListenerService);
    void injectSyncService(SyncService syncService);

    /**
     * Screens live outside this component, so each one has to pass itself in. The component cannot
     * inject a screen it did not create.
     */
    void injectAuthActivity(AuthActivity authActivity);
    void injectBlockListActivity(BlockListActivity blockListActivity);
    void injectChatRoomsView(ChatRoomsView chatRoomsView);
    void injectCheckContactsActivity(CheckContactsActivity checkContactsActivity);
    void injectDailyActivityTabView(DailyActivityTabView dailyActivityTabView);
    void injectFamilyActivityTabView(FamilyActivityTabView familyActivityTabView);
    void injectInviteActivity(InviteActivity inviteActivity);
    void injectMainActivity(MainActivity mainActivity);
    void injectMainView(MainView mainView);
    void injectMyProfileActivity(MyProfileActivity myProfileActivity);
    void injectNatureOfVelvabexActivity(NatureOfVelvabexActivity natureOfVelvabexActivity);
    void injectPhotoPagerActivity(PhotoPagerActivity photoPagerActivity);
    void injectPostActivity(PostActivity postActivity);
    void injectPreRegisterActivity(PreRegisterActivity preRegisterActivity);
    void injectPreRegisterStatusActivity(PreRegisterStatusActivity preRegisterStatusActivity);
    void injectProfileEditActivity(ProfileEditActivity profileEditActivity);
    void injectPromoActivity(PromoActivity promoActivity);
    void injectRelationsActivity(RelationsActivity relationsActivity);
    void injectRequestVerificationActivity(RequestVerificationActivity requestVerificationActivity);
    void injectSearchView(SearchView searchView);
    void injectSettingFilterActivity(SettingFilterActivity settingFilterActivity);
    void injectSettingNotificationActivity(SettingNotificationActivity settingNotificationActivity);
    void injectSettingsActivity(SettingsActivity settingsActivity);
    void injectSystemInfoTabView(SystemInfoTabView systemInfoTabView);
    void injectSystemProfileActivity(SystemProfileActivity systemProfileActivity);
    void injectUserGalleryActivity(UserGalleryActivity userGalleryActivity);
    void injectUserInfoFirstActivity(UserInfoFirstActivity userInfoFirstActivity);
    void injectUserInfoPhotoActivity(UserInfoPhotoActivity userInfoPhotoActivity);
    void injectUserInfoSecondActivity(UserInfoSecondActivity userInfoSecondActivity);

    /**
     * Dagger members injection fills only members declared on the parameter type and its
     * supertypes. Passing a subclass to injectBaseActivity leaves the subclass's own members
     * empty, so each concrete screen keeps a separate method.
     */
    void injectBaseActivity(BaseActivity baseActivity);
    void injectWebViewActivity(WebViewActivity webViewActivity);

    void injectCommentsActivity(CommentsActivity commentsActivity);
    void injectConversationActivity(ConversationActivity conversationActivity);

    void injectMarketActivity(MarketActivity marketActivity);
    void injectMarketView(MarketView marketView);
    void injectMerchantActivity(MerchantActivity merchantActivity);
    void injectOfferActivity(OfferActivity offerActivity);
    void injectReceiptActivity(ReceiptActivity receiptActivity);

    void injectProfileActivity(ProfileActivity profileActivity);
    void injectProfilePostsView(ProfilePostsView profilePostsView);
    void injectProfileStatisticView(ProfileStatisticView profileStatisticView);

    void injectCreateArticleActivity(CreateArticleActivity createArticleActivity);

    void injectTrotuarTagActivity(TrotuarTagActivity trotuarTagActivity);
    void injectTrotuarView(TrotuarView trotuarView);

    void injectTrotuarConfirmActivity(TrotuarConfirmActivity trotuarConfirmActivity);
    void injectTrotuarConstructorActivity(TrotuarConstructorActivity trotuarConstructorActivity);
    void injectTrotuarEditActivity(TrotuarEditActivity trotuarEditActivity);

    /**
     * The tutorial classes have their own entries. Members they declare are not filled by the
     * MainActivity, MainView or TrotuarView methods.
     */
    void injectFakeMainActivity(FakeMainActivity fakeMainActivity);
    void injectFakeMainView(FakeMainView fakeMainView);
    void injectFakeTrotuarView(FakeTrotuarView fakeTrotuarView);

    void injectNatureOfVelvabexView(NatureOfVelvabexView natureOfVelvabexView);
    void injectNewsView(NewsView newsView);
    void injectPeopleRelationsView(PeopleRelationsView peopleRelationsView);
    void injectShareView(ShareView shareView);
    void injectTimelineProfileView(TimelineProfileView timelineProfileView);

    /**
     * Utility objects are injected the same way. Constructing one fills nothing until it is passed
     * to its method here.
     */
    void injectUiUtils(UiUtils uiUtils);

    void injectUtilsWithModules(UtilsWithModules utilsWithModules);

}
