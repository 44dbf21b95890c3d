/*
 * RxJava Function that yields true only for version 0.
 */
package com.velvabex.phonebook.repository

import io.reactivex.functions.Function

internal object ZeroVersionPredicate : Function<Int, Boolean> {
    override fun apply(ver: Int): Boolean {
        return ver == 0
    }
}
