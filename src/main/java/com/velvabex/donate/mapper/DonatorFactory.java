/*
 * Supplies DonationModelMapper objects through one shared stateless factory; each get or
 * newInstance call builds a fresh mapper that takes no dependencies.
 */
package com.velvabex.donate.mapper;

import dagger.internal.Factory;

public final class DonatorFactory implements Factory<DonationModelMapper> {
    private static final DonatorFactory INSTANCE = new DonatorFactory();

    public static DonatorFactory create() {
        return INSTANCE;
    }

    public static DonationModelMapper newInstance() {
        return new DonationModelMapper();
    }

    @Override
    public DonationModelMapper get() {
        return newInstance();
    }

}
