/*
 * Creates a new RecipientMapper on each get() call; create() exposes a single shared factory kept
 * in a nested holder class.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileEditFactory implements Factory<RecipientMapper> {
  @Override
  public RecipientMapper get() {
    return newInstance();
  }

  public static ProfileEditFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipientMapper newInstance() {
    return new RecipientMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileEditFactory INSTANCE = new ProfileEditFactory();
  }
}
