/*
 * Supplies the pinned-message code with a screen router and a window-bounds observer by forwarding
 * to a NavigatorProvider and a WindowBoundsProvider. The builder must receive both before build()
 * succeeds. Each getter asks its provider again on every call and rejects a null result with
 * NullPointerException.
 */
package com.velvabex.temple_chat_presentation.di;

import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

public final class DaggerNavigationComponent implements CreatePinnedMessageComponent.PinnedMessageSubComponent {

  private final WindowBoundsProvider windowBoundsProvider;

  private final NavigatorProvider navigatorProvider;

  private DaggerNavigationComponent(
      WindowBoundsProvider windowBoundsProviderParam, NavigatorProvider navigatorProviderParam) {
    this.windowBoundsProvider = windowBoundsProviderParam;
    this.navigatorProvider = navigatorProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads NavigatorProvider.getNavigator() on each call; nothing is cached.
   */
  @Override
  public ScreenRouter getNavigator() {
    ScreenRouter provided = navigatorProvider.getNavigator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public WindowBoundsDispatcher getObserver() {
    // The observer comes from windowBoundsObserver() on the WindowBoundsProvider.
    WindowBoundsDispatcher provided = windowBoundsProvider.windowBoundsObserver();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  public static final class Builder {
    private WindowBoundsProvider windowBoundsProvider;

    private NavigatorProvider navigatorProvider;

    private Builder() {
    }

    /**
     * baseComponent() is the setter for the WindowBoundsProvider; null is rejected immediately.
     */
    public Builder baseComponent(WindowBoundsProvider windowBoundsProviderParam) {
      this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProviderParam);
      return this;
    }

    public Builder navigatorComponent(NavigatorProvider navigatorProviderParam) {
      this.navigatorProvider = Preconditions.checkNotNull(navigatorProviderParam);
      return this;
    }

    /**
     * The window-bounds provider is checked first, so when both are missing the
     * IllegalStateException names WindowBoundsProvider.
     */
    public CreatePinnedMessageComponent.PinnedMessageSubComponent build() {
      if (windowBoundsProvider == null) {
        throw new IllegalStateException(WindowBoundsProvider.class.getCanonicalName() + " must be set");
      }
      if (navigatorProvider == null) {
        throw new IllegalStateException(NavigatorProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerNavigationComponent(windowBoundsProvider, navigatorProvider);
    }
  }
}
