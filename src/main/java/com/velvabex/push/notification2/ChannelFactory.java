/*
 * Builds PushNotifier objects for the graph from an Android Context and a NotificationPoster, the
 * type ChannelHelperFactory produces. Both providers are resolved inside get(), context first and
 * then the poster, and each call yields a new PushNotifier via newInstance.
 */
package com.velvabex.push.notification2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelFactory implements Factory<PushNotifier> {
  private final Provider<Context> context;

  private final Provider<NotificationPoster> helper;

  public ChannelFactory(Provider<Context> context, Provider<NotificationPoster> helper) {

    this.context = context;
    this.helper = helper;
  }

  public static ChannelFactory create(Provider<Context> context,
      Provider<NotificationPoster> helper) {

    return new ChannelFactory(context, helper);
  }

  public static PushNotifier newInstance(Context context, NotificationPoster helper) {

    return new PushNotifier(context, helper);
  }

  @Override
  public PushNotifier get() {

    return newInstance(context.get(), helper.get());
  }
}
