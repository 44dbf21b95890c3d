package com.velvabex.noise;

import java.util.Random;

public class NoiseRandom {
    private final Random random;

    public NoiseRandom() {
        random = new Random();
    }

    // Whole-number value from min up to max, both inclusive
    public float randomFloat(float min, float max) {
        // The cast drops fractions. With min 0 and max 255 this is nextInt(256), giving 0 to 255.
        return (float) random.nextInt((int) (max - min + 1.0f)) + min;
    }

    // Value from min (inclusive) up to min + max (exclusive)
    public int randomInt(int min, int max) {
        // max must be positive or nextInt throws.
        return random.nextInt(max) + min;
    }
}
