/*
 * Supplies the roles screen key as a String through one shared factory instance. get() reads
 * RolesModule.getScreenKey() on every call and throws NullPointerException if it returns null.
 */
package com.velvabex.roles.di.module;

import com.velvabex.roles.view.di.module.RolesModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleStringFactory implements Factory<String> {
  public static ModuleStringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideRoleString() {
    return Preconditions.checkNotNull(RolesModule.getScreenKey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideRoleString();
  }

  /**
   * Holder idiom: INSTANCE is created only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final ModuleStringFactory INSTANCE = new ModuleStringFactory();
  }
}
