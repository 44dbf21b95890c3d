package com.lormevio.lormevio_api.data;

/**
 * The value part of AutoValue_PaletteEntity: the four colours, compared by value.
 */
abstract class $AutoValue_PaletteEntity extends PaletteEntity {

    private final int centerColor;
    private final int bottomColor;
    private final int color1;
    private final int color2;

    $AutoValue_PaletteEntity(int centerColor, int bottomColor, int color1, int color2) {
        this.centerColor = centerColor;
        this.bottomColor = bottomColor;
        this.color1 = color1;
        this.color2 = color2;
    }

    @Override
    public int centerColor() {
        return centerColor;
    }

    @Override
    public int bottomColor() {
        return bottomColor;
    }

    @Override
    public int color1() {
        return color1;
    }

    @Override
    public int color2() {
        return color2;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaletteEntity)) return false;
        PaletteEntity that = (PaletteEntity) o;
        return centerColor == that.centerColor() && bottomColor == that.bottomColor()
                && color1 == that.color1() && color2 == that.color2();
    }

    @Override
    public int hashCode() {
        int h = centerColor;
        h = h * 1000003 ^ bottomColor;
        h = h * 1000003 ^ color1;
        return h * 1000003 ^ color2;
    }
}
