/*
 * One constant, 2132148226, in a class that cannot be instantiated.
 */
package com.velvabex.timeline;

public final class R$xml {
    public static final int filepaths = 2132148226;

    private R$xml() {
    }
}
