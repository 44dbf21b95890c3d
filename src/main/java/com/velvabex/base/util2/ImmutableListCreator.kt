package com.velvabex.base.util2

import java.util.Collections

/**
 * Makes read-only copies of lists.
 */
object ImmutableListCreator {
    fun <T> create(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))
}
