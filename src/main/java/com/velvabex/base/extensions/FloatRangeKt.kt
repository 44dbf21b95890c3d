package com.velvabex.base.extensions

/**
 * Checks is float value in a range.
 *
 * @param value a value you want to check
 */
infix fun ClosedRange<Int>.contains(value: Float): Boolean = value >= start.toFloat() && value <= endInclusive.toFloat()
