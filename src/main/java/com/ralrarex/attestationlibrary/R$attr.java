/*
 * Holds fixed int identifiers for attribute resources; the private constructor keeps the class
 * from being instantiated.
 */
package com.ralrarex.attestationlibrary;

public final class R$attr {
    public static final int buttonSize = 2130968687;
    public static final int circleCrop = 2130968731;
    public static final int colorScheme = 2130968778;
    public static final int imageAspectRatio = 2130968923;
    public static final int imageAspectRatioAdjust = 2130968924;
    public static final int scopeUris = 2130969138;

    private R$attr() {
    }
}
