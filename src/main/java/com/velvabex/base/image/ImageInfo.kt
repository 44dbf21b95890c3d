/*
 * Holds an image's width and height as an immutable pair with value equality, so two instances
 * with the same dimensions compare equal and hash alike.
 */
package com.velvabex.base.image

/**
 * Image information container class
 */
class ImageInfo(val width: Int, val height: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageInfo) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width
        // Example: width 2, height 3 gives 31*2+3 = 65.
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "ImageInfo(width=$width, height=$height)"
    }
}
