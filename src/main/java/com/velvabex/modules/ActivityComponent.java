/*
 * Declares one void inject overload for each receiving class: three services, many screens and
 * views, and two utility classes, so a single reference of this type can be handed to any of them.
 * The interface holds no state and every method returns nothing, so whatever a call supplies can
 * reach the caller only through the object passed in. Java picks the overload from the argument's
 * static type at compile time, not from its runtime class, so the type declared at the call site
 * decides which overload runs. A new receiving class needs its own overload here; otherwise its
 * calls bind to a listed supertype or fail to compile.
 */
package com.velvabex.modules;

import com.velvabex.gcm.RegistrationIntentService;
import com.velvabex.location.LocationListenerService;
import com.velvabex.sync.SyncService;
import com.velvabex.ui.AuthActivity;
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

public interface ActivityComponent {

    /**
     * Service targets; a call whose argument is typed as one of these classes resolves to exactly
     * that overload.
     */
    void inject(RegistrationIntentService registrationIntentService);
    void inject(LocationListenerService locationListenerService);
    void inject(SyncService syncService);

    /**
     * Screens and views of the ui package; each overload takes arguments typed as that class, or
     * as a subclass that has no closer overload of its own.
     */
    void inject(AuthActivity authActivity);
    void inject(ChatRoomsView chatRoomsView);
    void inject(CheckContactsActivity checkContactsActivity);
    void inject(DailyActivityTabView dailyActivityTabView);
    void inject(FamilyActivityTabView familyActivityTabView);
    void inject(InviteActivity inviteActivity);
    void inject(MainActivity mainActivity);
    void inject(MainView mainView);
    void inject(MyProfileActivity myProfileActivity);
    void inject(NatureOfVelvabexActivity natureOfVelvabexActivity);
    void inject(PhotoPagerActivity photoPagerActivity);
    void inject(PostActivity postActivity);
    void inject(PreRegisterActivity preRegisterActivity);
    void inject(PreRegisterStatusActivity preRegisterStatusActivity);
    void inject(ProfileEditActivity profileEditActivity);
    void inject(PromoActivity promoActivity);
    void inject(RelationsActivity relationsActivity);
    void inject(RequestVerificationActivity requestVerificationActivity);
    void inject(SearchView searchView);
    void inject(SettingFilterActivity settingFilterActivity);
    void inject(SettingNotificationActivity settingNotificationActivity);
    void inject(SettingsActivity settingsActivity);
    void inject(SystemInfoTabView systemInfoTabView);
    void inject(SystemProfileActivity systemProfileActivity);
    void inject(UserGalleryActivity userGalleryActivity);
    void inject(UserInfoFirstActivity userInfoFirstActivity);

    /**
     * Any subclass of BaseActivity also fits this overload; inject(this) written inside
     * BaseActivity resolves here even when the running object is a subclass with its own overload,
     * so that subclass overload is reached only from code where the argument is typed as the
     * subclass.
     */
    void inject(BaseActivity baseActivity);
    void inject(WebViewActivity webViewActivity);

    void inject(CommentsActivity commentsActivity);
    void inject(ConversationActivity conversationActivity);

    /**
     * MarketActivity and MarketView are separate overloads, so a market screen and a market view
     * each need their own call with their own type.
     */
    void inject(MarketActivity marketActivity);
    void inject(MarketView marketView);
    void inject(MerchantActivity merchantActivity);
    void inject(OfferActivity offerActivity);
    void inject(ReceiptActivity receiptActivity);

    void inject(ProfileActivity profileActivity);
    void inject(ProfilePostsView profilePostsView);
    void inject(ProfileStatisticView profileStatisticView);

    void inject(CreateArticleActivity createArticleActivity);

    void inject(TrotuarTagActivity trotuarTagActivity);
    void inject(TrotuarView trotuarView);

    /**
     * The three constructor screens each have an overload, so confirming, constructing and editing
     * can be passed in independently of TrotuarView above.
     */
    void inject(TrotuarConfirmActivity trotuarConfirmActivity);
    void inject(TrotuarConstructorActivity trotuarConstructorActivity);
    void inject(TrotuarEditActivity trotuarEditActivity);

    /**
     * The tutorial classes have overloads apart from MainActivity, MainView and TrotuarView; if
     * one extends such a class, a call typed as the parent selects the parent's overload instead
     * of this one.
     */
    void inject(FakeMainActivity fakeMainActivity);
    void inject(FakeMainView fakeMainView);
    void inject(FakeTrotuarView fakeTrotuarView);

    void inject(NatureOfVelvabexView natureOfVelvabexView);
    void inject(NewsView newsView);
    void inject(PeopleRelationsView peopleRelationsView);
    void inject(ShareView shareView);
    void inject(TimelineProfileView timelineProfileView);

    /**
     * Non-UI helper classes are targets too, so code holding an instance of either passes it in
     * the same way as a screen.
     */
    void inject(UiUtils uiUtils);

    void inject(UtilsWithModules utilsWithModules);

}
