/*
 * Mutable pair of pixel values; setWindowTransparency puts top in first and bottom in second.
 */
package com.velvabex.base.datetime

class Insets(
    var first: Int = 0,
    var second: Int = 0
)
