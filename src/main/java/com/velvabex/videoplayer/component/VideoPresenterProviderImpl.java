/*
 * Component that supplies an EventBus taken from the PlayerFactory provider and memoized by
 * DoubleCheck. Its Builder needs no inputs.
 */
package com.velvabex.videoplayer.component;

import com.velvabex.videoplayer.event.EventBus;
import com.velvabex.videoplayer.event.PlayerFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class VideoPresenterProviderImpl implements PlayerStateObserverComponent {
  private Provider<EventBus> presenterProvider;

  private VideoPresenterProviderImpl() {

    initialize();

  }

  private void initialize() {

    this.presenterProvider = DoubleCheck.provider(PlayerFactory.getInstance());


  }

  @Override
  public EventBus getEventBus() {
    // The first call obtains the bus from the factory, and later calls on this component return
    // that same object.
    return presenterProvider.get();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {
    }

    public PlayerStateObserverComponent build() {
      return new VideoPresenterProviderImpl();
    }
  }
}
