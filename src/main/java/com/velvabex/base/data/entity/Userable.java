/*
 * Common getter-only view of user-like objects, so callers can read identity, distance and balance
 * without the concrete class.
 */
package com.velvabex.base.data.entity;

public interface Userable {
    String getUid();

    String getName();

    String getAvatarUrl();

    double getDistance();

    long getBalance();

    boolean isStub();
}
