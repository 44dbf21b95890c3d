/*
 * Hands Dagger EventBus objects: getInstance returns one shared factory, created when the holder
 * class first loads, and each get() returns a brand-new EventBus.
 */
package com.velvabex.videoplayer.event;

import dagger.internal.Factory;

public final class PlayerFactory implements Factory<EventBus> {

    public static PlayerFactory getInstance() {
        return PlayerFactory.SingletonHolder.INSTANCE;
    }

    public static EventBus createPlayer() {
        return new EventBus();
    }

    @Override
    public EventBus get() {
        return PlayerFactory.createPlayer();
    }

    private static final class SingletonHolder {
        private static final PlayerFactory INSTANCE = new PlayerFactory();
    }
}
