package com.lormevio.lormevio_api.data;

import java.util.Objects;

/**
 * The value part of AutoValue_ImageEntity: the four properties, compared by value.
 */
abstract class $AutoValue_ImageEntity extends ImageEntity {

    private final int w;
    private final int h;
    private final String src;
    private final PaletteEntity palette;

    $AutoValue_ImageEntity(int w, int h, String src, PaletteEntity palette) {
        this.w = w;
        this.h = h;
        this.src = src;
        this.palette = palette;
    }

    @Override
    public int w() {
        return w;
    }

    @Override
    public int h() {
        return h;
    }

    @Override
    public String src() {
        return src;
    }

    @Override
    public PaletteEntity palette() {
        return palette;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ImageEntity)) return false;
        ImageEntity that = (ImageEntity) o;
        return w == that.w() && h == that.h() && Objects.equals(src, that.src())
                && Objects.equals(palette, that.palette());
    }

    @Override
    public int hashCode() {
        return Objects.hash(w, h, src, palette);
    }
}
