/*
 * Builds a SparseArray from key-value pairs; a repeated key keeps its last value.
 */
package com.velvabex.base.util2

import android.util.SparseArray

fun <T> sparseArrayOf(vararg pairs: Pair<Int, T>): SparseArray<T> {
    val sparse = SparseArray<T>(pairs.size)
    pairs.forEach { sparse.put(it.first, it.second) }
    return sparse
}
