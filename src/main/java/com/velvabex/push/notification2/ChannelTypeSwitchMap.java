/*
 * Translates BaseNotifier.Channel ordinals into case numbers: DEFAULT maps to 1, NIMS_BALANCE to 2
 * and INNER to 3. The table is filled once, when the class initializes.
 */
package com.velvabex.push.notification2;

// Switch indices for the notification channel types.
public final class ChannelTypeSwitchMap {

  /**
   * Sized by values().length, so a newly added Channel constant gets a slot, but any constant not
   * set below keeps the default 0.
   */
  public static final int[] $SwitchMap$com$velvabex$push$notification2$NotificationChannels$ChannelType =
      new int[BaseNotifier.Channel.values().length];

  static {
    $SwitchMap$com$velvabex$push$notification2$NotificationChannels$ChannelType[BaseNotifier.Channel.DEFAULT.ordinal()] = 1;
    $SwitchMap$com$velvabex$push$notification2$NotificationChannels$ChannelType[BaseNotifier.Channel.NIMS_BALANCE.ordinal()] = 2;
    $SwitchMap$com$velvabex$push$notification2$NotificationChannels$ChannelType[BaseNotifier.Channel.INNER.ordinal()] = 3;
  }

}
