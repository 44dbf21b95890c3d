/*
 * Supplies DonationController objects from a single shared factory instance; every get call goes
 * through newInstance, which constructs a new controller with no arguments.
 */
package com.velvabex.donate.presenter;

import dagger.internal.Factory;

public final class CoordinatorFactory implements Factory<DonationController> {
    private static final CoordinatorFactory INSTANCE = new CoordinatorFactory();

    public static CoordinatorFactory create() {
        return INSTANCE;
    }

    public static DonationController newInstance() {
        return new DonationController();
    }

    @Override
    public DonationController get() {
        return newInstance();
    }

}
