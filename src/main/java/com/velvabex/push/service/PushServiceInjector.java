/*
 * Member-injection helpers for PushService: each static method writes one dependency straight into
 * one PushService field, with no null check and no return value. Every method touches a different
 * field, so they can run in any order, and calling one again overwrites that field.
 */
package com.velvabex.push.service;

import com.google.gson.Gson;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.chat.usecase.GetChatsUseCase;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.push.notification2.NotificationPoster;
import com.velvabex.push.notifier.PushTokenManager;
import com.velvabex.transaction.usecase.TransactionCancel;

public final class PushServiceInjector {
  public static void injectGson(PushService instance, Gson gson) {

    instance.gson = gson;
  }

  public static void injectAnalytics(PushService instance, AnalyticsKit analytics) {

    instance.analyticsKit = analytics;
  }

  /**
   * The NotificationPoster lands in notificationHelper.
   */
  public static void injectPushHelper(PushService instance, NotificationPoster pushHelper) {

    instance.notificationHelper = pushHelper;
  }

  /**
   * The GetOwnProfileUseCase is kept in getSelfUseCase.
   */
  public static void injectProfile(PushService instance,
      GetOwnProfileUseCase profile) {

    instance.getSelfUseCase = profile;
  }

  /**
   * The setter names differ from the fields: injectPushConfig sets pushTokenManager, and
   * injectTransactions sets refreshBalanceUseCase.
   */
  public static void injectPushConfig(PushService instance, PushTokenManager pushConfig) {

    instance.pushTokenManager = pushConfig;
  }

  public static void injectTransactions(PushService instance,
      TransactionCancel transactions) {

    instance.refreshBalanceUseCase = transactions;
  }

  /**
   * SyncSelfProfile goes into syncSelfUseCase, and injectChat below fills getChatsUseCase.
   */
  public static void injectProfileInfo(PushService instance, SyncSelfProfile profileInfo) {

    instance.syncSelfUseCase = profileInfo;
  }

  public static void injectChat(PushService instance, GetChatsUseCase chat) {

    instance.getChatsUseCase = chat;
  }
}
