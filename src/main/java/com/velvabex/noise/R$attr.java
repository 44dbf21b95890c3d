/*
 * Holds the integer resource identifiers of three custom attributes, repeated in
 * R$styleable.NoiseView.
 */
package com.velvabex.noise;

public final class R$attr {
    public static final int colorMaxValue = 2130968772;
    public static final int colorMinValue = 2130968773;
    public static final int grainSize = 2130968891;

    private R$attr() {
    }
}
