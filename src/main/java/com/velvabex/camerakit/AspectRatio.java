package com.velvabex.camerakit;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;

import androidx.collection.SparseArrayCompat;

/**
 * Immutable class for describing proportional relationship between width and height.
 */
public class AspectRatio implements Comparable, Parcelable {
    /**
     * Caches {@link AspectRatio} instances, keyed by reduced width and then reduced height.
     */
    private static final SparseArrayCompat<SparseArrayCompat<AspectRatio>> cache
            = new SparseArrayCompat<>(16);

    public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {
        @Override
        public AspectRatio createFromParcel(Parcel parcel) {
            // This reads width and then height, the same order writeToParcel writes them. Going
            // through of() makes an unparcelled ratio the shared cached instance.
            return AspectRatio.of(parcel.readInt(), parcel.readInt());
        }

        @Override
        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }
    };

    private final int ratioWidth;
    private final int ratioHeight;

    @Override
    public int compareTo(Object another) {
        return compareToRatio((AspectRatio) another);
    }

    /**
     * Private constructor.
     *
     * @param ratioWidth
     *         The width of the aspect ratio.
     * @param ratioHeight
     *         The height of the aspect ratio.
     */
    private AspectRatio(int ratioWidth, int ratioHeight) {
        // Only of() calls this, so every instance holds an already reduced pair.
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
    }

    public boolean matches(Size size) {
        // This reduces the size before comparing, so 1920x1080 (gcd 120) matches 16:9. A 0x0 size
        // divides by zero.
        int gcd = gcd(size.getWidth(), size.getHeight());
        int x = size.getWidth() / gcd;
        int y = size.getHeight() / gcd;
        return ratioWidth == x && ratioHeight == y;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (obj instanceof AspectRatio) {
            AspectRatio ratio = (AspectRatio) obj;
            return ratioWidth == ratio.ratioWidth && ratioHeight == ratio.ratioHeight;
        }
        return false;
    }

    @Override
    public String toString() {
        return ratioWidth + ":" + ratioHeight;
    }

    /**
     * Converts this instance into a floating-point value. The result is {@code width / height}.
     *
     * @return The floating point value of this aspect ratio.
     */
    public float toFloat() {
        // A ratio with height 0, such as of(5, 0) giving 1:0, yields Infinity.
        return (float) ratioWidth / ratioHeight;
    }

    @Override
    public int hashCode() {
        // rotates the width by half an int and mixes in the height
        return ratioHeight ^ ((ratioWidth << (Integer.SIZE / 2))
                | (ratioWidth >>> (Integer.SIZE / 2)));
    }

    /**
     * Compares this aspect ratio with another.
     *
     * @param another The other aspect ratio to be compared.
     * @return A negative integer if this aspect ratio is less than {@code another}; a positive
     * integer if this aspect ratio is greater than {@code another}; 0 if they are equal.
     */
    public int compareToRatio(AspectRatio another) {
        if (equals(another)) {
            return 0;
        }
        // Not equal: order by the floating point values.
        return toFloat() - another.toFloat() > 0 ? 1 : -1;
    }

    /**
     * Returns the inverse of this aspect ratio.
     *
     * @return The inverse of this aspect ratio.
     */
    public AspectRatio inverse() {
        return AspectRatio.of(ratioHeight, ratioWidth);
    }

    /**
     * Returns an instance of {@link AspectRatio}.
     *
     * @param x The width, in arbitrary units.
     * @param y The height, in arbitrary units.
     * @return The {@link AspectRatio} instance.
     */
    public static AspectRatio of(int x, int y) {
        // Reducing first makes 8:6 and 4:3 both key to the 4:3 slot, so equal ratios share one
        // instance. Example: of(1920, 1080) gives 16:9. of(0, 0) throws ArithmeticException
        // because the gcd is 0. Entries are never removed from the cache.
        int gcd = gcd(x, y);
        x /= gcd;
        y /= gcd;
        AspectRatio ratio = null;
        SparseArrayCompat<AspectRatio> arrayX = cache.get(x);
        if (arrayX == null) {
            arrayX = new SparseArrayCompat<>();
            cache.put(x, arrayX);
            ratio = new AspectRatio(x, y);
            arrayX.put(ratio.ratioHeight, ratio);
        } else {
            ratio = arrayX.get(y);
            if (ratio == null) {
                ratio = new AspectRatio(x, y);
                arrayX.put(ratio.ratioHeight, ratio);
            }
        }
        return ratio;
    }

    /**
     * Euclid's algorithm for finding the greatest common divisor.
     *
     * @param x First integer.
     * @param y Second integer.
     * @return The greatest common divisor.
     */
    private static int gcd(int x, int y) {
        // gcd(x, 0) returns x and gcd(0, y) returns y, so a zero side reduces to 0:1 or 1:0.
        while (y != 0) {
            int z = x % y;
            x = y;
            y = z;
        }
        return x;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ratioWidth);
        dest.writeInt(ratioHeight);
    }
}
