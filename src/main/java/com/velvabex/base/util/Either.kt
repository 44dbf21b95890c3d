/*
 * Models a value of one of two types; fold applies only the matching function and returns its
 * result typed as Any.
 */
package com.velvabex.base.util

sealed class Either<out L, out R> {
    data class Left<L>(val a: L) : Either<L, Nothing>() {
        override fun toString() = "Left(a=$a)"
    }

    data class Right<R>(val b: R) : Either<Nothing, R>() {
        override fun toString() = "Right(b=$b)"
    }

    fun fold(fnL: (L) -> Any, fnR: (R) -> Any): Any = when (this) {
        is Left -> fnL(a)
        is Right -> fnR(b)
    }
}
