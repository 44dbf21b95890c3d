package com.velvabex.models;

/**
 * This is the common view of a user. In User, getName and getAvatarUrl never return null.
 */
public interface Userable {

    /**
     * returns user id
     */
    String getUid();

    /**
     * get name, often it is displayName or Nick
     */
    String getName();

    /**
     * URL of avatar
     *
     * @return url
     */
    String getAvatarUrl();

    /**
     * current balance
     *
     * @return balance
     */
    long getBalance();

    /**
     * @return flag meaning it is a mock
     */
    boolean isStub();

    /**
     * Distance in kilometers
     *
     * @return distance
     */
    double getDistance();
}
