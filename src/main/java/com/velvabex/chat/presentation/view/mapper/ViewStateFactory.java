package com.velvabex.chat.presentation.view.mapper;

import dagger.internal.Factory;

public final class ViewStateFactory implements Factory<ChatParticipantMapper> {
  @Override
  public ChatParticipantMapper get() {
    // Each get() builds a new ChatParticipantMapper; only the factory itself is shared.
    return newInstance();
  }

  public static ViewStateFactory create() {
    return InstanceHolder.instance;
  }

  public static ChatParticipantMapper newInstance() {
    return new ChatParticipantMapper();
  }

  /**
   * The holder class defers creating the single factory until create() first runs, and the JVM
   * initializes it once.
   */
  private static final class InstanceHolder {
    private static final ViewStateFactory instance = new ViewStateFactory();
  }
}
