package com.velvabex.phoneinputview

/**
 * Takes apart what a phone mask adds: separators, brackets and spaces go, the digits stay in order.
 */
object PhoneMaskFormatter {

    fun normalize(value: String): String = value.filter { it.isDigit() }

    fun unmask(value: String): String = normalize(value)
}
