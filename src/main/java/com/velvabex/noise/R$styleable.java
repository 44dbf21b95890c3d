/*
 * Lists the NoiseView attribute identifiers, and each index constant gives that attribute's
 * position within the NoiseView array.
 */
package com.velvabex.noise;

public final class R$styleable {
    public static final int NoiseView_colorMaxValue = 0;
    public static final int NoiseView_colorMinValue = 1;
    public static final int NoiseView_grainSize = 2;
    public static final int[] NoiseView = {2130968772, 2130968773, 2130968891};

    private R$styleable() {
    }
}
