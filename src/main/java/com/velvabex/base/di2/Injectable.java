/*
 * Declares a single no-argument inject() for implementing types, parameterized by C.
 */
package com.velvabex.base.di2;

public interface Injectable<C> {

    void inject();
}
