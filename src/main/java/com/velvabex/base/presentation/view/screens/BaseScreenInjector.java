package com.velvabex.base.presentation.view.screens;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.auth.version.api.VersionApi;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.errors.ApiErrorHandler;
import com.velvabex.base.screen.ScreenRouter;
import com.velvabex.base.util3.Listener;
import com.velvabex.blockchain.usecase.InitBlockchainUseCase;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.push.di2.AddNotificationUseCase;
import com.velvabex.push.di2.RepeatingNotificationUseCase;
import com.velvabex.push.di2.SaveNotificationUseCase;
import com.velvabex.transaction.usecase.GetCount;
import com.velvabex.transaction.usecase.GetPendingCount;
import com.velvabex.transaction.usecase.GetTransactionCount;
import com.velvabex.transaction.usecase.TransactionReset;

import dagger.Lazy;

/**
 * Sets the injected members of BaseScreenActivity, one static method per member.
 */
public final class BaseScreenInjector {
  private BaseScreenInjector() {
  }

  public static void injectNavigator(BaseScreenActivity instance, ScreenNavigator navigationObserver) {
    instance.navigationObserver = navigationObserver;
  }

  public static void injectPrefs(BaseScreenActivity instance, AppPreferences preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  public static void injectVersionApi(BaseScreenActivity instance, VersionApi promoApi) {
    instance.promoApi = promoApi;
  }

  public static void injectAnalyticsKit(BaseScreenActivity instance, AnalyticsKit analytics) {
    instance.analytics = analytics;
  }

  public static void injectRxSettingsEventBus(BaseScreenActivity instance, Listener logoutUtils) {
    instance.logoutUtils = logoutUtils;
  }

  public static void injectGetOwnProfileUseCase(BaseScreenActivity instance, GetOwnProfileUseCase selfUseCase) {
    instance.selfUseCase = selfUseCase;
  }

  public static void injectGetCount(BaseScreenActivity instance, GetCount getTaxUseCase) {
    instance.getTaxUseCase = getTaxUseCase;
  }

  public static void injectGetTransactionCount(BaseScreenActivity instance, GetTransactionCount getDailyLimitUseCase) {
    instance.getDailyLimitUseCase = getDailyLimitUseCase;
  }

  public static void injectGetPendingCount(BaseScreenActivity instance, GetPendingCount getSubscriptionLimitUseCase) {
    instance.getSubscriptionLimitUseCase = getSubscriptionLimitUseCase;
  }

  public static void injectApiErrorHandler(BaseScreenActivity instance, ApiErrorHandler serverErrorHandler) {
    instance.serverErrorHandler = serverErrorHandler;
  }

  public static void injectAddNotificationUseCase(BaseScreenActivity instance, AddNotificationUseCase createInnerNotificationDailyLimitUseCase) {
    instance.createInnerNotificationDailyLimitUseCase = createInnerNotificationDailyLimitUseCase;
  }

  public static void injectRepeatingNotificationUseCase(BaseScreenActivity instance, RepeatingNotificationUseCase createInnerNotificationSubscriptionLimitUseCase) {
    instance.createInnerNotificationSubscriptionLimitUseCase = createInnerNotificationSubscriptionLimitUseCase;
  }

  public static void injectSaveNotificationUseCase(BaseScreenActivity instance, SaveNotificationUseCase createInnerNotificationPurchaseLimitUseCase) {
    instance.createInnerNotificationPurchaseLimitUseCase = createInnerNotificationPurchaseLimitUseCase;
  }

  public static void injectRouter(BaseScreenActivity instance, ScreenRouter openScreenObserver) {
    instance.openScreenObserver = openScreenObserver;
  }

  public static void injectTransactionReset(BaseScreenActivity instance, TransactionReset refreshBlockchainAccountsUseCase) {
    instance.refreshBlockchainAccountsUseCase = refreshBlockchainAccountsUseCase;
  }

  public static void injectInitBlockchain(BaseScreenActivity instance, InitBlockchainUseCase getServerTimeUseCase) {
    instance.getServerTimeUseCase = getServerTimeUseCase;
  }

  public static void injectHelper(BaseScreenActivity instance, Lazy<DialogHelper> dialogUtilsK) {
    instance.dialogUtilsK = dialogUtilsK;
  }
}
