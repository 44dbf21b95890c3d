/*
 * Combines a ContextDependency and a JsonDependencies into one AppDependencies, the type that
 * PreferencesComponent.Builder.setModule accepts. Both sources are set on the Builder, checked in
 * build() and stored in final fields. getGson() and getContext() then forward to them on each call
 * and turn a null into a NullPointerException.
 */
package com.velvabex.base.di.component;

import android.content.Context;

import com.google.gson.Gson;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.contract.AppDependencies;
import com.velvabex.base.di.component.dependency.JsonDependencies;

import dagger.internal.Preconditions;

public final class StorageContextComponent implements AppDependencies {
  private final ContextDependency appModule;

  /**
   * This field supplies only Gson.
   */
  private final JsonDependencies storageModule;

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public Gson getGson() {
    return Preconditions.checkNotNull(storageModule.getGson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context getContext() {
    // appModule is read only here.
    return Preconditions.checkNotNull(appModule.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  private StorageContextComponent(final ContextDependency appModuleParam,
      final JsonDependencies storageModuleParam) {
    this.appModule = appModuleParam;
    this.storageModule = storageModuleParam;

  }

  public static final class Builder {
    private ContextDependency appModule;

    private JsonDependencies storageModule;

    private Builder() {
    }

    public Builder setAppModule(final ContextDependency appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setStorageModule(final JsonDependencies storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming ContextDependency if setAppModule was skipped, since
     * that is checked before JsonDependencies; the builder is not cleared, so build() can be
     * called again.
     */
    public AppDependencies build(
        ) {
      Preconditions.checkBuilderRequirement(this.appModule, ContextDependency.class);
      Preconditions.checkBuilderRequirement(this.storageModule, JsonDependencies.class);
      return new StorageContextComponent(this.appModule, this.storageModule);
    }
  }
}
