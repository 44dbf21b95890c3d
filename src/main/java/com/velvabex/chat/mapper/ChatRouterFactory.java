/*
 * Supplies ChatParticipantMapper, which takes no dependencies. create returns one shared factory,
 * while get and newInstance each construct a new mapper on every call.
 */
package com.velvabex.chat.mapper;

import dagger.internal.Factory;

public final class ChatRouterFactory implements Factory<ChatParticipantMapper> {
  @Override
  public ChatParticipantMapper get() {
    return new ChatParticipantMapper();
  }

  public static ChatRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatParticipantMapper newInstance() {
    return new ChatParticipantMapper();
  }

  // Holds the shared factory, created on first use.
  private static final class InstanceHolder {
    private static final ChatRouterFactory INSTANCE = new ChatRouterFactory();
  }
}
