/*
 * Creates a NotificationPoster bound to an Android Context, the kind of object ChannelFactory
 * expects. The Context provider is kept until get(), which resolves it and calls newInstance, so
 * each call constructs a separate poster.
 */
package com.velvabex.push.notification2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelHelperFactory implements Factory<NotificationPoster> {
  private final Provider<Context> context;

  public ChannelHelperFactory(Provider<Context> context) {

    this.context = context;
  }

  public static ChannelHelperFactory create(Provider<Context> context) {

    return new ChannelHelperFactory(context);
  }

  public static NotificationPoster newInstance(Context context) {

    return new NotificationPoster(context);
  }

  @Override
  public NotificationPoster get() {

    return newInstance(context.get());
  }
}
