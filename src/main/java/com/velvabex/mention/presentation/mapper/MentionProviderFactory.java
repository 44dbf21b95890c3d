/*
 * Supplies MentionMapper instances, which take no dependencies, so get() builds a new mapper on
 * each call while create() returns the one factory held by InstanceHolder.
 */
package com.velvabex.mention.presentation.mapper;

import dagger.internal.Factory;

public final class MentionProviderFactory implements Factory<MentionMapper> {
  @Override
  public MentionMapper get() {    return newMentionMapper();  }

  public static MentionProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link MentionMapper#MentionMapper()}. */
  public static MentionMapper newMentionMapper() {    return new MentionMapper();  }

  private static final class InstanceHolder {
    private static final MentionProviderFactory INSTANCE = new MentionProviderFactory();
  }
}
