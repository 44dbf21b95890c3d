/*
 * Holds four packed ARGB colors, named for Gson by their JSON keys. create passes each new palette
 * through PaletteFixer, which replaces the stub value -1 and adjusts brightness, using
 * ColorBrightness to judge colors. The fixer's own result is built directly and is not adjusted
 * again.
 */
package com.lormevio.lormevio_api.data;

import android.graphics.Color;
import android.os.Parcelable;
import android.util.Pair;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public abstract class PaletteEntity implements Parcelable, Serializable {

    @SerializedName("center_color")
    public abstract int centerColor();

    @SerializedName("bottom_color")
    public abstract int bottomColor();

    @SerializedName("color1")
    public abstract int color1();

    @SerializedName("color2")
    public abstract int color2();

    public static PaletteEntity create(int centerColor, int bottomColor, int color1, int color2) {
        return PaletteFixer.fix(new AutoValue_PaletteEntity(centerColor, bottomColor, color1, color2));
    }

    public static class ColorBrightness {

        /**
         * Light means luminosity above 0.5: gray 128 scores about 0.502 and counts as light, gray
         * 127 does not.
         */
        public static boolean isLight(int color) {
            return luminosity(color) > 0.5f; // can be only [0, 1]
        }

        /**
         * Weighted sum of the channels scaled to 0..1; the weights add up to 0.9999, so white
         * scores just under 1 and pure red scores 0.2989.
         */
        public static float luminosity(int color) {
            float luminosity = Color.red(color) / 255.0f * 0.2989f;
            luminosity += Color.green(color) / 255.0f * 0.587f;
            luminosity += Color.blue(color) / 255.0f * 0.114f;
            return luminosity > 1 ? 1 : luminosity;
        }
    }


    private static class PaletteFixer {

        /**
         * Center, bottom and tile colors are all computed from the original palette, so each fix
         * sees the unfixed inputs.
         */
        public static PaletteEntity fix(PaletteEntity palette) {
            Pair<Integer, Integer> tileColors = fixColors(palette);
            return new AutoValue_PaletteEntity(
                    fixCenterColor(palette),
                    fixBottomColor(palette),
                    tileColors.first,
                    tileColors.second);
        }

        private static int fixCenterColor(PaletteEntity paletteEntity) {
            // A stub center borrows the bottom color lifted by 0.1 in HSV value; any other center
            // only gets the minimum-lightness fix.
            return paletteEntity.centerColor() == getStubColor() ?
                    colorWithAdditionalBrightness(mainColor(paletteEntity), 0.1f) : fixMinLightness(paletteEntity.centerColor());
        }

        private static int fixBottomColor(PaletteEntity paletteEntity) {
            return paletteEntity.bottomColor() == getStubColor() ? getStubColor() : fixMinLightness(paletteEntity.bottomColor());
        }

        /**
         * Stubs are filled first: color1 from color2, else the bottom color; color2 from the
         * already filled color1. Then hue and saturation stay and HSV value is forced to 0.75 and
         * 0.9 over a light bottom color, or to 0.2 and 0.3 over a dark one.
         */
        private static Pair<Integer, Integer> fixColors(PaletteEntity paletteEntity) {
            int stubColor = getStubColor();
            int color1 = paletteEntity.color1();
            int color2 = paletteEntity.color2();
            int mainColor = mainColor(paletteEntity);
            boolean mainColorIsLight = ColorBrightness.isLight(mainColor);

            color1 = color1 == stubColor
                    ? (color2 == stubColor
                    ? mainColor : color2)
                    : color1;
            color2 = color2 == stubColor
                    ? (color1 == stubColor
                    ? mainColor : color1)
                    : color2;

            return new Pair<>(
                    mainColorIsLight ? colorWithBrightness(color1, 0.75f) : colorWithBrightness(color1, 0.2f),
                    mainColorIsLight ? colorWithBrightness(color2, 0.9f) : colorWithBrightness(color2, 0.3f));
        }

        private static int fixMinLightness(int color) {
            float minLightnessThreshold = 0.12f;

            // Tests luminosity but raises HSV value in one pass, so the result can still sit below
            // 0.12; for example (0,0,77) has luminosity 0.034 and value 0.302, which becomes
            // 0.338.
            boolean isTooDark = ColorBrightness.luminosity(color) < minLightnessThreshold;
            if (isTooDark) {
                float[] hsv = new float[3];
                Color.colorToHSV(color, hsv);

                hsv[2] = hsv[2] < minLightnessThreshold ? minLightnessThreshold : (hsv[2] * 1.12f);

                return Color.HSVToColor(hsv);
            }
            return color;
        }

        /**
         * The bottom color decides how light the tiles are and seeds the stub center and stub
         * tiles.
         */
        private static int mainColor(PaletteEntity paletteEntity) {
            return paletteEntity.bottomColor();
        }

        private static int colorWithAdditionalBrightness(int color, float additionalBrightness) {
            float[] hsv = new float[3];
            android.graphics.Color.colorToHSV(color, hsv);
            float afterAdding = hsv[2] + additionalBrightness;
            // keep brightness at most 1
            hsv[2] = afterAdding > 1 ? 1 : afterAdding;
            return Color.HSVToColor(hsv);
        }

        private static int colorWithBrightness(int color, float brightness) {
            float[] hsv = new float[3];
            android.graphics.Color.colorToHSV(color, hsv);
            hsv[2] = brightness;
            return Color.HSVToColor(hsv);
        }

        private static int getStubColor() {
            return -1;
        }
    }
}
