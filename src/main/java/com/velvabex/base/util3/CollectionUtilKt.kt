/*
 * Gives the index of the first matching element, or null if none matches, including on an empty
 * list.
 */
package com.velvabex.base.util3

inline fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    var index = 0
    for (item in this) {
        if (predicate(item)) return index
        index++
    }
    return null
}
