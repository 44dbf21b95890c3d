/*
 * Immutable width, height and rotation for one camera frame, built through a fluent `Builder`.
 * Each setter returns the same builder, so calls chain. Any value not set defaults to 0. `build`
 * may be called repeatedly, and each call gives a new `FrameMetadata` from the current values.
 */
package com.velvabex.qrscanner.presentation.view.livepreview

// The format passed to the constructor is accepted but not stored
class FrameMetadata private constructor(
        val width: Int,
        val height: Int,
        val rotation: Int,
        format: Int
) {

    /**
     * The builder is mutable and holds no checks, so negative or zero sizes pass through to
     * `FrameMetadata` unchanged.
     */
    class Builder {
        private var width: Int = 0
        private var height: Int = 0
        private var rotation: Int = 0
        private var format: Int = 0

        fun setWidth(width: Int): Builder {
            this.width = width
            return this
        }

        fun setHeight(height: Int): Builder {
            this.height = height
            return this
        }

        fun setRotation(rotation: Int): Builder {
            this.rotation = rotation
            return this
        }

        fun setFormat(format: Int): Builder {
            this.format = format
            return this
        }

        fun build(): FrameMetadata {
            return FrameMetadata(width, height, rotation, format)
        }
    }
}
