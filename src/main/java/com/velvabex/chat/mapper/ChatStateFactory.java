/*
 * Supplies ChatParticipantEntityMapper, which needs no inputs. create always returns the one
 * factory in InstanceHolder, but get and newInstance construct a new mapper every time.
 */
package com.velvabex.chat.mapper;

import dagger.internal.Factory;

public final class ChatStateFactory implements Factory<ChatParticipantEntityMapper> {
  @Override
  public ChatParticipantEntityMapper get() {
    return new ChatParticipantEntityMapper();
  }

  public static ChatStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatParticipantEntityMapper newInstance() {
    return new ChatParticipantEntityMapper();
  }

  // Holds the shared factory, created on first use.
  private static final class InstanceHolder {
    private static final ChatStateFactory INSTANCE = new ChatStateFactory();
  }
}
